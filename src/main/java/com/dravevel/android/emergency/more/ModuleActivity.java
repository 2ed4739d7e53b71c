package com.dravevel.android.emergency.more;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * The screens that the "more" entries open: a title bar with the screen's label from the manifest.
 */
public abstract class ModuleActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_module;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.module_head)).setTitle(getTitle().toString());
    }
}
