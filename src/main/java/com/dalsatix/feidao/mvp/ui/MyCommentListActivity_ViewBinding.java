/*
 * Binds MyCommentListActivity's refreshLayout and rvList, either from the activity's own window or
 * from an explicit view, and drops both references in unbind. Only one unbind is allowed per
 * binding object.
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

public class MyCommentListActivity_ViewBinding implements Unbinder {
  private MyCommentListActivity target;

  @UiThread
  public MyCommentListActivity_ViewBinding(MyCommentListActivity target) {
    // Delegates with the decor view as the root, so every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentListActivity_ViewBinding(MyCommentListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Throws an exception naming 'rvList' if the layout lacks that id or the view is not a
    // RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    // After this the activity's fields are null, so any code running later must not touch them.
    target.rvList = null;
  }
}
