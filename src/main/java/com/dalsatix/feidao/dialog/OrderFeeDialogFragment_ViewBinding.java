/*
 * Connects OrderFeeDialogFragment to its inflated layout with ButterKnife. The constructor looks
 * up every id under source and stores each view in a field of the fragment. It also sends clicks
 * on tvCancle and tvConfirm to the fragment's onViewClicked through debounced listeners. unbind
 * undoes this by clearing the fragment's view fields and both listeners. The constructor needs a
 * view tree holding every listed id with the matching widget type, and unbind works once per
 * binding because a second call throws.
 */
package com.dalsatix.feidao.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class OrderFeeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared, which
   * is what the guard in unbind checks.
   */
  private OrderFeeDialogFragment target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after it has
   * nulled the fragment's own tvCancle and tvConfirm fields.
   */
  private View tvCancleView;
  private View tvConfirmView;

  /**
   * Each lookup is required: if an id is missing from source or the view is not of the requested
   * class, Utils throws, and the quoted field description becomes part of the error message.
   */
  @UiThread
  public OrderFeeDialogFragment_ViewBinding(final OrderFeeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvServiceProvider = Utils.findRequiredViewAsType(source, R.id.tvServiceProvider, "field 'tvServiceProvider'", TextView.class);
    target.llServiceProvider = Utils.findRequiredViewAsType(source, R.id.llServiceProvider, "field 'llServiceProvider'", LinearLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.llAccountName = Utils.findRequiredViewAsType(source, R.id.llAccountName, "field 'llAccountName'", LinearLayout.class);
    target.tvBillNumber = Utils.findRequiredViewAsType(source, R.id.tvBillNumber, "field 'tvBillNumber'", TextView.class);
    target.llBillNumber = Utils.findRequiredViewAsType(source, R.id.llBillNumber, "field 'llBillNumber'", LinearLayout.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
    target.llPaymentAmount = Utils.findRequiredViewAsType(source, R.id.llPaymentAmount, "field 'llPaymentAmount'", LinearLayout.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.llServiceFee, "field 'llServiceFee'", LinearLayout.class);
    // Clickable views are fetched as a plain View first, so the same reference serves as the field
    // value, the stored listener view and the listener target.
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // The debouncing listener filters rapid repeated taps, so one quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same fragment method, which must tell them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups run after the listeners are attached; a missing id here still throws, leaving
    // the click listeners already set on the two buttons.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvATMBillNumber = Utils.findRequiredViewAsType(source, R.id.tvATMBillNumber, "field 'tvATMBillNumber'", TextView.class);
    target.llATMBillNumber = Utils.findRequiredViewAsType(source, R.id.llATMBillNumber, "field 'llATMBillNumber'", LinearLayout.class);
    target.llWaterElerc = Utils.findRequiredViewAsType(source, R.id.ll_water_elerc, "field 'llWaterElerc'", LinearLayout.class);
    target.tvServiceChargePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_phone, "field 'tvServiceChargePhone'", TextView.class);
    target.tvServiceChargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_title, "field 'tvServiceChargeTitle'", TextView.class);
    target.tvServiceChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_amount, "field 'tvServiceChargeAmount'", TextView.class);
    target.llTelFlow = Utils.findRequiredViewAsType(source, R.id.ll_tel_flow, "field 'llTelFlow'", LinearLayout.class);
    target.tvServiceChargeSchemeMess = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_schemeMess, "field 'tvServiceChargeSchemeMess'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.llDueDate = Utils.findRequiredViewAsType(source, R.id.llDueDate, "field 'llDueDate'", LinearLayout.class);
    target.tvLandlindNumber = Utils.findRequiredViewAsType(source, R.id.tvLandlindNumber, "field 'tvLandlindNumber'", TextView.class);
    target.llLandlineNumber = Utils.findRequiredViewAsType(source, R.id.llLandlineNumber, "field 'llLandlineNumber'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before anything else, so any later call to
    // unbind hits the guard and throws instead of clearing twice.
    OrderFeeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the fragment holds, so the fragment keeps no reference to the
    // destroyed view tree.
    target.tvServiceProvider = null;
    target.llServiceProvider = null;
    target.tvAccountName = null;
    target.llAccountName = null;
    target.tvBillNumber = null;
    target.llBillNumber = null;
    target.tvPaymentAmount = null;
    target.llPaymentAmount = null;
    target.tvServiceFee = null;
    target.llServiceFee = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.llContent = null;
    target.tvATMBillNumber = null;
    target.llATMBillNumber = null;
    target.llWaterElerc = null;
    target.tvServiceChargePhone = null;
    target.tvServiceChargeTitle = null;
    target.tvServiceChargeAmount = null;
    target.llTelFlow = null;
    target.tvServiceChargeSchemeMess = null;
    target.tvDueDate = null;
    target.llDueDate = null;
    target.tvLandlindNumber = null;
    target.llLandlineNumber = null;
    target.tvPhone = null;
    target.llPhone = null;

    // Listeners are removed through the stored views because the fragment's fields for these
    // buttons were nulled just above.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
