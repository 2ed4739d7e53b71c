/*
 * Fragment for a personal-centre screen that shows the masked user phone, selected region, cache
 * size and per-type resource counts, and opens feature screens, web pages and account actions from
 * a single click handler. initView sets the header, hides or shows entries by configured app id
 * and then by the stored "auth" string, and ends by calling initData. initData either fetches
 * counts over the network or reuses the list held by IndexFragment, and both paths end in
 * setNumberData, which writes the count labels. initData runs again whenever the fragment is shown
 * after being hidden.
 */
package com.dravevel.android.emergency.more;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.emergency.ProjectConfig;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.GlideCacheUtil;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.login.LoginActivity;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.map.ElectronicMapActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.AboutActivity;
import com.dravevel.android.emergency.more.setting.EditPwdActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.ClearUtils;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment_Hz extends BaseFragment {

    @BindView(R.id.more_head)
    HeadView moreHead;
    @BindView(R.id.more_ll_statistic)
    LinearLayout moreLlStatistic;
    @BindView(R.id.more_tv_phone)
    TextView moreTvPhone;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.setting_edit_pwd)
    TextView settingEditPwd;
    @BindView(R.id.setting_cache)
    TextView settingCache;
    Unbinder unbinder;
    @BindView(R.id.more_tv_region)
    TextView moreTvRegion;
    @BindView(R.id.more_ll_scenic)
    LinearLayout moreLlScenic;
    @BindView(R.id.more_tv_scenic)
    TextView moreTvScenic;
    @BindView(R.id.more_ll_hotel)
    LinearLayout moreLlHotel;
    @BindView(R.id.more_tv_hotel)
    TextView moreTvHotel;
    @BindView(R.id.more_ll_travel)
    LinearLayout moreLlTravel;
    @BindView(R.id.more_tv_travel)
    TextView moreTvTravel;
    @BindView(R.id.more_ll_guide)
    LinearLayout moreLlGuide;
    @BindView(R.id.more_tv_guide)
    TextView moreTvGuide;
    @BindView(R.id.ll_cultural)
    LinearLayout llCultural;
    @BindView(R.id.more_tv_cultural)
    TextView moreTvCultural;
    @BindView(R.id.more_ll_team)
    LinearLayout moreLlTeam;
    @BindView(R.id.more_tv_team)
    TextView moreTvTeam;
    @BindView(R.id.more_ll_traffic)
    LinearLayout morellTraffic;
    @BindView(R.id.more_ll_weather)
    LinearLayout moreLlWeather;
    @BindView(R.id.more_tv_weather)
    TextView moreTvWeather;
    @BindView(R.id.more_ll_zhusu)
    LinearLayout morellZhusu;
    @BindView(R.id.ll_xiz)
    LinearLayout llXiz;
    @BindView(R.id.more_ll_map)
    LinearLayout morellMap;
    //设置缓存
    private GlideCacheUtil cacheUtil;
    /**
     * Shared by every branch of onViewClicked; it is reset to null at the start of each click so
     * that only branches that build an Intent trigger the launch at the end of the handler.
     */
    private Intent intent = null;
    /**
     * Size text measured in initView, reset to "0M" after a cache clear; onResume compares this
     * stored value rather than a fresh measurement.
     */
    private String cacheSize = "0M";
    /**
     * Source for setNumberData; in the non-network branch of initData this field is pointed at the
     * same list object as IndexFragment.resourceList rather than a copy.
     */
    public List<ResourceCountEntity> resourceList = new ArrayList<>();
    @Override
    public void initPresenter() {

    }
    @Override
    protected void initView() {
        moreHead.setTitle("个人中心");
        moreHead.setMenuHidden(true);
        moreHead.setBackHidden(false);
        // The util instance must be set here before the cache-clear dialog can call
        // clearImageAllCache on it.
        cacheUtil = GlideCacheUtil.getInstance();
        cacheSize = getLocalStorage();
        // A measured size of "0.0Byte" is shown as "0M"; if measuring failed, getLocalStorage
        // returns "" and the label is left empty.
        if(cacheSize.equals("0.0Byte")){
            settingCache.setText("0M");
        }else{
            settingCache.setText(cacheSize);
        }
        // The length check keeps substring(0,3) in range; a stored phone of three or fewer
        // characters leaves the label as the layout set it.
        if(SPUtils.getInstance().getString("phone").length()>3){
            // Masks the middle of the stored phone. An 11-digit value such as 13812345678 shows as
            // 138****5678: the first three characters and everything from index 7, if any, are kept.
            moreTvPhone.setText(SPUtils.getInstance().getString("phone").substring(0,3)+"****"+
                    SPUtils.getInstance().getString("phone").substring(Math.min(7, SPUtils.getInstance().getString("phone").length())));
        }
        if(ObjectUtils.isNotEmpty(ProjectConfig.STATISTIC_ANALYSIS)){
            moreLlStatistic.setVisibility(View.VISIBLE);
        }
        // The app-id rules run first and may show or hide entries; the "auth" checks below only
        // hide, so an entry shown here still disappears when its permission key is missing.
        if("23939".equals(ProjectConfig.APPID)){
            morellZhusu.setVisibility(View.VISIBLE);
            morellTraffic.setVisibility(View.VISIBLE);
        }else {
            morellZhusu.setVisibility(View.GONE);
            morellTraffic.setVisibility(View.GONE);
        }
        if("93641".equals(ProjectConfig.APPID) ||
                "82726".equals(ProjectConfig.APPID)){
            llCultural.setVisibility(View.VISIBLE);
        }else{
            llCultural.setVisibility(View.GONE);
        }
        if("68315".equals(ProjectConfig.APPID)){
            llXiz.setVisibility(View.VISIBLE);
        }else {
            llXiz.setVisibility(View.GONE);
        }
        if("29397".equals(ProjectConfig.APPID)){
            moreLlTeam.setVisibility(View.GONE);
        }
        if("44166".equals(ProjectConfig.APPID)){
            moreLlWeather.setVisibility(View.GONE);
        }
        if("93529".equals(ProjectConfig.APPID) ||
                "34495".equals(ProjectConfig.APPID) || "97857".equals(ProjectConfig.APPID)){
            morellMap.setVisibility(View.VISIBLE);
        }
        // An empty "auth" string skips all permission checks, leaving the app-id visibility as is.
        // Matching is a substring test, so for example "app_scenic,app_hotel" keeps scenic and
        // hotel and hides weather, travel, guide, team, statistics and cultural.
        if(!SPUtils.getInstance().getString("auth").isEmpty()){
            if(!SPUtils.getInstance().getString("auth").contains("app_scenic")){moreLlScenic.setVisibility(View.GONE);}
            if(!SPUtils.getInstance().getString("auth").contains("app_venue")){llCultural.setVisibility(View.GONE);}
            if(!SPUtils.getInstance().getString("auth").contains("app_weather")){moreLlWeather.setVisibility(View.GONE);}
            if(!SPUtils.getInstance().getString("auth").contains("app_hotel")){moreLlHotel.setVisibility(View.GONE);}
            if(!SPUtils.getInstance().getString("auth").contains("app_travel")){moreLlTravel.setVisibility(View.GONE);}
            if(!SPUtils.getInstance().getString("auth").contains("app_guide")){moreLlGuide.setVisibility(View.GONE);}
            if(!SPUtils.getInstance().getString("auth").contains("app_team")){moreLlTeam.setVisibility(View.GONE);}
            if(!SPUtils.getInstance().getString("auth").contains("app_statis")){moreLlStatistic.setVisibility(View.GONE);}
        }

        // Called last so the region label and counts are filled after the views are configured.
        initData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Tests the stored cacheSize but displays a fresh measurement, so after a clear (cacheSize
        // "0M") returning to the screen re-measures the size instead of keeping "0M".
        if(cacheSize.equals("0.0Byte")){
            settingCache.setText("0M");
        }else{
            settingCache.setText(getLocalStorage());
        }
    }
    /**
     * Refreshes the region label from the "area_selected" preference, then picks the count source:
     * for the three listed app ids it requests counts from the server, otherwise it takes the list
     * already loaded by IndexFragment and renders it at once.
     */
    public void initData() {
        moreTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        if("88666".equals(ProjectConfig.APPID) || "44166".equals(ProjectConfig.APPID) || "12946".equals(ProjectConfig.APPID)){
            getResourceData();
        }else{
            resourceList = IndexFragment.resourceList;
            setNumberData();
        }
    }
    /**
     * Resets the five count labels to "0" first, so any type missing from the list shows zero. It
     * then writes each entry's total into the label for its type; unknown types are ignored and a
     * repeated type overwrites, so the last entry wins. Team and weather have no count here.
     */
    public void setNumberData(){

        moreTvScenic.setText("0");
        moreTvHotel.setText("0");
        moreTvTravel.setText("0");
        moreTvGuide.setText("0");
        moreTvCultural.setText("0");


        if(ObjectUtils.isNotEmpty(resourceList) && resourceList.size()>0){
            for(ResourceCountEntity s :resourceList){
                if(s.getType().equals("scenery")){
                    moreTvScenic.setText(""+s.getTotal());
                }else if(s.getType().equals("hotel")){
                    moreTvHotel.setText(""+s.getTotal());
                }else if(s.getType().equals("travel")){
                    moreTvTravel.setText(""+s.getTotal());
                }else if(s.getType().equals("guide")){
                    moreTvGuide.setText(""+s.getTotal());
                }else if(s.getType().equals("cultureVenues")){
                    moreTvCultural.setText(""+s.getTotal());
                }
            }
        }
    }
    /**
     * Requests counts for the "region" preference on an io thread and handles the reply on the
     * main thread, so the label updates in onSuccess run on the UI thread.
     */
    public void getResourceData() {
        String region = SPUtils.getInstance().getString("region");
        RetrofitHelper.getApiService().getResourceCount(region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ResourceCountEntity>() {

            @Override
            public void onSuccess(BaseResponse<ResourceCountEntity> result) {
                // Only a code of 0 with a non-empty list counts as success; any other reply resets
                // every count to "0" and leaves resourceList unchanged.
                if(result.getCode() == 0 &&
                        ObjectUtils.isNotEmpty(result.getDatas()) && result.getDatas().size()>0){
                    // Rebuilt rather than appended to, so repeated calls from onHiddenChanged do
                    // not pile up entries; totals of 0 or below are dropped, and setNumberData's
                    // reset shows them as "0".
                    resourceList.clear();
                    for(ResourceCountEntity s : result.getDatas()){
                        if(s.getTotal()>0){
                            resourceList.add(s);
                        }
                    }
                    setNumberData();
                }else{
                    moreTvScenic.setText("0");
                    moreTvHotel.setText("0");
                    moreTvTravel.setText("0");
                    moreTvGuide.setText("0");
                    moreTvCultural.setText("0");
                }

            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("---------------------"+hidden+IndexFragment.resourceList.toString());
        // Each time the fragment becomes visible again the region and counts are reloaded, picking
        // up a region change or a refreshed IndexFragment list made while it was hidden.
        if (!hidden) {
            initData();
        }
    }

    @OnClick({R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_travel, R.id.more_ll_guide, R.id.more_ll_cultural, R.id.more_ll_team, R.id.more_ll_weather, R.id.ll_xiz, R.id.more_ll_statistic, R.id.more_ll_traffic,
            R.id.setting_cache_ll, R.id.setting_edit_pwd, R.id.more_ll_zhusu,R.id.more_ll_map, R.id.setting_logout, R.id.setting_about})
    public void onViewClicked(View view) {
        intent = null;
        switch (view.getId()) {
            case R.id.more_ll_scenic:
                intent = new Intent(getActivity(), ScenicActivity.class);
                break;
            case R.id.more_ll_hotel:
                intent = new Intent(getActivity(), HotelActivity.class);
                break;
            case R.id.more_ll_travel:
                intent = new Intent(getActivity(), TravelActivity.class);
                break;
            case R.id.more_ll_guide:
                intent = new Intent(getActivity(), GuideActivity.class);
                break;
            case R.id.more_ll_cultural:
                intent = new Intent(getActivity(), CulturalActivity.class);
                break;
            case R.id.more_ll_team:
                // The team entry opens a different activity for one configured app id and
                // TeamActivity for all others.
                if("94483".equals(ProjectConfig.APPID)){
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                }else{
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                break;
            case R.id.more_ll_weather:
                intent = new Intent(getActivity(), WeatherActivity.class);
                break;
            case R.id.more_ll_statistic:
                // Statistics opens a generic web screen with the configured STATISTIC_ANALYSIS
                // address, the same value that made the entry visible in initView.
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", ProjectConfig.STATISTIC_ANALYSIS);
                intent.putExtra("title", "统计分析");
                break;
            case R.id.ll_xiz:
                // The current "region" preference is appended as the last query parameter, so an
                // empty region yields an empty region value in the address.
                String url = "http://review.example/xizang-examine/index.html#/provinceDetail?appId=YOUR_APP_ID&type=detail" +
                        "&regionName=%E8%A5%BF%E8%97%8F&region=" + SPUtils.getInstance().getString("region");
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "云瞰西藏");
                break;
            case R.id.more_ll_traffic:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://widgets.example/manage/mobile/project.html?pid=1427155016732508160&sid=1427441960599289856&pageId=1427441960624455680");
                intent.putExtra("title", "交通数据分析");
                break;
            case R.id.more_ll_zhusu:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://widgets.example/manage/mobile/project.html?pid=1427155016732508160&sid=1427452325282316288&pageId=1427452325626249216");
                intent.putExtra("title", "住宿数据分析");
                break;
            case R.id.more_ll_map:
                intent = new Intent(getActivity(), ElectronicMapActivity.class);
                break;
            case R.id.setting_cache_ll:
                // Clearing only happens on confirm: it empties the image cache, then the other
                // caches through ClearUtils, whose failures are only printed. The label is set to
                // "0M" directly rather than measured again.
                new AlertDialog.Builder(getActivity())
                        .setTitle("温馨提示").setMessage("是否确认清除缓存数据").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                cacheUtil.clearImageAllCache(BaseApplication.getAppContext());
                                cacheSize = "0M";
                                clearAllStorage();
                                settingCache.setText("0M");
                                ToastUtils.showShortCenter("缓存清除成功");
                            }
                        }).show();
                break;
            case R.id.setting_edit_pwd:
                // These branches start their activity directly and leave intent null, so the
                // launch after the switch does not start a second screen.
                ActivityUtils.startActivity(getActivity(), EditPwdActivity.class);
                break;
            case R.id.setting_logout:


                // Dialog branches also leave intent null; the work happens later in the
                // positive-button callback.
                new AlertDialog.Builder(getActivity())
                        .setTitle("温馨提示").setMessage("亲！确定要退出当前账号吗").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        // Logout blanks the stored app key, region, name and password, and clears
                        // the app key in HttpApiService.REQUESTMAP. It then opens the login screen
                        // and finishes the host activity so back navigation does not return here.
                        SPUtils.getInstance().put("appKey", "");
                        SPUtils.getInstance().put("region", "");
                        SPUtils.getInstance().put("name", "");
                        SPUtils.getInstance().put("pwd", "");
                        HttpApiService.REQUESTMAP.put("appKey", "");
                        ActivityUtils.startActivity(getActivity(), LoginActivity.class);
                        getActivity().finish();
                    }
                }).show();
                break;
            case R.id.setting_about:
                ActivityUtils.startActivity(getActivity(), AboutActivity.class);
                break;
            default:
                break;
        }
        // Only branches that assigned an Intent reach this launch; an id that falls to default
        // starts nothing.
        if(ObjectUtils.isNotEmpty(intent)){
            ActivityUtils.startActivity(intent);
        }
    }

    /**
      * 获取本地清理的内存
     */
    private String getLocalStorage() {
        try {
            // Any exception yields an empty string, which initView and onResume show as a blank
            // cache label.
            return ClearUtils.getTotalCacheSize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * 清除手机的缓存数据
     */
    private void clearAllStorage() {
        try {
            // Exceptions are printed and swallowed, so the caller always goes on to show "0M" and
            // the success toast.
            ClearUtils.clearAllCache(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResource() {
        // Layout that holds every view bound with @BindView above; each bound id must exist in it.
        return R.layout.fragment_more_hz;
    }

}
