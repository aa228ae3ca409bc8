/*
 * Binds the fragment's rvSelectProvider field to the MaxHeightRecyclerView with that id when
 * constructed, and clears it in unbind, which throws if called a second time.
 */
package com.dalsatix.feidao.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.MaxHeightRecyclerView;

public class ServiceProviderDialogFragment_ViewBinding implements Unbinder {
  private ServiceProviderDialogFragment target;

  @UiThread
  public ServiceProviderDialogFragment_ViewBinding(ServiceProviderDialogFragment target,
      View source) {
    this.target = target;

    target.rvSelectProvider = Utils.findRequiredViewAsType(source, R.id.rvSelectProvider, "field 'rvSelectProvider'", MaxHeightRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls target before clearing the field, so a repeated unbind trips the guard instead of
    // running again.
    ServiceProviderDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectProvider = null;
  }
}
