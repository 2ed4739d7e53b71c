package com.dravevel.android.emergency;

import com.example.tomasyb.baselib.base.BaseFragment;

public class WebResourFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }
}
