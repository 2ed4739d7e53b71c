/*
 * Starts TabMainActivity under Robolectric with different auth strings and checks the tab bar, tab
 * switching, recreation, the double-back exit, permission requests, the update check and the home
 * tab's resource counts. start stores auth in SPUtils before setting up the activity, so the tab
 * set is built from it. The update check is a chain: the activity first asks for leave to install
 * through a settings screen, and only an OK result there leads to the version request and its
 * dialog.
 */
package com.dravevel.android.emergency;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.monitor.MonitorFragment;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabMainActivityTest extends ServerTest {

    /**
     * Auth must be stored before setupActivity because the tabs are built during creation; idle
     * then lets queued work finish before the caller asserts.
     */
    private static TabMainActivity start(String auth) {
        SPUtils.getInstance().put("auth", auth);
        TabMainActivity activity = Robolectric.setupActivity(TabMainActivity.class);
        idle();
        return activity;
    }

    /**
     * The settings screen that VersionCheck opens for leave to install, with request code 1001.
     */
    private static Intent installLeaveRequest(TabMainActivity activity) {
        // Skips any other activities started for a result until the one with code 1001. If none is
        // left, Robolectric returns null and reading requestCode throws NullPointerException.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        while (request.requestCode != 1001) {
            request = shadowOf(activity).getNextStartedActivityForResult();
        }
        return request.intent;
    }

    private static String tabTitle(TabMainActivity activity, int index) {
        // The title is the second child of each tab item in tabMainBar.
        return ((TextView) ((ViewGroup) activity.tabMainBar.getChildAt(index)).getChildAt(1)).getText().toString();
    }

    @Test
    public void tabSetFollowsAuth() {
        // An empty auth gives the same four tabs as one that lists both app_video and app_monitor.
        assertEquals(4, start("").tabMainBar.getChildCount());
        assertEquals(4, start("app_video,app_monitor").tabMainBar.getChildCount());
        // With only app_monitor there are three tabs and the monitor tab moves to index 1;
        // app_weather alone grants neither, leaving two tabs with "更多" at index 1.
        TabMainActivity monitorOnly = start("app_monitor");
        assertEquals(3, monitorOnly.tabMainBar.getChildCount());
        assertEquals("监测", tabTitle(monitorOnly, 1));
        assertTrue(monitorOnly.fragments[1] instanceof MonitorFragment);
        TabMainActivity videoOnly = start("app_video");
        assertEquals("视频", tabTitle(videoOnly, 1));
        TabMainActivity neither = start("app_weather");
        assertEquals(2, neither.tabMainBar.getChildCount());
        assertEquals("更多", tabTitle(neither, 1));
    }

    @Test
    public void tabTapShowsItsFragmentWithEveryBoundView() throws Exception {
        TabMainActivity activity = start("");
        // With the full four tabs, index 2 holds the MonitorFragment.
        activity.tabMainBar.getChildAt(2).performClick();
        idle();
        MonitorFragment monitor = (MonitorFragment) activity.fragments[2];
        assertTrue(monitor.isVisible());
        assertTrue(activity.fragments[0].isHidden());
        assertTrue(activity.tabMainBar.getChildAt(2).isSelected());
        // Every View-typed field declared on MonitorFragment must be non-null once it is shown.
        // Inherited fields are not checked, and the field name is the failure message.
        for (Field field : MonitorFragment.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                assertNotNull(field.getName(), field.get(monitor));
            }
        }
        activity.tabMainBar.getChildAt(0).performClick();
        idle();
        assertTrue(activity.fragments[0].isVisible());
        assertTrue(monitor.isHidden());
    }

    @Test
    public void recreatedScreenHoldsOneHomeTab() {
        SPUtils.getInstance().put("auth", "");
        ActivityController<TabMainActivity> controller = Robolectric.buildActivity(TabMainActivity.class).setup();
        // The test switches away from the home tab before recreating, so recreation starts from a
        // state where another tab is showing.
        controller.get().tabMainBar.getChildAt(2).performClick();
        idle();
        TabMainActivity activity = controller.recreate().get();
        idle();
        // After recreation the container holds one child, and fragments[0] is the same fragment
        // the manager keeps under the tag "index", not a second copy.
        assertEquals(1, activity.tabMainFragment.getChildCount());
        assertSame(activity.fragments[0], activity.getSupportFragmentManager().findFragmentByTag("index"));
    }

    @Test
    public void backTwiceFinishesEveryOpenScreen() {
        // A SettingActivity started earlier must also be finishing after the second back, so the
        // exit reaches other open activities as well.
        SettingActivity other = Robolectric.setupActivity(SettingActivity.class);
        TabMainActivity activity = start("");
        // The first back only shows the toast and leaves the activity open; the second back
        // finishes it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void permissionsAreRequestedOnStartUnlessGranted() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CALENDAR, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // assertArrayEquals checks order as well, so all six permissions must be requested in this
        // exact sequence.
        assertArrayEquals(permissions, shadowOf(start("")).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // Once all six are granted, a fresh start makes no permission request at all.
        assertNull(shadowOf(start("")).getLastRequestedPermission());
    }

    @Test
    public void updateCheckRunsAfterInstallLeaveAndOffersNewerVersion() {
        TabMainActivity activity = start("");
        Intent settings = installLeaveRequest(activity);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // A cancelled result from the settings screen shows no update dialog.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // An OK result makes the version request; the newer 3.0 release gives a dialog, and its
        // positive button opens the release URL.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 3.0", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://127.0.0.1/emergency-3.0.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void sameVersionShowsNoDialog() {
        // Replaces the releases with one entry of code 2 and name 2.0, the same 2.0 the About
        // screen shows, so no update dialog should follow.
        server.releases = new JsonParser().parse("[{\"code\":2,\"name\":\"2.0\",\"url\":\"http://127.0.0.1/e.apk\"}]").getAsJsonArray();
        TabMainActivity activity = start("");
        shadowOf(activity).receiveResult(installLeaveRequest(activity), Activity.RESULT_OK, null);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void homeTabLoadsRegionCountsAndBlankKeyIsRefused() {
        login("13812345678", PASSWORD);
        start("");
        // Reads the static IndexFragment.resourceList, so the counts come from what the home tab
        // loaded during start.
        assertEquals(5, IndexFragment.resourceList.size());
        ResourceCountEntity scenery = IndexFragment.resourceList.get(0);
        assertEquals("scenery", scenery.getType());
        assertEquals(3, scenery.getTotal());
        HttpApiService.REQUESTMAP.put("appKey", "");
        // StandInServer answers an unknown appKey with HTTP 200 and 401 in the JSON code field.
        // blockingFirst waits for that first answer and getCode reads the code.
        assertEquals(401, RetrofitHelper.getApiService().getResourceCount("610000").blockingFirst().getCode());
    }
}
