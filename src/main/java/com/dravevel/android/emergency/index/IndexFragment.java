package com.dravevel.android.emergency.index;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The home tab. It loads the resource counts of the stored region into resourceList, which the
 * "more" tab reads; the list is refilled in place, never replaced.
 */
public class IndexFragment extends BaseFragment {
    public static List<ResourceCountEntity> resourceList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_plain;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        RetrofitHelper.getApiService()
                .getResourceCount(SPUtils.getInstance().getString("region"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResourceCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ResourceCountEntity> response) {
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas())) {
                            resourceList.clear();
                            resourceList.addAll(response.getDatas());
                        }
                    }
                });
    }
}
