/*
 * A confirmation dialog shown before an order is placed, listing the order details and the amount
 * to pay. getInstance packs a type and up to two order beans into the fragment arguments; initView
 * unpacks them, and fillWidget draws the section that matches the type. For the water, electricity
 * and network type, each field of the voucher order bean gets its own row, shown when the field
 * has a value and hidden when it is empty. For the flow and call type, a separate section is
 * filled from the flow bean. Cancel only closes the dialog; confirm asks the callback to create
 * the order and then closes.
 */
package com.dalsatix.feidao.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseDialogFragment;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.SubmitFlowTelSure;
import com.dalsatix.feidao.entity.SubmitVoucherOrderBean;
import com.dalsatix.feidao.utils.WonderfulStringUtils;

/**
 * Description: 下单费用确认对话框
 */

public class OrderFeeDialogFragment extends BaseDialogFragment {


    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvServiceProvider)
    TextView tvServiceProvider;
    @BindView(R.id.tvATMBillNumber)
    TextView tvATMBillNumber;
    @BindView(R.id.tvAccountName)
    TextView tvAccountName;
    @BindView(R.id.tvBillNumber)
    TextView tvBillNumber;
    @BindView(R.id.tvDueDate)
    TextView tvDueDate;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvLandlindNumber)
    TextView tvLandlindNumber;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvPaymentAmount)
    TextView tvPaymentAmount;
    @BindView(R.id.llServiceProvider)
    LinearLayout llServiceProvider;
    @BindView(R.id.llATMBillNumber)
    LinearLayout llATMBillNumber;
    @BindView(R.id.llAccountName)
    LinearLayout llAccountName;
    @BindView(R.id.llBillNumber)
    LinearLayout llBillNumber;
    @BindView(R.id.llDueDate)
    LinearLayout llDueDate;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.llLandlineNumber)
    LinearLayout llLandlineNumber;
    @BindView(R.id.llServiceFee)
    LinearLayout llServiceFee;
    @BindView(R.id.llPaymentAmount)
    LinearLayout llPaymentAmount;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tv_service_charge_title)
    TextView tvServiceChargeTitle;
    @BindView(R.id.tv_service_charge_phone)
    TextView tvServiceChargePhone;
    @BindView(R.id.tv_service_charge_amount)
    TextView tvServiceChargeAmount;
    @BindView(R.id.ll_water_elerc)
    LinearLayout llWaterElerc;
    @BindView(R.id.tv_service_charge_schemeMess)
    TextView tvServiceChargeSchemeMess;
    @BindView(R.id.ll_tel_flow)
    LinearLayout llTelFlow;
    /**
     * Picks which section initViewStatus fills; it falls back to the water, electricity and
     * network type if the arguments lack it.
     */
    private int type;

    private OnCallback mOnCallback;
    /**
     * Read only on the water, electricity and network path; null when the caller passed none.
     */
    private SubmitVoucherOrderBean mSubmitVoucherOrderBean;

    /**
     * Read only on the flow and call path; null when the caller passed none.
     */
    private SubmitFlowTelSure FlowTel;

    /**
     * Either bean may be null, and then its key is left out. If the bean that matches type is
     * null, neither branch of initViewStatus runs, and both sections keep their layout defaults.
     */
    public static OrderFeeDialogFragment getInstance(int type, SubmitVoucherOrderBean submitVoucherOrderBean, SubmitFlowTelSure sure) {
        OrderFeeDialogFragment fragment = new OrderFeeDialogFragment();
        Bundle bundle = new Bundle();
        if (submitVoucherOrderBean != null) {
            bundle.putSerializable("orderContent", submitVoucherOrderBean);
        }
        if (sure != null) {
            bundle.putSerializable("orderTelWater", sure);
        }
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_order_fee;
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mSubmitVoucherOrderBean = (SubmitVoucherOrderBean) getArguments().getSerializable("orderContent");
            FlowTel = (SubmitFlowTelSure) getArguments().getSerializable("orderTelWater");
            type = getArguments().getInt("type", CONSTANT_ClASS.TYPE_ELEC_WATER_NET);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {
        initViewStatus();
    }

    private void initViewStatus() {
        // Both the type and its matching bean must be present; otherwise neither section is
        // changed.
        if (CONSTANT_ClASS.TYPE_ELEC_WATER_NET == type && mSubmitVoucherOrderBean != null) {
            // Only one of the two sections is visible at a time.
            llWaterElerc.setVisibility(View.VISIBLE);
            llTelFlow.setVisibility(View.GONE);
            String serviceProvider;
            String atmBillNumber;
            String accountName;
            String billNumber;
            String dueDate;
            String paymentAmount;
            String serviceFee;
            String landlineNumber;
            String phoneNumber;
            int orderType;
            serviceProvider = mSubmitVoucherOrderBean.getServiceProvider();//运营商
            atmBillNumber = mSubmitVoucherOrderBean.getAccountNum();
            accountName = mSubmitVoucherOrderBean.getAccountName();
            billNumber = mSubmitVoucherOrderBean.getBillNumber();
            dueDate = mSubmitVoucherOrderBean.getDueDate();
            paymentAmount = mSubmitVoucherOrderBean.getPaymentAmount();
            serviceFee = mSubmitVoucherOrderBean.getServiceFee();
            landlineNumber = mSubmitVoucherOrderBean.getSeatNumber();
            phoneNumber = mSubmitVoucherOrderBean.getMobileNo();
            orderType = mSubmitVoucherOrderBean.getOrderType();
            // Every row here follows one rule: a value that passes the isEmpty check shows the row
            // with that text, and any other value hides the row and clears its text, so no earlier
            // value is left behind.
            if (!WonderfulStringUtils.isEmpty(serviceProvider)) {
                llServiceProvider.setVisibility(View.VISIBLE);
                tvServiceProvider.setText(serviceProvider);
            } else {
                llServiceProvider.setVisibility(View.GONE);
                tvServiceProvider.setText("");
            }
            if (!WonderfulStringUtils.isEmpty(atmBillNumber)) {
                llATMBillNumber.setVisibility(View.VISIBLE);
                tvATMBillNumber.setText(atmBillNumber);
            } else {
                llATMBillNumber.setVisibility(View.GONE);
                tvATMBillNumber.setText("");
            }
            if (!WonderfulStringUtils.isEmpty(accountName)) {
                llAccountName.setVisibility(View.VISIBLE);
                tvAccountName.setText(accountName);
            } else {
                llAccountName.setVisibility(View.GONE);
                tvAccountName.setText("");
            }
            // The bill number row is also hidden when the provider equals the
            // power_operator_merralco string, even if a bill number is present.
            if (!WonderfulStringUtils.isEmpty(billNumber) && !getString(R.string.power_operator_merralco).equals(mSubmitVoucherOrderBean.getServiceProvider())) {
                llBillNumber.setVisibility(View.VISIBLE);
                tvBillNumber.setText(billNumber);
            } else {
                llBillNumber.setVisibility(View.GONE);
                tvBillNumber.setText("");
            }
            if (!WonderfulStringUtils.isEmpty(dueDate)) {
                llDueDate.setVisibility(View.VISIBLE);
                tvDueDate.setText(dueDate);
            } else {
                llDueDate.setVisibility(View.GONE);
                tvDueDate.setText("");
            }
            if (!WonderfulStringUtils.isEmpty(landlineNumber)) {
                llLandlineNumber.setVisibility(View.VISIBLE);
                tvLandlindNumber.setText(landlineNumber);
            } else {
                llLandlineNumber.setVisibility(View.GONE);
                tvLandlindNumber.setText("");
            }

            if (!WonderfulStringUtils.isEmpty(phoneNumber)) {
                llPhone.setVisibility(View.VISIBLE);
                tvPhone.setText(phoneNumber);
            } else {
                llPhone.setVisibility(View.GONE);
                tvPhone.setText("");
            }
            if (!WonderfulStringUtils.isEmpty(serviceFee)) {
                llServiceFee.setVisibility(View.VISIBLE);
                tvServiceFee.setText(serviceFee);
            } else {
                llServiceFee.setVisibility(View.GONE);
                tvServiceFee.setText("");
            }
            if (!WonderfulStringUtils.isEmpty(paymentAmount)) {
                llPaymentAmount.setVisibility(View.VISIBLE);
                // Order types 3, 4 and 5 get a P suffix, and any other type gets the currency_CNY
                // string; for example, amount "100" with order type 4 shows "100P".
                if (orderType == 3 || orderType == 4 || orderType == 5) {
                    tvPaymentAmount.setText(paymentAmount + "P");
                } else {
                    tvPaymentAmount.setText(paymentAmount + getString(R.string.currency_CNY));
                }

            } else {
                llPaymentAmount.setVisibility(View.GONE);
                tvPaymentAmount.setText("");
            }
        } else if (CONSTANT_ClASS.TYPE_FLOW_TEL == type && FlowTel != null) {
            //充值流量下单确认
            llWaterElerc.setVisibility(View.GONE);
            llTelFlow.setVisibility(View.VISIBLE);
            // This section has no empty checks; the scheme message, phone and title are shown as
            // the bean returns them, and the amount gets the currency_CNY string appended.
            tvServiceChargeSchemeMess.setText(FlowTel.getSchemeMess());
            tvServiceChargeAmount.setText(FlowTel.getAmount() + getString(R.string.currency_CNY));
            tvServiceChargePhone.setText(FlowTel.getPhone());
            tvServiceChargeTitle.setText(FlowTel.getTitle());

        }

    }

    @OnClick({R.id.tvCancle, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                // Cancel closes without telling the callback, unlike confirm.
                dismissAllowingStateLoss();
                break;
            case R.id.tvConfirm:
                if (mOnCallback != null) {
                    // The callback is optional; without one, confirm only closes the dialog.
                    mOnCallback.createOrder();
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    public interface OnCallback {
        void createOrder();
    }
}
