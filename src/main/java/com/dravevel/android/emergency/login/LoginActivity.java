package com.dravevel.android.emergency.login;

import android.view.View;
import android.widget.EditText;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.common.DesUtils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: signs in with phone and password, stores the user and opens the main screen.
 */
public class LoginActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        etPhone = findViewById(R.id.login_et_phone);
        etPwd = findViewById(R.id.login_et_pwd);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    public void login() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (ObjectUtils.isEmpty(phone)) {
            ToastUtils.showLongCenter("请输入手机号");
            return;
        }
        if (ObjectUtils.isEmpty(pwd)) {
            ToastUtils.showLongCenter("请输入密码");
            return;
        }
        try {
            final String encrypted = new DesUtils().encryptTwiceStr(pwd);
            RetrofitHelper.getApiService()
                    .login(phone, encrypted)
                    .compose(ProgressUtils.applyProgressBar(this, true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<UserEntity>() {
                        @Override
                        public void onSuccess(BaseResponse<UserEntity> response) {
                            if (response.getCode() != 0 || ObjectUtils.isEmpty(response.getDatas())) {
                                ToastUtils.showShortCenter(response.getMessage());
                                return;
                            }
                            // These keys are what the other screens read, and what logout clears.
                            UserEntity user = response.getDatas().get(0);
                            SPUtils.getInstance().put("phone", user.getPhone());
                            SPUtils.getInstance().put("auth", user.getAuth());
                            SPUtils.getInstance().put("region", user.getRegion());
                            SPUtils.getInstance().put("area_selected", user.getRegionName());
                            SPUtils.getInstance().put("appKey", user.getAppKey());
                            SPUtils.getInstance().put("name", user.getName());
                            SPUtils.getInstance().put("pwd", encrypted);
                            HttpApiService.REQUESTMAP.put("appKey", user.getAppKey());
                            ActivityUtils.startActivity(LoginActivity.this, TabMainActivity.class);
                            finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
