/*
 * Shows a power-fee order that the caller passes in, and lets the user confirm it with a contact
 * phone number. actionStart puts the detail into the intent; loadData reads it back and fills the
 * read-only fields. Tapping confirm asks the presenter to create an order from the detail's id and
 * the typed phone. On success it opens the payment-type screen and closes this one.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.mvp.presenter.PowerPresenter;
import com.dalsatix.feidao.mvp.view.PowerView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;

public class PowerFeeDetailActivity extends BaseActivity<PowerView, PowerPresenter> implements PowerView {
    @BindView(R.id.tvServiceProvider)
    TextView tvServiceProvider;
    @BindView(R.id.tvAccountNum)
    TextView tvAccountNum;
    @BindView(R.id.tvBillNum)
    TextView tvBillNum;
    @BindView(R.id.tvPaymentAmount)
    TextView tvPaymentAmount;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * Set in loadData from the intent extra. onViewClicked and createPowerOrderSuccess both read
     * it, so they assume loadData already ran with a non-null extra.
     */
    VoucherOrderDetailBean orderDetail;
    @BindView(R.id.tvDueDate)
    TextView tvDueDate;

    public static void actionStart(Context context, VoucherOrderDetailBean orderDetail) {
        Intent intent = new Intent(context, PowerFeeDetailActivity.class);
        // The key must match the one read back in loadData, which casts the result of
        // getSerializableExtra to VoucherOrderDetailBean.
        intent.putExtra("orderDetail", orderDetail);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_fee_detail;
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.main_item_energy_charge), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);

        UserBean userBean = getUserBean();
        // Prefills the phone only when the stored user has a non-empty mobile number; otherwise
        // the field keeps what the layout gives it.
        if (!WonderfulStringUtils.isEmpty(userBean.getMobileNo())) {
            etPhone.setText(userBean.getMobileNo());
        }
    }

    @Override
    protected void loadData() {
        // Every setText below dereferences this detail, so starting the screen without the extra
        // fails here.
        orderDetail = (VoucherOrderDetailBean) getIntent().getSerializableExtra("orderDetail");

        tvServiceProvider.setText(orderDetail.getOperator());
        tvAccountNum.setText(orderDetail.getAccount());
        tvBillNum.setText(orderDetail.getBillNo());
        tvPaymentAmount.setText(orderDetail.getPricePesos());
        tvDueDate.setText(orderDetail.getDueDate());
        tvServiceFee.setText(orderDetail.getPoundagePesos());
    }

    @Override
    protected PowerPresenter createPresenter() {
        return new PowerPresenter(this);
    }

    @OnClick({R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // The cast narrows the detail's id to int, so a value outside int range would not
                // survive it. The phone is sent exactly as typed, with no check here.
                presenter.createPowerOrder(TAG, (int) orderDetail.getId(), etPhone.getText().toString());
                break;
        }
    }

    @Override
    public void createPowerOrderSuccess(MakeOrderBean bean) {
        // A null bean leaves the screen open and shows nothing.
        if (null != bean) {
            // Passes the bill number along with the order to the payment screen, then finishes so
            // that going back does not return here.
            OrderPayTypeActivity.actionStart(base, bean, orderDetail.getBillNo());
            finish();
        }
    }

    @Override
    public void createPowerOrderFailed(int code, String message) {
        // Failures go to the shared error-code handler, and the screen stays open so the user can
        // try again.
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
