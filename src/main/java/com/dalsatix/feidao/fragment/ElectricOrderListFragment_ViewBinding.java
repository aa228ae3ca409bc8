/*
 * Connects ElectricOrderListFragment's refreshLayout and rvIngOrder fields to views found under
 * the given root, and clears them again in unbind. The constructor needs the fragment's view to
 * exist. unbind may run only once: a second call throws because target is already null.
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

public class ElectricOrderListFragment_ViewBinding implements Unbinder {
  private ElectricOrderListFragment target;

  @UiThread
  public ElectricOrderListFragment_ViewBinding(ElectricOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so a
    // layout change fails here instead of causing a later null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvIngOrder = Utils.findRequiredViewAsType(source, R.id.rvIngOrder, "field 'rvIngOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.rvIngOrder = null;
  }
}
