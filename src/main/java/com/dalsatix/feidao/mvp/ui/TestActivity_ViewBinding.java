/*
 * Binds the RecyclerView and TwinklingRefreshLayout fields of TestActivity from the window's view
 * tree and clears them again in unbind, without attaching any click handlers.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view found has another type, so a layout
    // mismatch fails here at bind time.
    target.tvRv = Utils.findRequiredViewAsType(source, R.id.tv_rv, "field 'tvRv'", RecyclerView.class);
    target.trRefresh = Utils.findRequiredViewAsType(source, R.id.tr_refresh, "field 'trRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // unbind may run only once, and a second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRv = null;
    target.trRefresh = null;
  }
}
