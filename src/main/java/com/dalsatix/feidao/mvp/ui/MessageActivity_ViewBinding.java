/*
 * Finds MessageActivity's refresh layout and its personal message list and assigns them to the
 * activity; unbind sets both back to null. The lookup starts from the decor view and covers the
 * whole window, so setContentView must run first.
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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The id (rv_personal_message) and the field name (rvPersonalMessage) are spelled differently.
    // The quoted string only labels the error message.
    target.rvPersonalMessage = Utils.findRequiredViewAsType(source, R.id.rv_personal_message, "field 'rvPersonalMessage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Throws if unbind has already run once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvPersonalMessage = null;
  }
}
