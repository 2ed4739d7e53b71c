/*
 * Screen for changing the signed-in user's password, with three fields: the old password, the new
 * password and its confirmation. Each tap goes through onViewClicked, which clears a field,
 * switches all three fields between hidden and plain text, or calls edit. edit checks the inputs
 * in a fixed order and stops at the first failure with a toast. It then sends the phone value from
 * SPUtils and both passwords, each passed through DesUtils.encryptTwiceStr, to updatePassword. On
 * response code 0 it wipes the stored login values and returns to LoginActivity.
 */
package com.dravevel.android.emergency.more.setting;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.DesUtils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.LoginActivity;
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

public class EditPwdActivity extends BaseActivity {

    @BindView(R.id.setting_back)
    ImageView back;
    /**
     * pwd1 holds the old password, pwd2 the new one and pwd3 the confirmation; edit reads all
     * three trimmed.
     */
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.close1)
    ImageView close1;
    @BindView(R.id.pwd2)
    EditText pwd2;
    @BindView(R.id.close2)
    ImageView close2;
    @BindView(R.id.pwd3)
    EditText pwd3;
    @BindView(R.id.close3)
    ImageView close3;
    @BindView(R.id.login_btn_edit)
    Button editPwd;
    /**
     * llpwd is the tap target for the show-password toggle, and ivpwd is its checkbox icon,
     * swapped in step with the fields.
     */
    @BindView(R.id.ll_pwd)
    LinearLayout llpwd;
    @BindView(R.id.iv_pwd)
    ImageView ivpwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.setting_back, R.id.close1, R.id.close2, R.id.close3,R.id.login_btn_edit,R.id.ll_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.close1:
                pwd1.setText("");
                break;
            case R.id.close2:
                pwd2.setText("");
                break;
            case R.id.close3:
                pwd3.setText("");
                break;
            case R.id.ll_pwd:
                // Only pwd1 is tested because the three fields are always switched together. The
                // HideReturns singleton means the text is visible, so this branch hides it again
                // and shows the unchecked icon. Any other starting method, such as the one set by
                // the layout, falls to the else branch, so the first tap reveals the text.
                if (pwd1.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()){
                    ivpwd.setImageResource(R.mipmap.common_choice_box_normal);
                    pwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwd3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts each cursor back at the end of its text after the transformation is
                    // switched.
                    pwd1.setSelection(pwd1.getText().toString().length());
                    pwd2.setSelection(pwd2.getText().toString().length());
                    pwd3.setSelection(pwd3.getText().toString().length());
                }else{
                    ivpwd.setImageResource(R.mipmap.common_choice_box_selected);
                    pwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd1.setSelection(pwd1.getText().toString().length());
                    pwd2.setSelection(pwd2.getText().toString().length());
                    pwd3.setSelection(pwd3.getText().toString().length());
                }
                break;
            case R.id.login_btn_edit:
                edit();
                break;
        }
    }

    public void edit() {
        // The account is identified by the stored phone value, not by anything typed on this
        // screen.
        String phone = SPUtils.getInstance().getString("phone");
        // Inputs are trimmed, so leading or trailing spaces neither count toward the length nor
        // get sent.
        String pwd1Str = pwd1.getText().toString().trim();
        String pwd2Str = pwd2.getText().toString().trim();
        String pwd3Str = pwd3.getText().toString().trim();
        if (ObjectUtils.isEmpty(pwd1Str)) {
            ToastUtils.showLongCenter("请输入原密码");
            return;
        }
        if (ObjectUtils.isEmpty(pwd2Str)) {
            ToastUtils.showLongCenter("请设置新密码");
            return;
        }
        // This runs before the pattern so that a wrong length gets its own message, although the
        // pattern below also limits the length to 8 to 30.
        if (pwd2Str.length() < 8 || pwd2Str.length() > 30) {
            ToastUtils.showLongCenter("密码长度有误");
            return;
        }
        // Only ASCII letters and digits are allowed, and the two lookaheads reject an all-digit or
        // all-letter string. For example, "a1b2c3d4" passes, "12345678" and "abcdefgh" fail, and
        // "abc_1234" fails on the underscore.
        if (!pwd2Str.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,30}$")) {
            ToastUtils.showLongCenter("密码需包含字母和数字");
            return;
        }
        // Example: "ab1xyz99" passes the pattern but is rejected here because x, y and z ascend by
        // one.
        if (isContinuousChar(pwd2Str)) {
            ToastUtils.showLongCenter("包含3个及以上连续字符");
            return;
        }
        // The confirmation is checked only after the new password is fully valid, so a problem
        // with the new password is reported first.
        if (ObjectUtils.isEmpty(pwd3Str)) {
            ToastUtils.showLongCenter("请再次输入新密码");
            return;
        }
        if (!pwd2Str.equals(pwd3Str)) {
            ToastUtils.showLongCenter("两次新密码输入不同");
            return;
        }
        // The trimmed plaintexts are compared before encryption, so reusing the old password is
        // refused locally without a request.
        if (pwd1Str.equals(pwd2Str)) {
            ToastUtils.showLongCenter("原密码与新密码一致");
            return;
        }

        // The try covers only building and subscribing to the request, including the
        // encryptTwiceStr calls. Network or server failures arrive later through the observer, not
        // in this catch.
        try {
            // 修改密码接口
            RetrofitHelper.getApiService()
                    .updatePassword(phone, new DesUtils().encryptTwiceStr(pwd1Str), new DesUtils().encryptTwiceStr(pwd2Str))
                    .compose(ProgressUtils.applyProgressBar(this, true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<UserEntity>() {
                        @Override
                        public void onSuccess(BaseResponse<UserEntity> response) {
                            ToastUtils.showShortCenter(response.getMessage());
                            ToastUtils.showShortCenter(response.getMessage());
                            // Only code 0 counts as success. Any other code leaves the user on
                            // this screen with the server message shown.
                            if (response.getCode() == 0) {
                                // Clears the same stored keys as logout in SettingActivity, plus
                                // the appKey in HttpApiService.REQUESTMAP, so the next step is a
                                // fresh sign-in.
                                SPUtils.getInstance().put("appKey", "");
                                SPUtils.getInstance().put("region", "");
                                SPUtils.getInstance().put("name", "");
                                SPUtils.getInstance().put("pwd","");
                                HttpApiService.REQUESTMAP.put("appKey", "");
                                ActivityUtils.startActivity(EditPwdActivity.this, LoginActivity.class);
                                EditPwdActivity.this.finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true if any three adjacent characters have char codes rising or falling by exactly
     * one, as in "123", "cba" or "XYZ". Strings shorter than three never enter the loop and return
     * false. Raw codes are compared, so case matters: "aBc" is not a run.
     */
    private static boolean isContinuousChar(String password) {
        char[] chars = password.toCharArray();// 变成char数组
        // The loop stops three before the end so that i + 2 stays in bounds. For "a1b2" it checks
        // only the windows starting at 0 and 1.
        for (int i = 0; i < chars.length - 2; i++) {
            int a = chars[i];
            int b = chars[i + 1];
            int c = chars[i + 2];
            if (a + 1 == b && a + 2 == c) {
                return true;
            }
            if (a - 1 == b && a - 2 == c) {
                return true;
            }

        }
        return false;
    }
}
