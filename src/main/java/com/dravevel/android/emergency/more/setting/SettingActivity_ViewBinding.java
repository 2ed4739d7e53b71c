/*
 * Connects SettingActivity's settingCache, settingEditPwd and line fields to the layout. Clicks on
 * the back, cache row, about, logout and change-password views are sent to onViewClicked. Views
 * that are only clicked and never referenced from code are looked up without being stored on the
 * activity. The binding still keeps each clicked view itself so unbind can remove its listener.
 * unbind clears the three activity fields and every listener, and can run only once.
 */
package com.dravevel.android.emergency.more.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View settingBackView;

  private View settingEditPwdView;

  private View settingCacheLlView;

  private View settingAboutView;

  private View settingLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // settingCache only displays the size; taps on the cache area come from the setting_cache_ll
    // row bound below.
    target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_edit_pwd, "field 'settingEditPwd' and method 'onViewClicked'");
    target.settingEditPwd = Utils.castView(view, R.id.setting_edit_pwd, "field 'settingEditPwd'", TextView.class);
    settingEditPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // line is stored as a plain View, so no cast is needed; initView only changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The activity has no field for this view, so the description names only the method, for the
    // error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.setting_back, "method 'onViewClicked'");
    settingBackView = view;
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
    SettingActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingCache = null;
    target.settingEditPwd = null;
    target.line = null;

    // Each listener is removed before its reference is dropped, so no click can reach the activity
    // afterwards.
    settingEditPwdView.setOnClickListener(null);
    settingEditPwdView = null;
    settingBackView.setOnClickListener(null);
    settingBackView = null;
    settingCacheLlView.setOnClickListener(null);
    settingCacheLlView = null;
    settingAboutView.setOnClickListener(null);
    settingAboutView = null;
    settingLogoutView.setOnClickListener(null);
    settingLogoutView = null;
  }
}
