/*
 * Fills MessageDetailActivity's two @BindView fields with the views found by id, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view.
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

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.rvMsgDetail = Utils.findRequiredViewAsType(source, R.id.rv_msg_detail, "field 'rvMsgDetail'", RecyclerView.class);
    target.trRefreshMsgDetail = Utils.findRequiredViewAsType(source, R.id.tr_refresh_msg_detail, "field 'trRefreshMsgDetail'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.rvMsgDetail = null;
    target.trRefreshMsgDetail = null;
  }
}
