/*
 * Fills OrderListFragment's rvIngOrder and refreshLayout fields from a given root view, and nulls
 * them in unbind so the fragment holds no views after teardown. Because target is cleared on the
 * first unbind, a second call throws IllegalStateException.
 */
package com.dalsatix.feidao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is absent or the view has a
    // different class.
    target.rvIngOrder = Utils.findRequiredViewAsType(source, R.id.rvIngOrder, "field 'rvIngOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view hierarchy be garbage-collected while the
    // fragment object lives on.
    target.rvIngOrder = null;
    target.refreshLayout = null;
  }
}
