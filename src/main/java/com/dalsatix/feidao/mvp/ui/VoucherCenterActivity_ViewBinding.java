/*
 * Looks up the views of a VoucherCenterActivity layout by resource id, stores each in the matching
 * activity field, and wires nine clickable views to the activity's single onClick handler; unbind
 * later reverses all of it. Each constructor searches a source view, which by default is the
 * window's decor view. Each clickable view is also kept in a field of this binding so its listener
 * can be detached later. Both constructors are marked for the UI thread. Binding is single-use:
 * after unbind clears the target, a second unbind throws.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;

/**
 * Desc:代金券中心
 */
public class VoucherCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings are already cleared.
   */
  private VoucherCenterActivity target;

  /**
   * These nine views are kept only so unbind can remove their listeners after the activity's own
   * fields have been nulled.
   */
  private View chargeView;
  private View telQueryView;
  private View chargeMustSeeView;
  private View energyView;
  private View netView;
  private View waterView;
  private View backView;
  private View getContactsView;
  private View goOrderView;

  @UiThread
  public VoucherCenterActivity_ViewBinding(VoucherCenterActivity target) {
    // Searching the decor view covers the whole window, so the activity's content must already be
    // set; a missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherCenterActivity_ViewBinding(final VoucherCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up first and cast afterwards so the same
    // reference can receive a listener and be stored.
    View view;
    target.rlVoucherTitle = Utils.findRequiredViewAsType(source, R.id.rl_voucher_title, "field 'rlVoucherTitle'", RelativeLayout.class);
    target.tvVoucherCenterAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_voucher_center_area_num, "field 'tvVoucherCenterAreaNum'", TextView.class);
    target.etVoucherCenterPhone = Utils.findRequiredViewAsType(source, R.id.et_voucher_center_phone, "field 'etVoucherCenterPhone'", ClearAndBanEmojiEditText.class);
    target.rbVoucherCenterTabTel = Utils.findRequiredViewAsType(source, R.id.rb_voucher_center_tab_tel, "field 'rbVoucherCenterTabTel'", RadioButton.class);
    target.rbVoucherCenterTabFlow = Utils.findRequiredViewAsType(source, R.id.rb_voucher_center_tab_flow, "field 'rbVoucherCenterTabFlow'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rgMenu'", RadioGroup.class);
    target.rvVoucherCenterChargeNum = Utils.findRequiredViewAsType(source, R.id.rv_voucher_center_charge_num, "field 'rvVoucherCenterChargeNum'", RecyclerView.class);
    // The description string only feeds the error message; it names both the field and the method
    // so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.tv_voucher_center_charge, "field 'tvVoucherCenterCharge' and method 'onClick'");
    target.tvVoucherCenterCharge = Utils.castView(view, R.id.tv_voucher_center_charge, "field 'tvVoucherCenterCharge'", TextView.class);
    chargeView = view;
    // The debouncing listener ignores rapid repeat clicks. All nine handlers call the same
    // target.onClick, so the activity must tell sources apart by the view passed in, for example
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast and no listener, so any view type with this id is
    // accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_home_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_voucher_center_tel_query, "field 'tvVoucherCenterTelQuery' and method 'onClick'");
    target.tvVoucherCenterTelQuery = Utils.castView(view, R.id.tv_voucher_center_tel_query, "field 'tvVoucherCenterTelQuery'", TextView.class);
    telQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voucher_center_charge_must_see, "field 'tvVoucherCenterChargeMustSee' and method 'onClick'");
    target.tvVoucherCenterChargeMustSee = Utils.castView(view, R.id.tv_voucher_center_charge_must_see, "field 'tvVoucherCenterChargeMustSee'", TextView.class);
    chargeMustSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voucher_center_energy, "field 'tvVoucherCenterEnergy' and method 'onClick'");
    target.tvVoucherCenterEnergy = Utils.castView(view, R.id.tv_voucher_center_energy, "field 'tvVoucherCenterEnergy'", TextView.class);
    energyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voucher_center_net, "field 'tvVoucherCenterNet' and method 'onClick'");
    target.tvVoucherCenterNet = Utils.castView(view, R.id.tv_voucher_center_net, "field 'tvVoucherCenterNet'", TextView.class);
    netView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voucher_center_water, "field 'tvVoucherCenterWater' and method 'onClick'");
    target.tvVoucherCenterWater = Utils.castView(view, R.id.tv_voucher_center_water, "field 'tvVoucherCenterWater'", TextView.class);
    waterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back control is an ImageView, yet it is routed through the same onClick as the text
    // views.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVoucherCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_voucher_center_title, "field 'tvVoucherCenterTitle'", TextView.class);
    // Cast to ImageView, so the layout element with this id must be an ImageView or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_go_getcontacts, "field 'tvGoGetcontacts' and method 'onClick'");
    target.tvGoGetcontacts = Utils.castView(view, R.id.tv_go_getcontacts, "field 'tvGoGetcontacts'", ImageView.class);
    getContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the nine clickable bindings; the listener fields and the unbind steps cover
    // these same nine views.
    view = Utils.findRequiredView(source, R.id.btn_go_order, "field 'btnGoOrder' and method 'onClick'");
    target.btnGoOrder = Utils.castView(view, R.id.btn_go_order, "field 'btnGoOrder'", TextView.class);
    goOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below can still reach the
    // activity.
    VoucherCenterActivity target = this.target;
    // Calling unbind twice is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping views alive after unbind; any later use
    // of these fields throws NullPointerException.
    target.rlVoucherTitle = null;
    target.tvVoucherCenterAreaNum = null;
    target.etVoucherCenterPhone = null;
    target.rbVoucherCenterTabTel = null;
    target.rbVoucherCenterTabFlow = null;
    target.rgMenu = null;
    target.rvVoucherCenterChargeNum = null;
    target.tvVoucherCenterCharge = null;
    target.viewLine = null;
    target.tvVoucherCenterTelQuery = null;
    target.tvVoucherCenterChargeMustSee = null;
    target.tvVoucherCenterEnergy = null;
    target.tvVoucherCenterNet = null;
    target.tvVoucherCenterWater = null;
    target.ivBack = null;
    target.tvVoucherCenterTitle = null;
    target.tvGoGetcontacts = null;
    target.btnGoOrder = null;

    // Each listener is an inner class that captures the activity, so it is detached before the
    // view reference is dropped; otherwise a view that outlives this binding would keep the
    // activity reachable.
    chargeView.setOnClickListener(null);
    chargeView = null;
    telQueryView.setOnClickListener(null);
    telQueryView = null;
    chargeMustSeeView.setOnClickListener(null);
    chargeMustSeeView = null;
    energyView.setOnClickListener(null);
    energyView = null;
    netView.setOnClickListener(null);
    netView = null;
    waterView.setOnClickListener(null);
    waterView = null;
    backView.setOnClickListener(null);
    backView = null;
    getContactsView.setOnClickListener(null);
    getContactsView = null;
    goOrderView.setOnClickListener(null);
    goOrderView = null;
  }
}
