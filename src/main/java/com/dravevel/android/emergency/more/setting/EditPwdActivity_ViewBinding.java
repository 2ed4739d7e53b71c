/*
 * Connects EditPwdActivity's annotated fields to the views of its layout. Clicks on the back icon,
 * the three clear icons, the show-password row and the submit button are sent to onViewClicked.
 * The constructor looks up each view by id under a root view and casts it into the target's field.
 * It also keeps the clickable views in its own fields, so unbind can later remove their listeners
 * and drop every reference. unbind may run only once.
 */
package com.dravevel.android.emergency.more.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;

public class EditPwdActivity_ViewBinding implements Unbinder {
  private EditPwdActivity target;

  private View backView;

  private View close1View;

  private View close2View;

  private View close3View;

  private View llpwdView;

  private View editPwdView;

  /**
   * Uses the activity window's decor view as the root, so the activity's layout must already be
   * set or every required lookup fails.
   */
  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwdActivity_ViewBinding(final EditPwdActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing under source, findRequiredView throws with this description, so a
    // layout lacking the view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.setting_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.setting_back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled on the main
    // thread, which keeps a quick double tap on submit from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // pwd1, pwd2, pwd3 and ivpwd are only read or changed from code, so they are looked up and
    // cast without listeners.
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close1, "field 'close1' and method 'onViewClicked'");
    target.close1 = Utils.castView(view, R.id.close1, "field 'close1'", ImageView.class);
    close1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close2, "field 'close2' and method 'onViewClicked'");
    target.close2 = Utils.castView(view, R.id.close2, "field 'close2'", ImageView.class);
    close2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pwd3 = Utils.findRequiredViewAsType(source, R.id.pwd3, "field 'pwd3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close3, "field 'close3' and method 'onViewClicked'");
    target.close3 = Utils.castView(view, R.id.close3, "field 'close3'", ImageView.class);
    close3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llpwd' and method 'onViewClicked'");
    target.llpwd = Utils.castView(view, R.id.ll_pwd, "field 'llpwd'", LinearLayout.class);
    llpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivpwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivpwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_btn_edit, "field 'editPwd' and method 'onViewClicked'");
    target.editPwd = Utils.castView(view, R.id.login_btn_edit, "field 'editPwd'", Button.class);
    editPwdView = view;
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
    EditPwdActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; after this, any access from
    // the activity sees null.
    target.back = null;
    target.pwd1 = null;
    target.close1 = null;
    target.pwd2 = null;
    target.close2 = null;
    target.pwd3 = null;
    target.close3 = null;
    target.llpwd = null;
    target.ivpwd = null;
    target.editPwd = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach an
    // activity whose bindings are gone.
    backView.setOnClickListener(null);
    backView = null;
    close1View.setOnClickListener(null);
    close1View = null;
    close2View.setOnClickListener(null);
    close2View = null;
    close3View.setOnClickListener(null);
    close3View = null;
    llpwdView.setOnClickListener(null);
    llpwdView = null;
    editPwdView.setOnClickListener(null);
    editPwdView = null;
  }
}
