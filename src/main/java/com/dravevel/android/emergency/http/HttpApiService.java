package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HttpApiService {
    /**
     * Sent as query parameters with every request; an entry left blank is not sent.
     */
    Map<String, String> REQUESTMAP = new HashMap<>();

    @FormUrlEncoded
    @POST("app/login")
    Observable<BaseResponse<UserEntity>> login(@Field("phone") String phone, @Field("pwd") String pwd);

    @GET("app/resource/count")
    Observable<BaseResponse<ResourceCountEntity>> getResourceCount(@Query("region") String region);

    @FormUrlEncoded
    @POST("app/user/password")
    Observable<BaseResponse<UserEntity>> updatePassword(@Field("phone") String phone, @Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);
}
