/*
 * Connects an OrderDetailActivity to its layout. The constructor finds each of the fourteen
 * annotated views under the given root, failing if an id is missing or has the wrong type. It
 * sends debounced clicks on the copy view and the pay-now view to onViewClicked, which tells them
 * apart by id. unbind may run only once: it nulls every field on the activity and detaches both
 * click listeners, and a second call throws.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.NoScrollRecyclerView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * The clickable views are held here as plain Views so unbind can detach their listeners after
   * the activity's typed fields are cleared.
   */
  private View tvCopyOrderNumView;

  private View tvImmediatePaymentView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvOrderTimeLine = Utils.findRequiredViewAsType(source, R.id.rvOrderTimeLine, "field 'rvOrderTimeLine'", NoScrollRecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    // Found as a plain View first, so the same reference serves the typed field, the listener and
    // the unbind handle.
    view = Utils.findRequiredView(source, R.id.tvCopyOrderNum, "field 'tvCopyOrderNum' and method 'onViewClicked'");
    target.tvCopyOrderNum = Utils.castView(view, R.id.tvCopyOrderNum, "field 'tvCopyOrderNum'", TextView.class);
    tvCopyOrderNumView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap does not copy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChargeNum = Utils.findRequiredViewAsType(source, R.id.tvChargeNum, "field 'tvChargeNum'", TextView.class);
    target.tvVoucherAmount = Utils.findRequiredViewAsType(source, R.id.tvVoucherAmount, "field 'tvVoucherAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Pay-now shares onViewClicked with the copy view; the activity switches on the view id.
    view = Utils.findRequiredView(source, R.id.tvImmediatePayment, "field 'tvImmediatePayment' and method 'onViewClicked'");
    target.tvImmediatePayment = Utils.castView(view, R.id.tvImmediatePayment, "field 'tvImmediatePayment'", TextView.class);
    tvImmediatePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llImmediatePayment = Utils.findRequiredViewAsType(source, R.id.llImmediatePayment, "field 'llImmediatePayment'", LinearLayout.class);
    target.tvChargeNumTitle = Utils.findRequiredViewAsType(source, R.id.tvChargeNumTitle, "field 'tvChargeNumTitle'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.llServiceFee, "field 'llServiceFee'", LinearLayout.class);
    target.tvServiceProvider = Utils.findRequiredViewAsType(source, R.id.tvServiceProvider, "field 'tvServiceProvider'", TextView.class);
    target.llServiceProvider = Utils.findRequiredViewAsType(source, R.id.llServiceProvider, "field 'llServiceProvider'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of acting on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderTimeLine = null;
    target.tvOrderNum = null;
    target.tvCopyOrderNum = null;
    target.tvChargeNum = null;
    target.tvVoucherAmount = null;
    target.tvPayAmount = null;
    target.refreshLayout = null;
    target.tvImmediatePayment = null;
    target.llImmediatePayment = null;
    target.tvChargeNumTitle = null;
    target.tvServiceFee = null;
    target.llServiceFee = null;
    target.tvServiceProvider = null;
    target.llServiceProvider = null;

    // Removing the listeners drops the anonymous listeners' hold on the released activity.
    tvCopyOrderNumView.setOnClickListener(null);
    tvCopyOrderNumView = null;
    tvImmediatePaymentView.setOnClickListener(null);
    tvImmediatePaymentView = null;
  }
}
