package com.dravevel.android.emergency.video;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;

public class VideoFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_plain;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }
}
