/*
 * Wires a PaySuccessActivity's views to its fields and sends taps on the order-check text to its
 * onViewClicked handler. The constructors find each required view by id, cast it to the field's
 * type and assign it. unbind clears those fields and the one click listener, and it works once per
 * binding object.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Holds the clickable view so unbind can still remove its listener after the activity's field
   * for it has been nulled.
   */
  private View tvCheckOrderView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView, so a layout mismatch fails here at bind time.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckOrder, "field 'tvCheckOrder' and method 'onViewClicked'");
    target.tvCheckOrder = Utils.castView(view, R.id.tvCheckOrder, "field 'tvCheckOrder'", TextView.class);
    tvCheckOrderView = view;
    // The debouncing listener drops a rapid repeat tap, so one quick double tap reaches
    // onViewClicked once.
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
    PaySuccessActivity target = this.target;
    // A second unbind throws here rather than reaching the listener view, which was already nulled
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvOrderAmount = null;
    target.tvOrderMoney = null;
    target.tvPayType = null;
    target.tvCheckOrder = null;

    tvCheckOrderView.setOnClickListener(null);
    tvCheckOrderView = null;
  }
}
