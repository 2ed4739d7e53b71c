package com.dravevel.android.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tomasyb.baselib.widget.bottombar.BottomBar;

public class TabMainActivity_ViewBinding implements Unbinder {
  private TabMainActivity target;

  @UiThread
  public TabMainActivity_ViewBinding(TabMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabMainActivity_ViewBinding(TabMainActivity target, View source) {
    this.target = target;

    target.tabMainBar = Utils.findRequiredViewAsType(source, R.id.tab_main_bar, "field 'tabMainBar'", BottomBar.class);
    target.tabMainFragment = Utils.findRequiredViewAsType(source, R.id.tab_main_fragment, "field 'tabMainFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMainBar = null;
    target.tabMainFragment = null;
  }
}
