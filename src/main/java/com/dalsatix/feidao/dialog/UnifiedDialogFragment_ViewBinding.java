/*
 * Binds the title, content and two button TextViews of UnifiedDialogFragment, and routes clicks on
 * tvCancle and tvConfirm to its onViewClicked through debounced listeners. unbind clears the four
 * fields and both listeners, and throws on a second call.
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

public class UnifiedDialogFragment_ViewBinding implements Unbinder {
  private UnifiedDialogFragment target;

  private View tvCancleView;
  private View tvConfirmView;

  /**
   * Every id must be present under source with a TextView, or construction throws naming the
   * field. The two buttons are fetched as a plain View first, so one reference serves field,
   * listener and later cleanup.
   */
  @UiThread
  public UnifiedDialogFragment_ViewBinding(final UnifiedDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tv_Dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_Dialog_title, "field 'tv_Dialog_title'", TextView.class);
    target.tv_Dialog_content = Utils.findRequiredViewAsType(source, R.id.tv_Dialog_content, "field 'tv_Dialog_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    // target is cleared before the fields, so a repeated unbind hits the guard. Listeners are
    // removed through the stored views because the typed fields are already null.
    UnifiedDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Dialog_title = null;
    target.tv_Dialog_content = null;
    target.tvCancle = null;
    target.tvConfirm = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
