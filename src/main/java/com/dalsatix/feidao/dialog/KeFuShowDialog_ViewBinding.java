/*
 * Binds the views of a KeFuShowDialog layout into the dialog's fields and sends clicks on the
 * three copy icons and the close icon to the dialog's single onClick method. The constructor looks
 * up each required view by id under the given source view, and fails if one is missing or of the
 * wrong type. It keeps the four clickable views so their listeners can be removed later. unbind
 * may be called only once; it clears the target's fields and detaches all four listeners, so
 * neither the dialog nor the views are held after teardown.
 */
package com.dalsatix.feidao.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class KeFuShowDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private KeFuShowDialog target;

  /**
   * The clickable views are kept here as plain View references so unbind can detach their
   * listeners after the target's own fields have been nulled.
   */
  private View weichatCopyView;
  private View qqCopyView;
  private View closeView;
  private View weichatCopy2View;

  @UiThread
  public KeFuShowDialog_ViewBinding(KeFuShowDialog target, View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvKefuWechat = Utils.findRequiredViewAsType(source, R.id.tv_kefu_wechat, "field 'tvKefuWechat'", TextView.class);
    // The description names both the field and the method that need this view, so a missing id
    // reports what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_feidao_kefu_weichat_copy, "field 'ivFeidaoKefuWeichatCopy' and method 'onClick'");
    target.ivFeidaoKefuWeichatCopy = Utils.castView(view, R.id.iv_feidao_kefu_weichat_copy, "field 'ivFeidaoKefuWeichatCopy'", ImageView.class);
    weichatCopyView = view;
    // Each clickable view gets a debouncing listener, which drops repeat clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick, so the dialog must tell them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    target.tvKefuQq = Utils.findRequiredViewAsType(source, R.id.tv_kefu_qq, "field 'tvKefuQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_feidao_kefu_qq_copy, "field 'ivFeidaoKefuQqCopy' and method 'onClick'");
    target.ivFeidaoKefuQqCopy = Utils.castView(view, R.id.iv_feidao_kefu_qq_copy, "field 'ivFeidaoKefuQqCopy'", ImageView.class);
    qqCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_kefu_close, "field 'tvDialogKefuClose' and method 'onClick'");
    target.tvDialogKefuClose = Utils.castView(view, R.id.tv_dialog_kefu_close, "field 'tvDialogKefuClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKefuWechat2 = Utils.findRequiredViewAsType(source, R.id.tv_kefu_wechat_2, "field 'tvKefuWechat2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_feidao_kefu_weichat_copy_2, "field 'ivFeidaoKefuWeichatCopy2' and method 'onClick'");
    target.ivFeidaoKefuWeichatCopy2 = Utils.castView(view, R.id.iv_feidao_kefu_weichat_copy_2, "field 'ivFeidaoKefuWeichatCopy2'", ImageView.class);
    weichatCopy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeFuShowDialog target = this.target;
    // A second unbind call fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.tvHint = null;
    target.tvKefuWechat = null;
    target.ivFeidaoKefuWeichatCopy = null;
    target.tvKefuQq = null;
    target.ivFeidaoKefuQqCopy = null;
    target.tvDialogKefuClose = null;
    target.tvKefuWechat2 = null;
    target.ivFeidaoKefuWeichatCopy2 = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // dialog reachable.
    weichatCopyView.setOnClickListener(null);
    weichatCopyView = null;
    qqCopyView.setOnClickListener(null);
    qqCopyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    weichatCopy2View.setOnClickListener(null);
    weichatCopy2View = null;
  }
}
