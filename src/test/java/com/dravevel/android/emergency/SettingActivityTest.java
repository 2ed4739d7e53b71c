/*
 * Drives SettingActivity under Robolectric and checks three things: the cache label and its clear
 * action, the About entry and its version line, and logout through a notice popup. The logout test
 * calls login before setting up the activity. Results are read from SPUtils,
 * HttpApiService.REQUESTMAP, the latest toast and the next started intent.
 */
package com.dravevel.android.emergency;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.dravevel.android.emergency.more.setting.AboutActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends ServerTest {

    /**
     * Converts the label to a String so assertEquals compares text and not the CharSequence object
     * TextView returns.
     */
    private static String cacheText(SettingActivity activity) {
        return ((TextView) activity.findViewById(R.id.setting_cache)).getText().toString();
    }

    @Test
    public void cacheSizeShowsAndClearingSetsZero() throws Exception {
        // An empty photo cache reads "0M", a different unit from the KB used for a non-empty cache
        // below.
        assertEquals("0M", cacheText(Robolectric.setupActivity(SettingActivity.class)));
        // Writes 2048 zero bytes into Glide's photo cache directory; 2048 / 1024 gives the
        // "2.00KB" expected two lines down.
        Files.write(new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "image").toPath(), new byte[2048]);
        // A new activity is set up after the write, and its label is the one checked, so the size
        // counts the new file.
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("2.00KB", cacheText(activity));
        activity.findViewById(R.id.setting_cache_ll).performClick();
        assertEquals("0M", cacheText(activity));
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensAndShowsVersion() {
        Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.setting_about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted());
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("应急监测 2.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }

    @Test
    public void logoutAfterNoticeOkClearsKeysAndOpensLogin() {
        // Logs in first, so the stored appKey exists before the activity starts and there is a key
        // to clear.
        login("13812345678", PASSWORD);
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.findViewById(R.id.setting_logout).performClick();
        PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Cancel only closes the notice. The stored key keeps its 32 characters, the length
        // StandInServer.login gives a UUID once its four dashes are removed.
        notice.getContentView().findViewById(R.id.notice_cancel).performClick();
        assertFalse(notice.isShowing());
        assertEquals(32, SPUtils.getInstance().getString("appKey").length());
        idle();
        activity.findViewById(R.id.setting_logout).performClick();
        // Confirming the notice clears the four stored entries and blanks the appKey in
        // HttpApiService.REQUESTMAP. It also starts LoginActivity and finishes the settings
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.notice_ok).performClick();
        for (String key : new String[]{"appKey", "region", "name", "pwd"}) {
            // The key is passed as the assertion message, so a failure names the entry that was
            // left behind.
            assertEquals(key, "", SPUtils.getInstance().getString(key));
        }
        assertEquals("", HttpApiService.REQUESTMAP.get("appKey"));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }
}
