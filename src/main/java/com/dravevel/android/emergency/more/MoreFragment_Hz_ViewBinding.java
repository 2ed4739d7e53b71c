/*
 * Binds the views of MoreFragment_Hz's inflated layout into the fragment's fields. It also routes
 * clicks from sixteen views to the fragment's single onViewClicked method. The constructor does
 * all of this at once on the UI thread: each id is looked up under source, checked against the
 * field's type and stored in the fragment. Clickable views also get a debouncing listener and a
 * private reference here. unbind must be called once, after the views are done with; it nulls the
 * fragment's view fields and removes every listener, and a second call throws.
 */
package com.dravevel.android.emergency.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 更多绑定
 */
public class MoreFragment_Hz_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private MoreFragment_Hz target;

  /**
   * One reference for each view given a listener, kept only so unbind can remove that listener.
   * The last four (cultural, cache, about, logout) have no matching field on the fragment, so
   * these references are the only handle on them.
   */
  private View moreLlScenicView;
  private View moreLlWeatherView;
  private View moreLlHotelView;
  private View moreLlTravelView;
  private View moreLlGuideView;
  private View moreLlTeamView;
  private View moreLlStatisticView;
  private View llXizView;
  private View morellMapView;
  private View morellZhusuView;
  private View morellTrafficView;
  private View settingEditPwdView;
  private View moreLlCulturalView;
  private View settingCacheLlView;
  private View settingAboutView;
  private View settingLogoutView;

  /**
   * Every lookup is required: an id missing from source, or a view whose class does not fit the
   * field, makes ButterKnife throw, and the exception message includes the quoted description. The
   * layout passed as source must therefore contain every id used below.
   */
  @UiThread
  public MoreFragment_Hz_ViewBinding(final MoreFragment_Hz target, View source) {
    this.target = target;

    // The view variable is reused as scratch for each clickable lookup; its value matters only
    // until it is copied into the matching saved reference.
    View view;
    target.moreHead = Utils.findRequiredViewAsType(source, R.id.more_head, "field 'moreHead'", HeadView.class);
    target.moreTvPhone = Utils.findRequiredViewAsType(source, R.id.more_tv_phone, "field 'moreTvPhone'", TextView.class);
    target.moreTvScenic = Utils.findRequiredViewAsType(source, R.id.more_tv_scenic, "field 'moreTvScenic'", TextView.class);
    // The pattern for each clickable field: findRequiredView fetches the untyped View, castView
    // checks that it is a LinearLayout before assigning it, and that same object is saved for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.more_ll_scenic, "field 'moreLlScenic' and method 'onViewClicked'");
    target.moreLlScenic = Utils.castView(view, R.id.more_ll_scenic, "field 'moreLlScenic'", LinearLayout.class);
    moreLlScenicView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click,
    // further clicks on any of these views are dropped until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, which is why unbind must detach it.
        // onViewClicked is the one handler for every clickable view here and receives the clicked
        // View as its only argument.
        target.onViewClicked(clicked);
      }
    });
    target.moreTvWeather = Utils.findRequiredViewAsType(source, R.id.more_tv_weather, "field 'moreTvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_weather, "field 'moreLlWeather' and method 'onViewClicked'");
    target.moreLlWeather = Utils.castView(view, R.id.more_ll_weather, "field 'moreLlWeather'", LinearLayout.class);
    moreLlWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreTvHotel = Utils.findRequiredViewAsType(source, R.id.more_tv_hotel, "field 'moreTvHotel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_hotel, "field 'moreLlHotel' and method 'onViewClicked'");
    target.moreLlHotel = Utils.castView(view, R.id.more_ll_hotel, "field 'moreLlHotel'", LinearLayout.class);
    moreLlHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreTvTravel = Utils.findRequiredViewAsType(source, R.id.more_tv_travel, "field 'moreTvTravel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_travel, "field 'moreLlTravel' and method 'onViewClicked'");
    target.moreLlTravel = Utils.castView(view, R.id.more_ll_travel, "field 'moreLlTravel'", LinearLayout.class);
    moreLlTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreTvGuide = Utils.findRequiredViewAsType(source, R.id.more_tv_guide, "field 'moreTvGuide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_guide, "field 'moreLlGuide' and method 'onViewClicked'");
    target.moreLlGuide = Utils.castView(view, R.id.more_ll_guide, "field 'moreLlGuide'", LinearLayout.class);
    moreLlGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreTvTeam = Utils.findRequiredViewAsType(source, R.id.more_tv_team, "field 'moreTvTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_team, "field 'moreLlTeam' and method 'onViewClicked'");
    target.moreLlTeam = Utils.castView(view, R.id.more_ll_team, "field 'moreLlTeam'", LinearLayout.class);
    moreLlTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreTvRegion = Utils.findRequiredViewAsType(source, R.id.more_tv_region, "field 'moreTvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_statistic, "field 'moreLlStatistic' and method 'onViewClicked'");
    target.moreLlStatistic = Utils.castView(view, R.id.more_ll_statistic, "field 'moreLlStatistic'", LinearLayout.class);
    moreLlStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreTvCultural = Utils.findRequiredViewAsType(source, R.id.more_tv_cultural, "field 'moreTvCultural'", TextView.class);
    // ll_cultural and more_ll_cultural are distinct ids. The first becomes the llCultural field
    // with no listener; the second, further down, only receives a click listener.
    target.llCultural = Utils.findRequiredViewAsType(source, R.id.ll_cultural, "field 'llCultural'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xiz, "field 'llXiz' and method 'onViewClicked'");
    target.llXiz = Utils.castView(view, R.id.ll_xiz, "field 'llXiz'", LinearLayout.class);
    llXizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_map, "field 'morellMap' and method 'onViewClicked'");
    target.morellMap = Utils.castView(view, R.id.more_ll_map, "field 'morellMap'", LinearLayout.class);
    morellMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_zhusu, "field 'morellZhusu' and method 'onViewClicked'");
    target.morellZhusu = Utils.castView(view, R.id.more_ll_zhusu, "field 'morellZhusu'", LinearLayout.class);
    morellZhusuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_traffic, "field 'morellTraffic' and method 'onViewClicked'");
    target.morellTraffic = Utils.castView(view, R.id.more_ll_traffic, "field 'morellTraffic'", LinearLayout.class);
    morellTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_edit_pwd, "field 'settingEditPwd' and method 'onViewClicked'");
    // settingEditPwd is cast to TextView rather than LinearLayout, so the layout must keep a
    // TextView or subclass under setting_edit_pwd, or castView throws at bind time.
    target.settingEditPwd = Utils.castView(view, R.id.setting_edit_pwd, "field 'settingEditPwd'", TextView.class);
    settingEditPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // line is bound without a type check, so any View class under R.id.line is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Click-only bindings from here on: the description names only the method, no fragment field
    // receives the view, and the saved reference is unbind's only way to remove the listener.
    view = Utils.findRequiredView(source, R.id.more_ll_cultural, "method 'onViewClicked'");
    moreLlCulturalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cache_ll, "method 'onViewClicked'");
    settingCacheLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about, "method 'onViewClicked'");
    settingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onViewClicked'");
    settingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any cleanup. A repeated call
    // therefore stops at the IllegalStateException instead of failing with a NullPointerException
    // on references already cleared below.
    MoreFragment_Hz target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's hold on the old view hierarchy. Fragment code running after this
    // sees null in every one of these fields until a new binding fills them.
    target.moreHead = null;
    target.moreTvPhone = null;
    target.moreTvScenic = null;
    target.moreLlScenic = null;
    target.moreTvWeather = null;
    target.moreLlWeather = null;
    target.moreTvHotel = null;
    target.moreLlHotel = null;
    target.moreTvTravel = null;
    target.moreLlTravel = null;
    target.moreTvGuide = null;
    target.moreLlGuide = null;
    target.moreTvTeam = null;
    target.moreLlTeam = null;
    target.moreTvRegion = null;
    target.moreLlStatistic = null;
    target.moreTvCultural = null;
    target.llCultural = null;
    target.llXiz = null;
    target.morellMap = null;
    target.morellZhusu = null;
    target.morellTraffic = null;
    target.settingCache = null;
    target.settingEditPwd = null;
    target.line = null;

    // Each listener is removed before its reference is dropped. Nulling the reference alone would
    // leave the listener on the view, and through it the fragment, reachable from that view, and a
    // late click could still reach onViewClicked.
    moreLlScenicView.setOnClickListener(null);
    moreLlScenicView = null;
    moreLlWeatherView.setOnClickListener(null);
    moreLlWeatherView = null;
    moreLlHotelView.setOnClickListener(null);
    moreLlHotelView = null;
    moreLlTravelView.setOnClickListener(null);
    moreLlTravelView = null;
    moreLlGuideView.setOnClickListener(null);
    moreLlGuideView = null;
    moreLlTeamView.setOnClickListener(null);
    moreLlTeamView = null;
    moreLlStatisticView.setOnClickListener(null);
    moreLlStatisticView = null;
    llXizView.setOnClickListener(null);
    llXizView = null;
    morellMapView.setOnClickListener(null);
    morellMapView = null;
    morellZhusuView.setOnClickListener(null);
    morellZhusuView = null;
    morellTrafficView.setOnClickListener(null);
    morellTrafficView = null;
    settingEditPwdView.setOnClickListener(null);
    settingEditPwdView = null;
    moreLlCulturalView.setOnClickListener(null);
    moreLlCulturalView = null;
    settingCacheLlView.setOnClickListener(null);
    settingCacheLlView = null;
    settingAboutView.setOnClickListener(null);
    settingAboutView = null;
    settingLogoutView.setOnClickListener(null);
    settingLogoutView = null;
  }
}
