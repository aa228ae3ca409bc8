/*
 * Binds a PowerFeeDetailActivity's text and phone fields to views in its layout by id, and sends
 * taps on the confirm view to onViewClicked. unbind undoes this: it nulls the activity's fields
 * and removes the listener. It clears its own target first, so it works only once per binding.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class PowerFeeDetailActivity_ViewBinding implements Unbinder {
  private PowerFeeDetailActivity target;

  /**
   * Holds the confirm view separately so that unbind can still remove its listener after the
   * activity's field has been nulled.
   */
  private View tvConfirmView;

  @UiThread
  public PowerFeeDetailActivity_ViewBinding(PowerFeeDetailActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerFeeDetailActivity_ViewBinding(final PowerFeeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvServiceProvider = Utils.findRequiredViewAsType(source, R.id.tvServiceProvider, "field 'tvServiceProvider'", TextView.class);
    target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tvAccountNum, "field 'tvAccountNum'", TextView.class);
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tvBillNum, "field 'tvBillNum'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // The confirm view is looked up once as a plain View. That one reference is then cast into the
    // field, kept for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled,
    // then passes the tapped view to onViewClicked.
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
    PowerFeeDetailActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceProvider = null;
    target.tvAccountNum = null;
    target.tvBillNum = null;
    target.tvPaymentAmount = null;
    target.tvDueDate = null;
    target.tvServiceFee = null;
    target.etPhone = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
