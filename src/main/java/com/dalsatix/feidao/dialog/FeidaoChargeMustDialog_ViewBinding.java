/*
 * Connects the notice dialog's four view fields and its button click to the dialog, and removes
 * them all in unbind.
 */
package com.dalsatix.feidao.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class FeidaoChargeMustDialog_ViewBinding implements Unbinder {
  private FeidaoChargeMustDialog target;

  /**
   * Keeps a reference to the button so unbind can detach its listener after the target fields have
   * been set to null.
   */
  private View view2131297214;

  @UiThread
  public FeidaoChargeMustDialog_ViewBinding(final FeidaoChargeMustDialog target,
      View source) {
    this.target = target;

    View view;
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // One lookup serves both the field and the click handler. The message names both, so a missing
    // view is reported with both uses.
    view = Utils.findRequiredView(source, R.id.tv_home_charge, "field 'tvHomeCharge' and method 'onClick'");
    target.tvHomeCharge = Utils.castView(view, R.id.tv_home_charge, "field 'tvHomeCharge'", TextView.class);
    view2131297214 = view;
    // The debouncing listener ignores further taps until it resets, so a quick double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvChargeTip = Utils.findRequiredViewAsType(source, R.id.tv_charge_tip, "field 'tvChargeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeidaoChargeMustDialog target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBg = null;
    target.tvHomeCharge = null;
    target.llContent = null;
    target.tvChargeTip = null;

    // Removing the listener stops a view that is still alive from reaching the dialog after
    // unbind.
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
