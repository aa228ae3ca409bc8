/*
 * Binds FindLoginPwdActivity's annotated fields to views and sends the four clickable views to its
 * onViewClicked; unbind later nulls those fields and detaches the listeners. Each binding lookup
 * fails with an exception if the layout lacks the id or the view has another type.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class FindLoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private FindLoginPwdActivity target;

  /**
   * The clickable views are kept only so unbind can remove their click listeners.
   */
  private View tvAreaCodeClick;
  private View imgPwdVisibleClick;
  private View tvGetPhoneCodeClick;
  private View tvNextClick;

  @UiThread
  public FindLoginPwdActivity_ViewBinding(FindLoginPwdActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindLoginPwdActivity_ViewBinding(FindLoginPwdActivity target, View source) {
    this.target = target;

    // The description string is used only in the error message when the view is missing or has the
    // wrong type.
    target.tvFindNewPwdTip = Utils.findRequiredViewAsType(source, R.id.tvFindNewPwdTip, "field 'tvFindNewPwdTip'", TextView.class);
    target.tvSetNewPwd = Utils.findRequiredViewAsType(source, R.id.tvSetNewPwd, "field 'tvSetNewPwd'", TextView.class);
    target.llSetNewPwd = Utils.findRequiredViewAsType(source, R.id.llSetNewPwd, "field 'llSetNewPwd'", LinearLayout.class);
    View view;
    // Views that are both fields and click targets are found once, cast for the field, and keep
    // the raw View for listener removal.
    view = Utils.findRequiredView(source, R.id.tvAreaCode, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tvAreaCode, "field 'tvAreaCode'", TextView.class);
    tvAreaCodeClick = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another one, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.llInputPhone = Utils.findRequiredViewAsType(source, R.id.llInputPhone, "field 'llInputPhone'", LinearLayout.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.etInputPwd, "field 'etInputPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgPwdVisible, "field 'imgPwdVisible' and method 'onViewClicked'");
    target.imgPwdVisible = Utils.castView(view, R.id.imgPwdVisible, "field 'imgPwdVisible'", ImageView.class);
    imgPwdVisibleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputPwd = Utils.findRequiredViewAsType(source, R.id.llInputPwd, "field 'llInputPwd'", LinearLayout.class);
    target.tvAreaCodeFind = Utils.findRequiredViewAsType(source, R.id.tvAreaCodeFind, "field 'tvAreaCodeFind'", TextView.class);
    target.tvPhoneFind = Utils.findRequiredViewAsType(source, R.id.tvPhoneFind, "field 'tvPhoneFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGetPhoneCode, "field 'tvGetPhoneCode' and method 'onViewClicked'");
    target.tvGetPhoneCode = Utils.castView(view, R.id.tvGetPhoneCode, "field 'tvGetPhoneCode'", TextView.class);
    tvGetPhoneCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFindPwd = Utils.findRequiredViewAsType(source, R.id.llFindPwd, "field 'llFindPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPwdLogin = Utils.findRequiredViewAsType(source, R.id.ll_Pwd_login, "field 'llPwdLogin'", LinearLayout.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.etInputCode, "field 'etInputCode'", EditText.class);
    target.tvAreaCode2 = Utils.findRequiredViewAsType(source, R.id.tvAreaCode2, "field 'tvAreaCode2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindLoginPwdActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.tvFindNewPwdTip = null;
    target.tvSetNewPwd = null;
    target.llSetNewPwd = null;
    target.tvAreaCode = null;
    target.etPhone = null;
    target.llInputPhone = null;
    target.etInputPwd = null;
    target.imgPwdVisible = null;
    target.llInputPwd = null;
    target.tvAreaCodeFind = null;
    target.tvPhoneFind = null;
    target.tvGetPhoneCode = null;
    target.llFindPwd = null;
    target.tvNext = null;
    target.llPwdLogin = null;
    target.etInputCode = null;
    target.tvAreaCode2 = null;

    // Listeners are removed as well as the references, so the views stop calling back into the
    // released activity.
    tvAreaCodeClick.setOnClickListener(null);
    tvAreaCodeClick = null;
    imgPwdVisibleClick.setOnClickListener(null);
    imgPwdVisibleClick = null;
    tvGetPhoneCodeClick.setOnClickListener(null);
    tvGetPhoneCodeClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
  }
}
