/*
 * Connects RegisterActivity to its layout: it looks up eight views by id, stores them in the
 * activity's fields, and sends taps on six of them to the activity's single onViewClicked handler.
 * The one-argument constructor searches the activity's whole window, so it only works once the
 * content view holds these ids. The click views are also kept here so that unbind can remove their
 * listeners later. unbind clears the activity fields and those listeners, and a second call throws
 * because the target is already gone.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value means the bindings
   * were already released.
   */
  private RegisterActivity target;

  /**
   * Holds the password-visibility icon only so unbind can remove its click listener; the
   * activity's own field for it is nulled separately.
   */
  private View imgPwdVisibleClickView;

  private View imgPwdCommitVisibleClickView;

  private View tvRegisterClickView;

  private View tvLoginClickView;

  private View tvCheckProtocolClickView;

  /**
   * The clear-account icon has no field on the activity, so this reference is the only handle
   * unbind has to detach its listener.
   */
  private View imgClearAccountClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be matched
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one step; the quoted description is what the exception names
    // if the id is missing or the type differs.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.etInputPwd, "field 'etInputPwd'", ClearAndBanEmojiEditText.class);
    // The description names both the field and onViewClicked, because this one view serves as the
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.imgPwdVisible, "field 'imgPwdVisible' and method 'onViewClicked'");
    target.imgPwdVisible = Utils.castView(view, R.id.imgPwdVisible, "field 'imgPwdVisible'", ImageView.class);
    imgPwdVisibleClickView = view;
    // Every clickable view gets a debouncing listener that forwards to the same onViewClicked,
    // which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputCommitPwd = Utils.findRequiredViewAsType(source, R.id.etInputCommitPwd, "field 'etInputCommitPwd'", ClearAndBanEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.imgPwdCommitVisible, "field 'imgPwdCommitVisible' and method 'onViewClicked'");
    target.imgPwdCommitVisible = Utils.castView(view, R.id.imgPwdCommitVisible, "field 'imgPwdCommitVisible'", ImageView.class);
    imgPwdCommitVisibleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvToRegister, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckProtocol, "field 'tvCheckProtocol' and method 'onViewClicked'");
    target.tvCheckProtocol = Utils.castView(view, R.id.tvCheckProtocol, "field 'tvCheckProtocol'", TextView.class);
    tvCheckProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click handler is attached here; no activity field is assigned because the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.imgClearAccount, "method 'onViewClicked'");
    imgClearAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind reaches here with a null target and fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etInputPwd = null;
    target.imgPwdVisible = null;
    target.etInputCommitPwd = null;
    target.imgPwdCommitVisible = null;
    target.tvRegister = null;
    target.tvLogin = null;
    target.tvCheckProtocol = null;

    // Removing each listener drops the anonymous class's reference to the old activity, and
    // nulling the field drops this object's hold on the view.
    imgPwdVisibleClickView.setOnClickListener(null);
    imgPwdVisibleClickView = null;
    imgPwdCommitVisibleClickView.setOnClickListener(null);
    imgPwdCommitVisibleClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvCheckProtocolClickView.setOnClickListener(null);
    tvCheckProtocolClickView = null;
    imgClearAccountClickView.setOnClickListener(null);
    imgClearAccountClickView = null;
  }
}
