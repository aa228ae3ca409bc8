/*
 * Binds a NetFeeActivity's views to its fields by id and sends clicks on the provider field and
 * the confirm button to its onViewClicked method. The two clicked views are kept privately so
 * unbind can remove their listeners. unbind then clears all nine activity fields and may be called
 * only once.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class NetFeeActivity_ViewBinding implements Unbinder {
  private NetFeeActivity target;

  /**
   * Views that got a click listener, kept only so unbind can detach them.
   */
  private View view2131297093;

  private View view2131297029;

  @UiThread
  public NetFeeActivity_ViewBinding(NetFeeActivity target) {
    // With only the activity given, its window's decor view is searched, so every id in its layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetFeeActivity_ViewBinding(final NetFeeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvServiceProvider, "field 'tvServiceProvider' and method 'onViewClicked'");
    target.tvServiceProvider = Utils.castView(view, R.id.tvServiceProvider, "field 'tvServiceProvider'", TextView.class);
    view2131297093 = view;
    // The debouncing listener drops a click that arrives while an earlier one is pending, which
    // stops a double tap on confirm from running toCreteOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step and not kept.
    target.llServiceProvider = Utils.findRequiredViewAsType(source, R.id.llServiceProvider, "field 'llServiceProvider'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.etAccountNum, "field 'etAccountNum'", EditText.class);
    target.etLandlineNumber = Utils.findRequiredViewAsType(source, R.id.etLandlineNumber, "field 'etLandlineNumber'", EditText.class);
    target.etPaymentAmount = Utils.findRequiredViewAsType(source, R.id.etPaymentAmount, "field 'etPaymentAmount'", EditText.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.llLandlineNumber = Utils.findRequiredViewAsType(source, R.id.llLandlineNumber, "field 'llLandlineNumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetFeeActivity target = this.target;
    // A second unbind throws here, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceProvider = null;
    target.llServiceProvider = null;
    target.tvConfirm = null;
    target.etAccountNum = null;
    target.etLandlineNumber = null;
    target.etPaymentAmount = null;
    target.tvServiceFee = null;
    target.etPhone = null;
    target.llLandlineNumber = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
  }
}
