/*
 * Connects QueryTelFlowActivity to its layout by assigning its seven view fields from a root view
 * and sending clicks on eight views to target.onClick. unbind undoes both and must be called at
 * most once. Each click listener is a DebouncingOnClickListener, which suppresses rapid repeat
 * clicks before they reach onClick.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;

public class QueryTelFlowActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private QueryTelFlowActivity target;

    /**
     * Click-target views are kept here, not on the activity, so unbind can remove their listeners.
     */
    private View tvGoGetcontactsView;
    private View ivBackView;
    private View tvTelChargeView;
    private View tvFlowChargeView;
    private View tvQueryView;
    private View tvVoucherCenterEnergyView;
    private View tvVoucherCenterNetView;
    private View tvVoucherCenterWaterView;

    @UiThread
    public QueryTelFlowActivity_ViewBinding(QueryTelFlowActivity target) {
        // Uses the window's decor view as the search root, so any view id in the content layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryTelFlowActivity_ViewBinding(final QueryTelFlowActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or the view has another
        // type; the string names the field in that error.
        target.tvVoucherCenterAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_voucher_center_area_num, "field 'tvVoucherCenterAreaNum'", TextView.class);
        target.etVoucherCenterPhone = Utils.findRequiredViewAsType(source, R.id.et_voucher_center_phone, "field 'etVoucherCenterPhone'", ClearAndBanEmojiEditText.class);
        View view;
        // This view is both a field and a click target, so it is found once, cast to ImageView for
        // the field, and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_go_getcontacts, "field 'tvGoGetcontacts' and method 'onClick'");
        target.tvGoGetcontacts = Utils.castView(view, R.id.tv_go_getcontacts, "field 'tvGoGetcontacts'", ImageView.class);
        tvGoGetcontactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTelChargeVal = Utils.findRequiredViewAsType(source, R.id.tv_tel_charge_val, "field 'tvTelChargeVal'", TextView.class);
        target.tvTelChargeDate = Utils.findRequiredViewAsType(source, R.id.tv_tel_charge_date, "field 'tvTelChargeDate'", TextView.class);
        target.tvFlowChargeVal = Utils.findRequiredViewAsType(source, R.id.tv_flow_charge_val, "field 'tvFlowChargeVal'", TextView.class);
        target.tvFlowChargeDate = Utils.findRequiredViewAsType(source, R.id.tv_flow_charge_date, "field 'tvFlowChargeDate'", TextView.class);
        // The back, tel-charge, flow-charge, query and three voucher views are click targets only;
        // the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tel_charge, "method 'onClick'");
        tvTelChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_flow_charge, "method 'onClick'");
        tvFlowChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
        tvQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_voucher_center_energy, "method 'onClick'");
        tvVoucherCenterEnergyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_voucher_center_net, "method 'onClick'");
        tvVoucherCenterNetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_voucher_center_water, "method 'onClick'");
        tvVoucherCenterWaterView = view;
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
        QueryTelFlowActivity target = this.target;
        // Clearing target before the remaining work makes a second unbind call fail here instead
        // of reaching the views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the seven activity fields, then detaches and drops all eight click listeners.
        target.tvVoucherCenterAreaNum = null;
        target.etVoucherCenterPhone = null;
        target.tvGoGetcontacts = null;
        target.tvTelChargeVal = null;
        target.tvTelChargeDate = null;
        target.tvFlowChargeVal = null;
        target.tvFlowChargeDate = null;

        tvGoGetcontactsView.setOnClickListener(null);
        tvGoGetcontactsView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTelChargeView.setOnClickListener(null);
        tvTelChargeView = null;
        tvFlowChargeView.setOnClickListener(null);
        tvFlowChargeView = null;
        tvQueryView.setOnClickListener(null);
        tvQueryView = null;
        tvVoucherCenterEnergyView.setOnClickListener(null);
        tvVoucherCenterEnergyView = null;
        tvVoucherCenterNetView.setOnClickListener(null);
        tvVoucherCenterNetView = null;
        tvVoucherCenterWaterView.setOnClickListener(null);
        tvVoucherCenterWaterView = null;
    }

}
