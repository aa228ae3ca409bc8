/*
 * Assigns MyAddressListActivity's refreshLayout and RvAddressList from its window or a supplied
 * root, and clears them in unbind. Both views are required: a missing id or an unexpected type
 * throws during binding instead of leaving a null field.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class MyAddressListActivity_ViewBinding implements Unbinder {
  private MyAddressListActivity target;

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target) {
    // Uses the decor view of the activity's window as the search root, which only holds the layout
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The field's capitalised name is used as given; the label string matches it for error
    // messages.
    target.RvAddressList = Utils.findRequiredViewAsType(source, R.id.RvAddressList, "field 'RvAddressList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any second unbind hits the exception above.
    this.target = null;

    target.refreshLayout = null;
    target.RvAddressList = null;
  }
}
