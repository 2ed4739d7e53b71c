package com.dravevel.android.emergency.more.setting;

import android.widget.TextView;

import com.dravevel.android.emergency.BuildConfig;
import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

public class AboutActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.about_head)).setTitle("关于");
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);
    }
}
