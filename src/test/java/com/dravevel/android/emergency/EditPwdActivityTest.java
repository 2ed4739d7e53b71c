package com.dravevel.android.emergency;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.dravevel.android.emergency.more.setting.EditPwdActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EditPwdActivityTest extends ServerTest {
    /**
     * Old, new and repeated password fields, filled in this order by submit().
     */
    private static final int[] FIELDS = {R.id.pwd1, R.id.pwd2, R.id.pwd3};

    private static EditPwdActivity submit(String... passwords) {
        EditPwdActivity activity = Robolectric.setupActivity(EditPwdActivity.class);
        // passwords needs at least three entries; entry i goes to FIELDS[i].
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(passwords[i]);
        }
        activity.findViewById(R.id.login_btn_edit).performClick();
        idle();
        return activity;
    }

    @Test
    public void eachRuleToastsItsMessage() {
        // Each row is old, new, repeat and the expected toast. An empty old password is reported
        // even though the new ones are valid, "Em13" trips the length rule, "13572468" the
        // letters-and-digits rule, and "Emcba135" the run of three characters.
        String[][] cases = {
                {"", "Emer1357", "Emer1357", "请输入原密码"},
                {"Emer2468", "", "", "请设置新密码"},
                {"Emer2468", "Em13", "", "密码长度有误"},
                {"Emer2468", "13572468", "", "密码需包含字母和数字"},
                {"Emer2468", "Emcba135", "", "包含3个及以上连续字符"},
                {"Emer2468", "Emer1357", "", "请再次输入新密码"},
                {"Emer2468", "Emer1357", "Emer1375", "两次新密码输入不同"},
                {"Emer2468", "Emer2468", "Emer2468", "原密码与新密码一致"},
        };
        for (String[] c : cases) {
            submit(c[0], c[1], c[2]);
            // The new password serves as the assertion message, naming the failing row.
            assertEquals(c[1], c[3], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void goodChangeLeadsToLoginWithNewPassword() {
        // Signs in as a user no other test in this class uses, so the changed password cannot
        // affect them.
        login("13844445555", PASSWORD);
        EditPwdActivity activity = submit(PASSWORD, "Emer1357", "Emer1357");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Success clears appKey both in the stored settings and in the request map, ending the
        // session.
        assertEquals("", SPUtils.getInstance().getString("appKey"));
        assertEquals("", HttpApiService.REQUESTMAP.get("appKey"));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
        // The server now refuses the old password and accepts the new one: a failed login leaves
        // LoginActivity open, while a successful one finishes it.
        assertFalse(login("13844445555", PASSWORD).isFinishing());
        assertTrue(login("13844445555", "Emer1357").isFinishing());
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        login("13833334444", PASSWORD);
        EditPwdActivity activity = submit("Emer0000", "Emer1357", "Emer1357");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The 32-character key stored at login is still there, so a refused change keeps the
        // session.
        assertEquals(32, SPUtils.getInstance().getString("appKey").length());
    }

    @Test
    public void showHideSwitchesAllFieldsAndClearIconsEmptyTheirs() {
        // Any text works here; validation fails, but the fields stay filled for the clear-icon
        // checks.
        EditPwdActivity activity = submit("a", "b", "c");
        // ll_pwd toggles all three fields together: the first tap shows their text and the second
        // hides it again.
        activity.findViewById(R.id.ll_pwd).performClick();
        idle();
        for (int id : FIELDS) {
            assertTrue(((EditText) activity.findViewById(id)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        }
        activity.findViewById(R.id.ll_pwd).performClick();
        idle();
        for (int id : FIELDS) {
            assertTrue(((EditText) activity.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        // Each close icon empties only the field at the same index; the idle after each tap lets
        // the next click through.
        int[] closes = {R.id.close1, R.id.close2, R.id.close3};
        for (int i = 0; i < closes.length; i++) {
            activity.findViewById(closes[i]).performClick();
            idle();
            assertEquals("", ((EditText) activity.findViewById(FIELDS[i])).getText().toString());
        }
    }
}
