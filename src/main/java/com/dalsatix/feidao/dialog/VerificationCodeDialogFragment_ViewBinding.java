/*
 * Copies the dialog's three views from the inflated source view into its fields and routes clicks
 * on the confirm view to onViewClicked. unbind undoes both steps and keeps the target reference
 * only until then.
 */
package com.dalsatix.feidao.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class VerificationCodeDialogFragment_ViewBinding implements Unbinder {
  private VerificationCodeDialogFragment target;

  private View tvSureView;

  @UiThread
  public VerificationCodeDialogFragment_ViewBinding(final VerificationCodeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    // The confirm view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    // It is kept here so unbind can detach the listener after the target's field is cleared.
    tvSureView = view;
    // The debouncing listener ignores repeated clicks arriving before the next frame, so one burst
    // of taps confirms once.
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
    VerificationCodeDialogFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputCode = null;
    target.cbCheck = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
