package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.ProjectConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    /**
     * The system property emergency.base.url, when set, takes the place of ProjectConfig.BASE_URL.
     */
    public static HttpApiService getApiService() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                HttpUrl.Builder url = chain.request().url().newBuilder();
                for (Map.Entry<String, String> entry : HttpApiService.REQUESTMAP.entrySet()) {
                    if (!entry.getValue().isEmpty()) {
                        url.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
                return chain.proceed(chain.request().newBuilder().url(url.build()).build());
            }
        }).build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("emergency.base.url", ProjectConfig.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApiService.class);
    }
}
