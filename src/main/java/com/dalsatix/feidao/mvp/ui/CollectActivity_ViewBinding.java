/*
 * Looks up the two views of CollectActivity's layout and stores them in the activity's fields,
 * then clears those fields in unbind. The one-argument constructor searches the whole window's
 * decor view, so it must run after the content view is set. Unbind works once: a second call
 * throws IllegalStateException because target is already null.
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

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or has another view
    // type, so a layout mismatch fails at bind time rather than as a later null.
    target.rvCollectStore = Utils.findRequiredViewAsType(source, R.id.rv_collect_store, "field 'rvCollectStore'", RecyclerView.class);
    target.wrCollectStore = Utils.findRequiredViewAsType(source, R.id.wr_collect_store, "field 'wrCollectStore'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so the guard above catches any repeated
    // unbind.
    this.target = null;

    target.rvCollectStore = null;
    target.wrCollectStore = null;
  }
}
