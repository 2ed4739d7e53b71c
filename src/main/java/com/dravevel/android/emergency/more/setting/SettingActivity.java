/*
 * Settings screen that shows the image cache size and can clear it, opens the about and
 * change-password screens, and signs out after a confirmation dialog. initView reads the cache
 * size through GlideCacheUtil. It shows the change-password entry and its divider only when
 * ProjectConfig.APPID equals one specific value. Signing out clears the same stored login values
 * as a successful password change and returns to LoginActivity.
 */
package com.dravevel.android.emergency.more.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.ProjectConfig;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.GlideCacheUtil;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_cache)
    TextView settingCache;
    /**
     * Set in initView and reused by the clear-cache click.
     */
    private GlideCacheUtil cacheUtil;
    private String cacheSize = "0M";
    @BindView(R.id.setting_edit_pwd)
    TextView settingEditPwd;
    @BindView(R.id.line)
    View line;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {


    }

    @Override
    public void initView() {


        cacheUtil = GlideCacheUtil.getInstance();
        cacheSize = cacheUtil.getCacheSize(BaseApplication.getAppContext());
        // An empty cache is reported as "0.0Byte". It is shown as "0M" so the label matches what
        // appears after clearing.
        if (cacheSize.equals("0.0Byte")) {
            settingCache.setText("0M");
        } else {
            settingCache.setText(cacheSize);
        }

        // For any other APPID, the entry and line keep whatever visibility the layout gives them.
        if(ProjectConfig.APPID.equals("29397")){
            settingEditPwd.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.setting_back, R.id.setting_cache_ll, R.id.setting_about, R.id.setting_logout,R.id.setting_edit_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.setting_cache_ll:
                // After clearing, the label is set to "0M" directly rather than measuring the
                // cache again.
                cacheUtil.clearImageAllCache(BaseApplication.getAppContext());
                cacheSize = "0M";
                settingCache.setText("0M");
                ToastUtils.showShortCenter("缓存清除成功");
                break;
            case R.id.setting_about:
                ActivityUtils.startActivity(this, AboutActivity.class);
                break;
            case R.id.setting_edit_pwd:
                ActivityUtils.startActivity(this, EditPwdActivity.class);
                break;
            case R.id.setting_logout:
                //退出app
                Utils.ShowNoticeWindow(this, settingCache, "温馨提示", "是否确认退出应用 ?", "取消", "确定", new Utils.NoticeWindowDataBack() {
                    @Override
                    public void noticeWindowDataBack() {
                        // Empties appKey, region, name and pwd in preferences and the appKey in
                        // the shared request map, then opens the login screen and closes settings.
                        SPUtils.getInstance().put("appKey", "");
                        SPUtils.getInstance().put("region", "");
                        SPUtils.getInstance().put("name", "");
                        SPUtils.getInstance().put("pwd","");
                        HttpApiService.REQUESTMAP.put("appKey", "");
                        ActivityUtils.startActivity(SettingActivity.this, LoginActivity.class);
                        finish();
                    }
                });

                break;
        }
    }
}
