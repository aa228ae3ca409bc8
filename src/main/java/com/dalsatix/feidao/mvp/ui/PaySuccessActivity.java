/*
 * Shows a confirmed payment: order number, amount, price and payment method, taken from the
 * MakeOrderBean passed in by OrderPayTypeActivity. For order type 4 it also asks the presenter to
 * bind a power account, using the bill number and the current user's id. A "false" result opens a
 * dialog that can lead to BindPowerAccountActivity. Both leaving by back and opening the order
 * detail finish the page, and back also posts an OrderStatusBean when a list status was supplied.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.OrderStatusBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.init_interface.BackEventListener;
import com.dalsatix.feidao.mvp.presenter.PaySuccessPresenter;
import com.dalsatix.feidao.mvp.view.PaySuccessView;
import com.dalsatix.feidao.widget.BindPowerAccountDialog;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity<PaySuccessView, PaySuccessPresenter> implements PaySuccessView {
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvCheckOrder)
    TextView tvCheckOrder;
    private MakeOrderBean mMakeOrderBean;
    private int orderListStatus;
    @BindView(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    private String billNo;

    public static void actionStart(Context context, MakeOrderBean makeOrderBean, int orderListStatus) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        // This key differs from OrderPayTypeActivity's PAY_TYPE_PARAMS; initView must read
        // "paytype_params".
        intent.putExtra("paytype_params", makeOrderBean);
        intent.putExtra("orderListStatus", orderListStatus);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, MakeOrderBean makeOrderBean, int orderListStatus, String billNo) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("paytype_params", makeOrderBean);
        intent.putExtra("orderListStatus", orderListStatus);
        intent.putExtra("pay_order_params_billno", billNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        // 设置Toolbar标题
        setTitleToolbar(getString(R.string.pay_succeed), true);

        setToolbarNavigation(R.mipmap.back_icon_black, true, new BackEventListener() {
            @Override
            public void backEventer() {
                onBackPressed();
            }
        });
        mMakeOrderBean = (MakeOrderBean) getIntent().getSerializableExtra("paytype_params");
        // -2 again marks a missing list status, which backToList checks before posting.
        orderListStatus = getIntent().getIntExtra("orderListStatus", -2);
        billNo = getIntent().getStringExtra("pay_order_params_billno");

    }

    @Override
    protected void loadData() {

        if (mMakeOrderBean != null) {
            tvOrderNum.setText(mMakeOrderBean.getOrderNo());
            // The pesos price and unit are joined with no separator.
            tvOrderAmount.setText(mMakeOrderBean.getPricePesos()+mMakeOrderBean.getPesosUnit());

            // Types 1, 2 and 6 show the RMB price with the CNY label; every other type shows the
            // pesos price.
            if (mMakeOrderBean.getOrderType() == 1 || mMakeOrderBean.getOrderType() == 2 || mMakeOrderBean.getOrderType() == 6) {
                tvOrderMoney.setText(mMakeOrderBean.getPriceRMB() + getString(R.string.currency_CNY));
            } else {
                tvOrderMoney.setText(mMakeOrderBean.getPricePesos() + getString(R.string.currency_P));
            }

            tvPayType.setText(mMakeOrderBean.getPayType());

            if(mMakeOrderBean.getOrderType() == 4){
                UserBean userBean = getUserBean();
                // billNo is null if the payment page was launched without one, and it is passed on
                // as is.
                presenter.bindPowerAccount(TAG, billNo, userBean.getId());
            }

        }
    }

    @Override
    protected PaySuccessPresenter createPresenter() {
        return new PaySuccessPresenter(this);
    }


    @OnClick(R.id.tvCheckOrder)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheckOrder:
                // Opens the order detail by id with the same list status, and finishes so that
                // going back from the detail page does not return here.
                OrderDetailActivity.actionStart(base, mMakeOrderBean.getOrderId(), orderListStatus);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the payment page, back asks for no confirmation and leaves at once.
        backToList();
    }

    private void backToList() {
        if (orderListStatus != -2) {
            EventBus.getDefault().post(new OrderStatusBean(orderListStatus));
        }
        finish();
    }

    @Override
    public void bindPowerAccountSuccess(String resultCode) {
        // Only the exact string "false" prompts the user; any other result does nothing.
        if(resultCode.equals("false")){
            final BindPowerAccountDialog dialog = new BindPowerAccountDialog(this);
            dialog.setOnClickBottomListener(new BindPowerAccountDialog.OnClickBottomListener() {
                @Override
                public void onCommitClick() {
                    dialog.dismiss();
                    // Passes the order and bill number on to the binding screen.
                    BindPowerAccountActivity.actionStart(PaySuccessActivity.this,mMakeOrderBean ,PaySuccessActivity.this.billNo);

                }

                @Override
                public void onCancleClick() {
                    dialog.dismiss();
                }

            });
            dialog.show();
        }


    }

    @Override
    public void bindPowerAccountFailed(int code, String message) {

    }
}
