/*
 * Binds tvShareMonent, tvShareWechat and tvCancel of ShareMerchantDialogFragment to their views
 * and routes clicks on all three to its onViewClicked. unbind clears those fields and listeners,
 * and throws if the binding was already cleared.
 */
package com.dalsatix.feidao.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class ShareMerchantDialogFragment_ViewBinding implements Unbinder {
  private ShareMerchantDialogFragment target;

  /**
   * Raw views kept so unbind can detach listeners after nulling the fragment's typed fields.
   */
  private View tvShareMonentView;
  private View tvShareWechatView;
  private View tvCancelView;

  @UiThread
  public ShareMerchantDialogFragment_ViewBinding(final ShareMerchantDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each view must exist under source with that id and be a TextView, or construction throws
    // with the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.tvShareMonent, "field 'tvShareMonent' and method 'onViewClicked'");
    target.tvShareMonent = Utils.castView(view, R.id.tvShareMonent, "field 'tvShareMonent'", TextView.class);
    tvShareMonentView = view;
    // The debouncing listener filters rapid repeated taps; all three buttons share one handler,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareWechat, "field 'tvShareWechat' and method 'onViewClicked'");
    target.tvShareWechat = Utils.castView(view, R.id.tvShareWechat, "field 'tvShareWechat'", TextView.class);
    tvShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a second unbind throws instead of touching already-cleared
    // fields.
    ShareMerchantDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareMonent = null;
    target.tvShareWechat = null;
    target.tvCancel = null;

    // Listeners go last, through the stored views, since the fragment's fields are null by now.
    tvShareMonentView.setOnClickListener(null);
    tvShareMonentView = null;
    tvShareWechatView.setOnClickListener(null);
    tvShareWechatView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
