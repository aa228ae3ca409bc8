/*
 * Fills the three button fields of the photo dialog from its layout and sets them back to null in
 * unbind.
 */
package com.dalsatix.feidao.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class HeaderSelectDialogFragment_ViewBinding implements Unbinder {
  private HeaderSelectDialogFragment target;

  @UiThread
  public HeaderSelectDialogFragment_ViewBinding(HeaderSelectDialogFragment target, View source) {
    this.target = target;

    // If any of the three ids is missing from the layout, or has a different view type, binding
    // throws here.
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tvAlbum, "field 'tvAlbum'", TextView.class);
    target.tvTakePhoto = Utils.findRequiredViewAsType(source, R.id.tvTakePhoto, "field 'tvTakePhoto'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderSelectDialogFragment target = this.target;
    // Calling unbind again after it has run throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlbum = null;
    target.tvTakePhoto = null;
    target.tvCancel = null;
  }
}
