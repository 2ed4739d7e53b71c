/*
 * Exercises the personal-centre fragment inside a bare FragmentActivity after a real sign-in.
 * host() logs in, attaches the fragment and returns its view. confirm() taps an entry, presses OK
 * on the alert it opens and runs the main looper. The tests cover clearing the cache, logging out,
 * and opening the password and about screens.
 */
package com.dravevel.android.emergency;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.dravevel.android.emergency.more.MoreFragment_Hz;
import com.dravevel.android.emergency.more.setting.AboutActivity;
import com.dravevel.android.emergency.more.setting.EditPwdActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The personal center, the last tab of the 12946 build, hosted directly.
 */
public class MoreFragmentHzTest extends ServerTest {
    private FragmentActivity activity;

    private View host() {
        // Logging in first means the stored settings hold this user's phone and key when the
        // fragment reads them.
        login("13844445555", PASSWORD);
        activity = Robolectric.setupActivity(FragmentActivity.class);
        MoreFragment_Hz fragment = new MoreFragment_Hz();
        // commitNow attaches the fragment at once, so getView() is already built.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static void confirm(View hz, int id) {
        hz.findViewById(id).performClick();
        // Takes the newest AlertDialog, which is the one the tap just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void cacheClearAfterDialogOk() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page");
        // Written before host() so the size is measured with the file present: 2048 bytes show as
        // 2048 / 1024 = 2.00 KB.
        Files.write(cached.toPath(), new byte[2048]);
        View hz = host();
        TextView cache = hz.findViewById(R.id.setting_cache);
        assertEquals("2.00KB", cache.getText().toString());
        confirm(hz, R.id.setting_cache_ll);
        // After OK the label reads 0M, the toast confirms the clear, and the file is gone.
        assertEquals("0M", cache.getText().toString());
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void logoutAfterDialogOk() {
        View hz = host();
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****5555", ((TextView) hz.findViewById(R.id.more_tv_phone)).getText().toString());
        confirm(hz, R.id.setting_logout);
        // Logout blanks these four keys; each key name is its assertion message.
        for (String key : new String[]{"appKey", "region", "name", "pwd"}) {
            assertEquals(key, "", SPUtils.getInstance().getString(key));
        }
        assertEquals("", HttpApiService.REQUESTMAP.get("appKey"));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // activity is the host FragmentActivity, which logout finishes after starting the login
        // screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordAndAboutEntriesOpenTheirScreens() {
        View hz = host();
        hz.findViewById(R.id.setting_edit_pwd).performClick();
        assertEquals(EditPwdActivity.class.getName(), nextStarted());
        // Runs the looper so ButterKnife takes the next click; nextStarted() has already taken the
        // first intent off the queue.
        idle();
        hz.findViewById(R.id.setting_about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted());
    }
}
