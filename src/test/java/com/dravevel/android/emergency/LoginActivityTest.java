package com.dravevel.android.emergency;

import android.app.ProgressDialog;

import com.dravevel.android.emergency.common.DesUtils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ServerTest {

    @Test
    public void knownUserReachesMainScreenWithStoredKeys() throws Exception {
        LoginActivity activity = login("13833334444", PASSWORD);
        assertTrue(activity.isFinishing());
        assertEquals(TabMainActivity.class.getName(), nextStarted());
        // The latest dialog is a progress dialog, and it is no longer showing once the answer has
        // been handled.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        SPUtils sp = SPUtils.getInstance();
        assertEquals("13833334444", sp.getString("phone"));
        assertEquals("app_video,app_scenic,app_hotel", sp.getString("auth"));
        assertEquals("540000", sp.getString("region"));
        assertEquals("西藏自治区", sp.getString("area_selected"));
        assertEquals("王强", sp.getString("name"));
        // The password is stored in the form DesUtils.encryptTwiceStr gives, not as typed.
        assertEquals(new DesUtils().encryptTwiceStr(PASSWORD), sp.getString("pwd"));
        assertEquals(32, sp.getString("appKey").length());
        // The same key is put into the request map used by later requests.
        assertEquals(sp.getString("appKey"), HttpApiService.REQUESTMAP.get("appKey"));
    }

    @Test
    public void wrongPasswordStaysWithServerMessage() {
        LoginActivity activity = login("13833334444", "Emer1357");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // SPUtils reads a missing key as "", so nothing was stored.
        assertEquals("", SPUtils.getInstance().getString("appKey"));
    }

    @Test
    public void unreachableServerToasts() {
        String url = System.getProperty("emergency.base.url");
        // Points the app at port 1 on localhost, where the connection fails; the expected toast is
        // DefaultObserver's error text.
        System.setProperty("emergency.base.url", "http://127.0.0.1:1/");
        try {
            assertFalse(login("13833334444", PASSWORD).isFinishing());
            assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("emergency.base.url", url);
        }
    }

    @Test
    public void emptyFieldsToastAndSendNothing() {
        LoginActivity activity = login("", PASSWORD);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login("13833334444", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // reset() clears this map before each test, so an empty map means neither attempt sent a
        // request or stored a key.
        assertTrue(HttpApiService.REQUESTMAP.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
