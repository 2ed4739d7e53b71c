/*
 * Hosts the app's bottom-tab screen. initView starts a version check, builds an array of fragments
 * and a parallel array of tags chosen by ProjectConfig.APPID and the stored "auth" string, then
 * adds a matching row of tabs. Selecting a tab hides the visible fragment and shows the chosen
 * one, adding it the first time; the fields fragments, tags and mIndex are shared by every step,
 * so tab positions must line up with array positions. The back key is handed to web tabs for one
 * project, and otherwise needs a second press within two seconds to exit.
 */
package com.dravevel.android.emergency;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.monitor.MonitorFragment;
import com.dravevel.android.emergency.more.MoreFragment;
import com.dravevel.android.emergency.more.MoreFragment_Hz;
import com.dravevel.android.emergency.venues.VenuesFragment;
import com.dravevel.android.emergency.version.VersionCheck;
import com.dravevel.android.emergency.video.VideoFragment;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.rx.permission.RxPermissions;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.bottombar.BottomBar;
import com.example.tomasyb.baselib.widget.bottombar.BottomBarTab;

import io.reactivex.functions.Consumer;

public class TabMainActivity extends BaseActivity {

    @BindView(R.id.tab_main_bar)
    BottomBar tabMainBar;
    @BindView(R.id.tab_main_fragment)
    FrameLayout tabMainFragment;

    FragmentManager fragmentManager;

    /**
     * Indexed by bottom-bar tab position. Tab i shows fragments[i], so this array's length and
     * order must equal the tabs added in setTabBottomBar.
     */
    Fragment[] fragments;
    /**
     * Same length as fragments; tags[i] is the tag under which fragments[i] is added to the
     * container.
     */
    String[] tags;

    /**
     * Shared by initFragment and setIndexSelected. Each of them begins a new transaction and
     * commits it before returning.
     */
    FragmentTransaction transaction;

    /**
     * Position of the visible fragment. It starts at 0 because initFragment adds only fragments[0]
     * at startup.
     */
    private int mIndex = 0;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast, since the current time minus 0 exceeds 2000 ms.
     */
    private long exitTime = 0;
    /**
     * Typed as BaseFragment because it holds either WebHomeFragment or IndexFragment, depending on
     * APPID.
     */
    BaseFragment indexFragment;
    VideoFragment videoFragment;
    /**
     * Holds either VenuesFragment or MonitorFragment, depending on APPID.
     */
    BaseFragment monitorFragment;
    MoreFragment moreFragment;


    // 汉中相关界面
    BaseFragment resouseFragment_hz;
    /**
     * These are created only when APPID is 12946. For any other project they stay null and never
     * enter the fragments array.
     */
    BaseFragment dateFragment_hz;
    BaseFragment videoFragment_hz;
    BaseFragment moreFragment_hz;

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_main;
    }

    /**
     * initFragment runs before setTabBottomBar because the tab listener calls setIndexSelected,
     * which reads the fragments and tags arrays.
     */
    @Override
    public void initView() {
        // A later result with request code 1001 comes back through onActivityResult and runs
        // VersionCheck.checkUpdate.
        VersionCheck.checkUpdatePermission(this);
        initFragment();

        setTabBottomBar();

        //请求权限
        requestPermissions();
    }

    public void initFragment() {
        // When all four fields already hold fragments, they are re-read from the fragment manager
        // by tag instead of being created again.
        if (ObjectUtils.isNotEmpty(indexFragment) && ObjectUtils.isNotEmpty(videoFragment) &&
                ObjectUtils.isNotEmpty(monitorFragment) && ObjectUtils.isNotEmpty(moreFragment)) {
            indexFragment = (IndexFragment) getSupportFragmentManager().findFragmentByTag("index");
            videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag("video");
            monitorFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("monitor");
            moreFragment = (MoreFragment) getSupportFragmentManager().findFragmentByTag("more");
        } else {
            // 根据项目编号 APPID 选择各个界面
            if ("88666".equals(ProjectConfig.APPID) || "44166".equals(ProjectConfig.APPID) || "12946".equals(ProjectConfig.APPID)) {
                indexFragment = new WebHomeFragment();
            } else {
                indexFragment = new IndexFragment();
            }

            videoFragment = new VideoFragment();

            // Project 69366 puts VenuesFragment in the monitor slot. The other projects use
            // MonitorFragment there.
            if ("69366".equals(ProjectConfig.APPID)) {
                monitorFragment = new VenuesFragment();
            } else if ("12946".equals(ProjectConfig.APPID)) {
                monitorFragment = new MonitorFragment();
            } else {
                monitorFragment = new MonitorFragment();
            }
            moreFragment = new MoreFragment();

            // Only project 12946 creates the four extra screens used by its own five-tab set.
            if ("12946".equals(ProjectConfig.APPID)) {
                resouseFragment_hz = new WebResourFragment();
                dateFragment_hz = new WebdataFragment();
                videoFragment_hz = new WebVideoFragment();
                moreFragment_hz = new MoreFragment_Hz();
            }
        }
        // The order index, resource, data, video, more matches the five tabs added for this
        // project in setTabBottomBar. dispatchKeyEvent also relies on the web pages sitting at
        // positions 0 and 3.
        if ("12946".equals(ProjectConfig.APPID)) {
            fragments = new Fragment[]{indexFragment, resouseFragment_hz, dateFragment_hz, videoFragment_hz, moreFragment_hz};
            tags = new String[]{"index", "resourse", "date", "video", "more"};
        } else {
            // Projects other than 93529, 34495 and 97857 get tabs filtered by the stored "auth"
            // string. Those three projects get the fixed five-tab set in the outer else branch,
            // which matches the five tabs setTabBottomBar adds for them.
            if (!"93529".equals(ProjectConfig.APPID) && !"34495".equals(ProjectConfig.APPID) && !"97857".equals(ProjectConfig.APPID)) {
                if ("93529".equals(ProjectConfig.APPID) || "34495".equals(ProjectConfig.APPID) || "97857".equals(ProjectConfig.APPID)) {
                    fragments = new Fragment[]{indexFragment, videoFragment, monitorFragment, new VenuesFragment(), moreFragment};
                    tags = new String[]{"index", "video", "monitor", "venues", "more"};
                } else {
                    // This auth check must match the one in setTabBottomBar. Empty or both flags
                    // gives 4 tabs, one flag gives 3, and neither gives 2. Each set has its tags.
                    tags = new String[]{"index", "video", "monitor", "more"};
                    // Example: auth "app_monitor" skips the first two checks and the video check.
                    // It sets fragments to index, monitor, more and tags to index, monitor, more,
                    // so tab 1 shows monitorFragment under tag "monitor".
                    if (SPUtils.getInstance().getString("auth").isEmpty()) {
                        fragments = new Fragment[]{indexFragment, videoFragment, monitorFragment, moreFragment};
                    } else if (SPUtils.getInstance().getString("auth").contains("app_video") && SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                        fragments = new Fragment[]{indexFragment, videoFragment, monitorFragment, moreFragment};
                    } else if (SPUtils.getInstance().getString("auth").contains("app_video") || SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                        if (SPUtils.getInstance().getString("auth").contains("app_video")) {
                            fragments = new Fragment[]{indexFragment, videoFragment, moreFragment};
                            tags = new String[]{"index", "video", "more"};
                        } else if (SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                            fragments = new Fragment[]{indexFragment, monitorFragment, moreFragment};
                            tags = new String[]{"index", "monitor", "more"};
                        }
                    } else {
                        fragments = new Fragment[]{indexFragment, moreFragment};
                        tags = new String[]{"index", "more"};
                    }
                }
            } else {
                // The venue tab gets a fresh VenuesFragment at position 3, after the monitor tab.
                fragments = new Fragment[]{indexFragment, videoFragment, monitorFragment, new VenuesFragment(), moreFragment};
                tags = new String[]{"index", "video", "monitor", "venues", "more"};
            }
        }
        // Only the first tab is added at startup, under its tag. The others are added the first
        // time they are selected. Tabs restored after a recreation give way to the new ones.
        transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.tab_main_fragment) {
                transaction.remove(restored);
            }
        }
        // Only position 0 is added here, which matches mIndex starting at 0. The first
        // setIndexSelected call therefore hides a fragment that is already added.
        transaction.add(R.id.tab_main_fragment, indexFragment, tags[0]);
        transaction.commit();
    }


    /**
     * Takes a tab position and uses it directly as an index into fragments and tags. Fragments are
     * hidden rather than removed, so each tab keeps its state. Example: going from 0 to 2 the
     * first time hides fragments[0], then adds fragments[2] under tags[2] and shows it. Returning
     * to 2 later only shows it again.
     */
    public void setIndexSelected(int index) {
        // Selecting the visible tab again does nothing. This also stops repeat work if the bar
        // reports the same position.
        if (mIndex == index) {
            return;
        }
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.hide(fragments[mIndex]);

        if (!fragments[index].isAdded()) {
            transaction.add(R.id.tab_main_fragment, fragments[index], tags[index]).show(fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }

        transaction.commit();
        // mIndex is updated before the bar is moved. If setCurrentItem reports the selection back
        // through the listener, the check at the top of this method returns at once.
        mIndex = index;
        tabMainBar.setCurrentItem(index);
    }


    /**
     * Only the first key-down of a back press is handled; held repeats and every other key go to
     * the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // For project 12946, positions 0 and 3 are web pages that handle the back press
            // themselves. While either one is visible, the app never reaches the exit logic.
            if ("12946".equals(ProjectConfig.APPID)) {
                if (mIndex == 0) {
                    ((WebHomeFragment) fragments[mIndex]).onBackPress();
                    return true;
                } else if (mIndex == 3) { //当前是hybrid页面的话,调用处理返回事件方法
                    ((WebVideoFragment) fragments[mIndex]).onBackPress();
                    return true;
                }
            }
            // Example: a press at 10000 ms with exitTime 0 shows the toast and stores 10000. A
            // press at 11500 ms (1500 ms later) exits, while a press at 13000 ms would show the
            // toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showLong("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(TabMainActivity.this, false);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);

    }


    /**
     * Adds tabs using the same branches and order as initFragment, so tab i always shows
     * fragments[i]. Each branch adds exactly as many tabs as the matching fragments array holds.
     */
    public void setTabBottomBar() {

        // All five tabs for this project get the type "hanzhong", and their labels are set here
        // directly instead of being read from string resources.
        if ("12946".equals(ProjectConfig.APPID)) {
            BottomBarTab index_hz = new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index));
            index_hz.setType("hanzhong");
            BottomBarTab reviews_hz = new BottomBarTab(this, R.mipmap.tab_zy_normal, "文旅资源");
            reviews_hz.setType("hanzhong");
            BottomBarTab monitor_hz = new BottomBarTab(this, R.mipmap.tab_monitor_normal, "分析报告");
            monitor_hz.setType("hanzhong");
            BottomBarTab video_hz = new BottomBarTab(this, R.mipmap.tab_video_normal, "视频监测");
            video_hz.setType("hanzhong");
            BottomBarTab more_hz = new BottomBarTab(this, R.mipmap.tab_more_normal, "个人中心");
            more_hz.setType("hanzhong");
            tabMainBar.addItem(index_hz)
                    .addItem(reviews_hz)
                    .addItem(monitor_hz)
                    .addItem(video_hz)
                    .addItem(more_hz);
        } else if ("93529".equals(ProjectConfig.APPID)||"34495".equals(ProjectConfig.APPID)||"97857".equals(ProjectConfig.APPID)) {
            tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, "场馆监测"))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
        } else {
            // These checks on the stored "auth" string repeat initFragment's checks in the same
            // order: empty or both flags gives four tabs, one flag gives three, and neither gives
            // two.
            if (SPUtils.getInstance().getString("auth").isEmpty()) {
                tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
            } else if (SPUtils.getInstance().getString("auth").contains("app_video") && SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
            } else if (SPUtils.getInstance().getString("auth").contains("app_video") || SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                if (SPUtils.getInstance().getString("auth").contains("app_video")) {
                    tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
                } else if (SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                    tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
                }
            } else {
                tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
            }
        }


        // Only onTabSelected acts, by switching the visible fragment. Unselect and reselect events
        // are ignored.
        tabMainBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index, int oldIndex) {
                setIndexSelected(index);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the CheckResult suppression
     * covers. A single Boolean reports all six permissions together, and the result is only
     * logged; a denial does not block any screen.
     */
    @SuppressLint("CheckResult")
    public void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // All requested permissions are granted
                            LogUtils.e("获取权限成功");
                        } else {
                            // At least one permission is denied
                            LogUtils.e("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Only RESULT_OK with request code 1001 runs the update check again. Every other result is
     * passed only to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                VersionCheck.checkUpdate(this);
            }
        }
    }

}
