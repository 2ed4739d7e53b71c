package com.dravevel.android.emergency.more.guide;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

public class GuideActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_module;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.module_head)).setTitle("导游");
    }
}
