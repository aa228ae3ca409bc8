/*
 * Connects LoginActivity to its layout. The constructor finds each required view by id and puts
 * it, cast to its type, into the activity's field. For the six clickable views it also keeps the
 * view and installs a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * nulling the activity's fields, detaching each listener and dropping the kept views. The
 * one-argument constructor uses the window's decor view as the source.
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
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Each clickable view is held here so unbind can remove its listener after the activity's fields
   * are cleared.
   */
  private View areaCodeClick;
  private View imgPwdVisibleClick;
  private View toLoginClick;
  private View toRegisterClick;
  private View forgetPwdClick;
  private View checkProtocolClick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here, with the description string in the error. The
    // untyped view is kept for the listener, and the cast view goes into the activity field.
    view = Utils.findRequiredView(source, R.id.tvAreaCode, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tvAreaCode, "field 'tvAreaCode'", TextView.class);
    areaCodeClick = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound directly as their type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.etInputPwd, "field 'etInputPwd'", ClearAndBanEmojiEditText.class);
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
    target.tvCodeByCodeTip = Utils.findRequiredViewAsType(source, R.id.tvCodeByCodeTip, "field 'tvCodeByCodeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvToLogin, "field 'tvToLogin' and method 'onViewClicked'");
    target.tvToLogin = Utils.castView(view, R.id.tvToLogin, "field 'tvToLogin'", TextView.class);
    toLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToRegister, "field 'tvToRegister' and method 'onViewClicked'");
    target.tvToRegister = Utils.castView(view, R.id.tvToRegister, "field 'tvToRegister'", TextView.class);
    toRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
    forgetPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewForSpace is a plain View, so no cast is needed.
    target.viewForSpace = Utils.findRequiredView(source, R.id.view_spaceitem, "field 'viewForSpace'");
    view = Utils.findRequiredView(source, R.id.tvCheckProtocol, "field 'tvCheckProtocol' and method 'onViewClicked'");
    target.tvCheckProtocol = Utils.castView(view, R.id.tvCheckProtocol, "field 'tvCheckProtocol'", TextView.class);
    checkProtocolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPwdLogin = Utils.findRequiredViewAsType(source, R.id.ll_Pwd_login, "field 'llPwdLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. The listeners are then removed through the kept
    // views, because those fields are null by that point.
    target.tvAreaCode = null;
    target.etPhone = null;
    target.etInputPwd = null;
    target.imgPwdVisible = null;
    target.llInputPwd = null;
    target.tvCodeByCodeTip = null;
    target.tvToLogin = null;
    target.tvToRegister = null;
    target.tvForgetPwd = null;
    target.viewForSpace = null;
    target.tvCheckProtocol = null;
    target.llPwdLogin = null;

    // Removing each listener also drops that listener's captured reference to target.
    areaCodeClick.setOnClickListener(null);
    areaCodeClick = null;
    imgPwdVisibleClick.setOnClickListener(null);
    imgPwdVisibleClick = null;
    toLoginClick.setOnClickListener(null);
    toLoginClick = null;
    toRegisterClick.setOnClickListener(null);
    toRegisterClick = null;
    forgetPwdClick.setOnClickListener(null);
    forgetPwdClick = null;
    checkProtocolClick.setOnClickListener(null);
    checkProtocolClick = null;
  }
}
