package com.dravevel.android.emergency;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravevel.android.emergency.more.MoreFragment;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreFragmentTest extends ServerTest {

    /**
     * Signs in, opens the main screen and taps its last tab, "more".
     */
    private static View openMore(String phone) {
        // Each test uses a different phone, so the data and the visible entries differ from test
        // to test.
        login(phone, PASSWORD);
        TabMainActivity activity = Robolectric.setupActivity(TabMainActivity.class);
        // Lets the requests made when the screen starts get answered before the tab is tapped.
        idle();
        // The last child of the BottomBar is this tab, and its click selects it.
        activity.tabMainBar.getChildAt(activity.tabMainBar.getChildCount() - 1).performClick();
        idle();
        // The fragments array follows tab order, so its last item belongs to this tab.
        return ((MoreFragment) activity.fragments[activity.fragments.length - 1]).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
        // Returns null if the tap started nothing; reading the intent takes it off the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsUserAndHomeTabCounts() {
        View more = openMore("13822223333");
        assertEquals("138****3333", text(more, R.id.more_tv_phone));
        assertEquals("陕西省", text(more, R.id.more_tv_region));
        assertEquals("3", text(more, R.id.more_tv_scenic));
        assertEquals("2", text(more, R.id.more_tv_hotel));
        assertEquals("1", text(more, R.id.more_tv_travel));
        assertEquals("2", text(more, R.id.more_tv_guide));
        assertEquals("1", text(more, R.id.more_tv_cultural));
    }

    @Test
    public void entriesFollowAuth() {
        // This user's auth, as the login test shows, lists only video, scenic and hotel.
        View more = openMore("13833334444");
        assertEquals(View.VISIBLE, more.findViewById(R.id.more_ll_scenic).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.more_ll_hotel).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_report).getVisibility());
        // Every entry outside that auth list is hidden.
        for (int id : new int[]{R.id.more_ll_travel, R.id.more_ll_guide, R.id.more_ll_team, R.id.more_ll_weather,
                R.id.ll_cultural, R.id.more_ll_statistic, R.id.ll_xiz, R.id.more_ll_zhusu, R.id.more_ll_map}) {
            assertEquals(View.GONE, more.findViewById(id).getVisibility());
        }
        // A hidden entry's count is still set, here to 0.
        assertEquals("0", text(more, R.id.more_tv_travel));
    }

    @Test
    public void entriesOpenTheirScreens() {
        View more = openMore("13812345678");
        // Weather being shown confirms that this user's auth covers it before the entries are
        // tapped.
        assertEquals(View.VISIBLE, more.findViewById(R.id.more_ll_weather).getVisibility());
        // ids and screens line up by index; each tap must start the matching activity.
        int[] ids = {R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_travel, R.id.more_ll_guide,
                R.id.more_ll_cultural, R.id.more_ll_team, R.id.more_ll_weather};
        Class<?>[] screens = {ScenicActivity.class, HotelActivity.class, TravelActivity.class, GuideActivity.class,
                CulturalActivity.class, TeamActivity.class, WeatherActivity.class};
        for (int i = 0; i < ids.length; i++) {
            more.findViewById(ids[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), nextStarted());
        }
        Intent report = click(more, R.id.iv_report);
        // Report starts a screen with the page address and title as the url and title extras, the
        // same extras BaseWebFileActivity reads below.
        assertEquals("http://emer.example/emer/event.html", report.getStringExtra("url"));
        assertEquals("应急事件上报", report.getStringExtra("title"));
        assertEquals("应急事件查询", click(more, R.id.iv_query).getStringExtra("title"));
        ViewGroup head = more.findViewById(R.id.more_head);
        // In HeadView, child 0 is back, hidden here, and child 2 is the menu, shown here.
        assertEquals(View.GONE, head.getChildAt(0).getVisibility());
        View menu = head.getChildAt(2);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.performClick();
        // The head menu opens the settings screen.
        assertEquals(SettingActivity.class.getName(), nextStarted());
    }

    @Test
    public void moduleScreenShowsItsNameAndBackFinishes() {
        // Built without signing in; only the head bar is checked.
        ScenicActivity scenic = Robolectric.setupActivity(ScenicActivity.class);
        ViewGroup head = scenic.findViewById(R.id.module_head);
        // Child 1 of the HeadView is the title, set to the module's name.
        assertEquals("景区", ((TextView) head.getChildAt(1)).getText().toString());
        // Back finishes the activity the bar sits in.
        head.getChildAt(0).performClick();
        assertTrue(scenic.isFinishing());
    }

    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebFileActivity.class)
                .putExtra("url", "http://emer.example/emer/event.html").putExtra("title", "应急事件上报");
        // setup() runs the lifecycle with the given intent, so the extras are read as they are in
        // the app.
        BaseWebFileActivity activity = Robolectric.buildActivity(BaseWebFileActivity.class, intent).setup().get();
        TextView title = (TextView) ((ViewGroup) activity.findViewById(R.id.web_head)).getChildAt(1);
        assertEquals("应急事件上报", title.getText().toString());
        // The shadow WebView records the last URL loaded, which must be the url extra.
        assertEquals("http://emer.example/emer/event.html", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
