/*
 * Builds the "more" menu screen: it sets up the header, shows a masked phone number, shows or
 * hides menu entries by ProjectConfig.APPID and then by the stored "auth" string, and fills in
 * per-type resource counts. The counts come either from a getResourceCount request, for three
 * APPIDs, or from the static IndexFragment.resourceList, and setNumberData copies them into the
 * count TextViews. initView calls initData once, and onHiddenChanged calls it again each time the
 * fragment becomes visible. Each handled click builds an Intent in the shared intent field, which
 * is started at the end of onViewClicked.
 */
package com.dravevel.android.emergency.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.emergency.ProjectConfig;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.map.ElectronicMapActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment {
    @BindView(R.id.more_head)
    HeadView moreHead;
    @BindView(R.id.more_ll_scenic)
    LinearLayout moreLlScenic;
    @BindView(R.id.more_ll_hotel)
    LinearLayout moreLlHotel;
    @BindView(R.id.more_ll_travel)
    LinearLayout moreLlTravel;
    @BindView(R.id.more_ll_team)
    LinearLayout moreLlTeam;
    @BindView(R.id.more_ll_statistic)
    LinearLayout moreLlStatistic;
    @BindView(R.id.more_ll_guide)
    LinearLayout moreLlGuide;
    @BindView(R.id.more_ll_weather)
    LinearLayout moreLlWeather;
    Unbinder unbinder;
    @BindView(R.id.more_tv_region)
    TextView moreTvRegion;
    @BindView(R.id.more_tv_phone)
    TextView moreTvPhone;
    @BindView(R.id.more_tv_scenic)
    TextView moreTvScenic;
    @BindView(R.id.more_tv_hotel)
    TextView moreTvHotel;
    @BindView(R.id.more_tv_travel)
    TextView moreTvTravel;
    @BindView(R.id.more_tv_guide)
    TextView moreTvGuide;
    @BindView(R.id.more_tv_cultural)
    TextView moreTvCultural;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    @BindView(R.id.more_ll_zhusu)
    LinearLayout morellZhusu;
    @BindView(R.id.more_ll_traffic)
    LinearLayout morellTraffic;
    @BindView(R.id.more_tv_team)
    TextView moreTvTeam;
    @BindView(R.id.more_tv_weather)
    TextView moreTvWeather;
    @BindView(R.id.ll_cultural)
    LinearLayout llCultural;
    @BindView(R.id.ll_xiz)
    LinearLayout llXiz;
    @BindView(R.id.more_ll_map)
    LinearLayout morellMap;


    /**
     * Holds the Intent built by the most recent matched click branch; it stays null until the
     * first such click.
     */
    private Intent intent = null;

    /**
     * Either this fragment's own list, filled by getResourceData, or, for other APPIDs, the same
     * list object as IndexFragment.resourceList, assigned by reference in initData.
     */
    public List<ResourceCountEntity> resourceList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_more;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Visibility rules run in sequence, so later checks override earlier ones: an APPID rule can
     * show an entry, and the auth filter near the end can then hide it again. initData runs last,
     * once every view is configured.
     */
    @Override
    protected void initView() {
        moreHead.setTitle("更多");
        moreHead.setMenuHidden(true);
        moreHead.setMenuTextDrawableLeft(R.mipmap.more_icon_manage_normal);

        moreHead.setBackHidden(false);
        // The header menu opens SettingActivity.
        moreHead.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
            }
        });
        // Masks the stored phone number by keeping characters 0-2 and everything from index 7,
        // e.g. "13812345678" becomes "138****5678". The stored value needs at least 3 characters,
        // or substring throws.
        moreTvPhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3) + "****" + SPUtils.getInstance().getString("phone").substring(Math.min(7, SPUtils.getInstance().getString("phone").length())));

        // entries shown or hidden depending on the build's province code
        if ("99494".equals(ProjectConfig.APPID) || "74495".equals(ProjectConfig.APPID)) {
            // For these two APPIDs the report entry is hidden whatever the later branches would
            // do, unless a later rule changes it.
            llReport.setVisibility(View.GONE);
        } else {
            if (ObjectUtils.isNotEmpty("http://emer.example")) {
                // Other APPIDs show the report entry, and three of them also swap the report and
                // query icons.
                llReport.setVisibility(View.VISIBLE);
                if ("93529".equals(ProjectConfig.APPID) || "34495".equals(ProjectConfig.APPID) || "97857".equals(ProjectConfig.APPID)) {
                    ivReport.setImageResource(R.mipmap.more_report_new);
                    ivQuery.setImageResource(R.mipmap.more_inquire_new);
                }
            }
        }

        // The same URL value that makes this entry visible is the one the statistic click loads.
        if (ObjectUtils.isNotEmpty(ProjectConfig.STATISTIC_ANALYSIS)) {
            moreLlStatistic.setVisibility(View.VISIBLE);
        }

        // 23939 shows the accommodation and traffic entries and hides the report entry, overriding
        // the decision made above because this check runs later.
        if (ProjectConfig.APPID.equals("23939")) {
            morellZhusu.setVisibility(View.VISIBLE);
            morellTraffic.setVisibility(View.VISIBLE);
            llReport.setVisibility(View.GONE);
        } else {
            morellZhusu.setVisibility(View.GONE);
            morellTraffic.setVisibility(View.GONE);
        }

        // The cultural entry appears only for these two APPIDs, and the auth check can still hide
        // it.
        if (ProjectConfig.APPID.equals("93641") || ProjectConfig.APPID.equals("82726")) {
            llCultural.setVisibility(View.VISIBLE);
        } else {
            llCultural.setVisibility(View.GONE);
        }
        if (ProjectConfig.APPID.equals("68315")) {
            llXiz.setVisibility(View.VISIBLE);
        } else {
            llXiz.setVisibility(View.GONE);
        }

        // Team and weather are hidden here only for these APPIDs; in every other case they keep
        // their layout visibility.
        if (ProjectConfig.APPID.equals("29397")) {
            moreLlTeam.setVisibility(View.GONE);
        }

        if (ProjectConfig.APPID.equals("44166")) {
            moreLlWeather.setVisibility(View.GONE);
        }


        // The map entry is only ever turned on here, for the same three APPIDs that got the new
        // report icons.
        if ("93529".equals(ProjectConfig.APPID) || "34495".equals(ProjectConfig.APPID) || "97857".equals(ProjectConfig.APPID)) {
            morellMap.setVisibility(View.VISIBLE);
        }
        // An empty auth string skips filtering, so the APPID rules alone decide visibility.
        // Otherwise each entry whose key is absent is hidden, never shown. For example, an auth
        // value that contains only app_scenic and app_hotel hides the cultural, weather, travel,
        // guide, team and statistic entries. The check is a substring match on the whole string.
        if (!SPUtils.getInstance().getString("auth").isEmpty()) {
            if (!SPUtils.getInstance().getString("auth").contains("app_scenic")) {
                moreLlScenic.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_venue")) {
                llCultural.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_weather")) {
                moreLlWeather.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_hotel")) {
                moreLlHotel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_travel")) {
                moreLlTravel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_guide")) {
                moreLlGuide.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_team")) {
                moreLlTeam.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_statis")) {
                moreLlStatistic.setVisibility(View.GONE);
            }


        }

        initData();
    }

    /**
     * Refreshes the region label and the counts; it is called from initView and again whenever the
     * fragment is unhidden.
     */
    public void initData() {
        moreTvRegion.setText(SPUtils.getInstance().getString("area_selected"));

        // These three APPIDs fetch counts from the server; every other APPID reuses the list that
        // IndexFragment holds.
        if ("88666".equals(ProjectConfig.APPID) || "44166".equals(ProjectConfig.APPID) || "12946".equals(ProjectConfig.APPID)) {
            getResourceData();
        } else {
            // This shares the reference rather than copying it, so changes made to IndexFragment's
            // list show up on the next setNumberData.
            resourceList = IndexFragment.resourceList;
            setNumberData();
        }
    }

    /**
     * Resets every count to "0" first, so any type missing from the list shows zero. Entries of
     * unknown types are ignored, and a later entry of the same type overwrites an earlier one.
     * Each entry needs a non-null type because equals is called on it. For example, a list holding
     * only {scenery, 12} shows 12 scenic and 0 for the rest.
     */
    public void setNumberData() {
        //复位
        moreTvScenic.setText("0");
        moreTvHotel.setText("0");
        moreTvTravel.setText("0");
        moreTvGuide.setText("0");
        moreTvCultural.setText("0");

        //查询资源数量
        if (ObjectUtils.isNotEmpty(resourceList) && resourceList.size() > 0) {
            for (ResourceCountEntity s : resourceList) {
                if (s.getType().equals("scenery")) {
                    //景区
                    moreTvScenic.setText(s.getTotal() + "");
                } else if (s.getType().equals("hotel")) {
                    //住宿
                    moreTvHotel.setText(s.getTotal() + "");
                } else if (s.getType().equals("travel")) {
                    //旅行
                    moreTvTravel.setText(s.getTotal() + "");
                } else if (s.getType().equals("guide")) {
                    //导游
                    moreTvGuide.setText(s.getTotal() + "");
                } else if (s.getType().equals("cultureVenues")) {
                    //文化场馆
                    moreTvCultural.setText(s.getTotal() + "");
                }
            }
        }
    }

    /**
     * Requests counts for the stored region on the io scheduler and delivers the response on the
     * main thread, so that setNumberData can update views.
     */
    public void getResourceData() {
        String region = SPUtils.getInstance().getString("region");
        RetrofitHelper.getApiService()
                .getResourceCount(region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResourceCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ResourceCountEntity> response) {
                        // A response counts only when its code is 0 and it has data. Entries with
                        // a total of 0 or less are dropped, and their types then show "0" through
                        // setNumberData's reset; for example, {scenery 12, hotel 0} keeps only
                        // scenery.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            resourceList.clear();
                            for (ResourceCountEntity s : response.getDatas()) {
                                if (s.getTotal() > 0) {
                                    resourceList.add(s);
                                }
                            }
                            setNumberData();
                        } else {
                            // A failed or empty response zeroes the labels but leaves resourceList
                            // unchanged.
                            moreTvScenic.setText("0");
                            moreTvHotel.setText("0");
                            moreTvTravel.setText("0");
                            moreTvGuide.setText("0");
                            moreTvCultural.setText("0");
                        }
                    }

                });
    }

    /**
     * Called when a show or hide transaction toggles this fragment; counts are reloaded each time
     * it becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("---------------------" + hidden + IndexFragment.resourceList.toString());

        if (!hidden) {
            initData();
        }
    }

    @OnClick({R.id.iv_report, R.id.iv_query, R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_travel, R.id.more_ll_team, R.id.more_ll_guide,
            R.id.more_ll_weather, R.id.more_ll_cultural, R.id.ll_xiz, R.id.more_ll_statistic, R.id.more_ll_traffic, R.id.more_ll_zhusu, R.id.more_ll_map})
    public void onViewClicked(View view) {
        // Each case only builds the Intent, and the launch happens once after the switch.
        switch (view.getId()) {
            case R.id.iv_report:
                // Web entries open BaseWebFileActivity with "url" and "title" extras.
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://emer.example/emer/event.html");
                intent.putExtra("title", "应急事件上报");

                break;
            case R.id.iv_query:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://emer.example/emer/event_query.html");
                intent.putExtra("title", "应急事件查询");

                break;
            case R.id.more_ll_scenic:
                intent = new Intent(getActivity(), ScenicActivity.class);

                break;
            case R.id.more_ll_cultural:

                intent = new Intent(getActivity(), CulturalActivity.class);
                break;
            case R.id.ll_xiz:

                // The stored region is appended unencoded at the end of the query string.
                String url = "http://ykxz.project.example/xizang-examine/index.html#/provinceDetail?appId=YOUR_WX_APP_ID&type=detail&regionName=%E8%A5%BF%E8%97%8F&region=" + SPUtils.getInstance().getString("region");
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "云瞰西藏");
                break;
            case R.id.more_ll_hotel:

                intent = new Intent(getActivity(), HotelActivity.class);
                break;
            case R.id.more_ll_travel:
                intent = new Intent(getActivity(), TravelActivity.class);

                break;
            case R.id.more_ll_team:

                // APPID 94483 opens WSTeamActivity in place of TeamActivity.
                if ("94483".equals(ProjectConfig.APPID)) {
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                } else {
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                break;
            case R.id.more_ll_map:
                intent = new Intent(getActivity(), ElectronicMapActivity.class);
                break;
            case R.id.more_ll_guide:
                intent = new Intent(getActivity(), GuideActivity.class);

                break;
            case R.id.more_ll_weather:
                intent = new Intent(getActivity(), WeatherActivity.class);
                break;
            case R.id.more_ll_zhusu:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://web.widget.example/manage/mobile/project.html?pid=1427155016732508160&sid=1427452325282316288&pageId=1427452325626249216");
                intent.putExtra("title", "住宿数据分析");
                break;
            case R.id.more_ll_traffic:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://web.widget.example/manage/mobile/project.html?pid=1427155016732508160&sid=1427441960599289856&pageId=1427441960624455680");
                intent.putExtra("title", "交通数据分析");
                break;


            // Loads the configured STATISTIC_ANALYSIS URL, the value that controlled this entry's
            // visibility in initView.
            case R.id.more_ll_statistic:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", ProjectConfig.STATISTIC_ANALYSIS);
                intent.putExtra("title", "统计分析");
                break;

            default:
                break;
        }
        // Nothing starts while intent is still null, which is the case before any matched click.
        if (ObjectUtils.isNotEmpty(intent)) {
            ActivityUtils.startActivity(intent);
        }
    }


}
