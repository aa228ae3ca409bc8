/*
 * Finds the account list RecyclerView in a PowerAccountActivity and assigns it to the activity's
 * field, then clears that field on unbind.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class PowerAccountActivity_ViewBinding implements Unbinder {
  private PowerAccountActivity target;

  @UiThread
  public PowerAccountActivity_ViewBinding(PowerAccountActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerAccountActivity_ViewBinding(PowerAccountActivity target, View source) {
    this.target = target;

    target.rvAccounts = Utils.findRequiredViewAsType(source, R.id.rv_power_accounts, "field 'rvAccounts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerAccountActivity target = this.target;
    // Calling unbind a second time throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccounts = null;
  }
}
