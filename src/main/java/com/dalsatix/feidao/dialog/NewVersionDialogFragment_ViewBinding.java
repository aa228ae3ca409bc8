/*
 * Binds the four text views of the new-version dialog into the fragment and sends clicks on the
 * cancel and confirm buttons to its onViewClicked, each through a debouncing listener. Only the
 * two clickable views are kept in fields, because unbind needs them to remove their listeners.
 * unbind works once: it clears the target reference first, then nulls the fragment's fields and
 * detaches both listeners; a second call throws IllegalStateException.
 */
package com.dalsatix.feidao.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class NewVersionDialogFragment_ViewBinding implements Unbinder {
  private NewVersionDialogFragment target;

  private View cancleView;
  private View confirmView;

  @UiThread
  public NewVersionDialogFragment_ViewBinding(NewVersionDialogFragment target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks this id; the description names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, which picks the action from the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are looked up and type-checked in one step and are not kept in
    // this class.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVersionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvConfirm = null;
    target.tvContent = null;
    target.tvTitle = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
