/*
 * Shows an order that is waiting for payment, lets the user pick WeChat Pay or Alipay, and runs
 * the payment through the presenter. The MakeOrderBean from the launch intent fills in the
 * description, the price and a countdown that closes the page when it runs out. Tapping the pay
 * button asks the presenter for a payment order, and its success callback starts the chosen
 * payment through WonderfulPayUtils. The result comes back as an EventBus String, which triggers a
 * status query. A confirmed query copies the server's order fields into mMakeOrderBean and passes
 * it to PaySuccessActivity. Back presses go through a confirmation dialog, and leaving that way
 * posts an OrderStatusBean when a list status was supplied.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.dialog.UnifiedDialogFragment;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.OrderStatusBean;
import com.dalsatix.feidao.entity.WXPayBean;
import com.dalsatix.feidao.init_interface.BackEventListener;
import com.dalsatix.feidao.mvp.presenter.OrderPayTypeActivityPresenter;
import com.dalsatix.feidao.mvp.view.OrderPayTypeActivityView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.WonderfulMathUtils;
import com.dalsatix.feidao.utils.WonderfulPayUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayTypeActivity extends BaseActivity<OrderPayTypeActivityView, OrderPayTypeActivityPresenter> implements OrderPayTypeActivityView {
    /**
     * Key for the serialized MakeOrderBean extra; initView reads the bean back with this same key,
     * so writer and reader must stay in step.
     */
    public static final String PAY_TYPE_PARAMS = "pay_type_params";
    public static final String PAY_step = "PAY_step";
    /**
     * List status from the launch intent, or -2 when the caller did not pass one; backToList here
     * and in PaySuccessActivity treat -2 as "no list to refresh".
     */
    private int orderListStatus;
    @BindView(R.id.tvPhoneFeeCharge)
    TextView tvPhoneFeeCharge;
    @BindView(R.id.tvChargeMoney)
    TextView tvChargeMoney;
    @BindView(R.id.tvRemainingTime)
    TextView tvRemainingTime;
    @BindView(R.id.tvPayTypeWechat)
    TextView tvPayTypeWechat;
    @BindView(R.id.tvPayTypeAli)
    TextView tvPayTypeAli;
    @BindView(R.id.tvToDo)
    TextView tvToDo;
    /**
     * Order being paid. Its payType is set when the pay button is tapped, and a successful status
     * query overwrites its number, id, prices and status before it is handed on.
     */
    private MakeOrderBean mMakeOrderBean;
    private UnifiedDialogFragment mUnifiedDialogFragment;
    @BindView(R.id.tv_paytype_unit)
    TextView tvPaytypeUnit;
    /**
     * Chooses how loadData builds the description: 1 prefixes the bean's own type name, 2 prefixes
     * a fixed label chosen by order type, and any other value, including the default 0, shows only
     * the scheme message.
     */
    private int stepType;
    /**
     * Forwarded unchanged to PaySuccessActivity, which uses it for the power-account binding; it
     * is null when the caller used an overload without it.
     */
    private String billNo;

    /**
     * The overloads differ only in which extras they add; missing extras fall back to the defaults
     * read in initView (status -2, step 0, bill number null).
     */
    public static void actionStart(Context context, MakeOrderBean makeOrderBean) {
        Intent intent = new Intent(context, OrderPayTypeActivity.class);
        intent.putExtra(PAY_TYPE_PARAMS, makeOrderBean);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, MakeOrderBean makeOrderBean, String billNo) {
        Intent intent = new Intent(context, OrderPayTypeActivity.class);
        intent.putExtra(PAY_TYPE_PARAMS, makeOrderBean);
        intent.putExtra("pay_order_params_billno", billNo);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, MakeOrderBean makeOrderBean, int orderListStatus, int stepType) {
        Intent intent = new Intent(context, OrderPayTypeActivity.class);
        intent.putExtra("orderListStatus", orderListStatus);
        intent.putExtra(PAY_TYPE_PARAMS, makeOrderBean);
        intent.putExtra(PAY_step, stepType);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, MakeOrderBean makeOrderBean, int orderListStatus, int stepType, String billNo) {
        Intent intent = new Intent(context, OrderPayTypeActivity.class);
        intent.putExtra("orderListStatus", orderListStatus);
        intent.putExtra(PAY_TYPE_PARAMS, makeOrderBean);
        intent.putExtra(PAY_step, stepType);
        intent.putExtra("pay_order_params_billno", billNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paytype;
    }

    @Override
    protected void initView() {
        // Registered here so getEventBus receives the payment result strings that are posted while
        // this page is open.
        EventBus.getDefault().register(this);
        // 设置Toolbar标题
        setTitleToolbar(getString(R.string.pay_order), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true, new BackEventListener() {
            @Override
            public void backEventer() {
                onBackPressed();
            }
        });
        orderListStatus = getIntent().getIntExtra("orderListStatus", -2);
        mMakeOrderBean = (MakeOrderBean) getIntent().getSerializableExtra(PAY_TYPE_PARAMS);
        stepType = getIntent().getIntExtra(PAY_step, 0);
        billNo = getIntent().getStringExtra("pay_order_params_billno");
        // Alipay is the initial choice; every click path below also leaves exactly one method
        // selected.
        selectPayType(false, true);

    }

    @Override
    protected void loadData() {
        // With no bean in the intent nothing is filled in, and the views keep their layout text.
        if (mMakeOrderBean != null) {
            if (stepType == 1) {
                String typeName = mMakeOrderBean.getOrderTypeName();
                tvPhoneFeeCharge.setText(typeName + mMakeOrderBean.getSchemeMess());
            } else if (stepType == 2) {
                // Order types outside 1–5 get an empty label, so only the scheme message is shown.
                String typeName = "";
                if (mMakeOrderBean.getOrderType() == 1) {
                    typeName = "话费充值";
                } else if (mMakeOrderBean.getOrderType() == 2) {
                    typeName = "流量充值";
                } else if (mMakeOrderBean.getOrderType() == 3) {
                    typeName = "水费缴费";
                } else if (mMakeOrderBean.getOrderType() == 4) {
                    typeName = "电费缴费";
                } else if (mMakeOrderBean.getOrderType() == 5) {
                    typeName = "网费缴费";
                }
                tvPhoneFeeCharge.setText(typeName + mMakeOrderBean.getSchemeMess());
            } else {
                tvPhoneFeeCharge.setText(mMakeOrderBean.getSchemeMess());
            }

            // Types 1, 2 and 6 show the RMB price with the CNY symbol, and types 3, 4 and 5 show
            // the pesos price with the order's unit. Any other type leaves the amount text as laid
            // out.
            if (mMakeOrderBean.getOrderType() == 1 || mMakeOrderBean.getOrderType() == 2 || mMakeOrderBean.getOrderType() == 6) {
                tvPaytypeUnit.setText(R.string.currency_CNY_symbol);
                tvChargeMoney.setText(WonderfulMathUtils.getDigital(mMakeOrderBean.getPriceRmb()));
            } else if (mMakeOrderBean.getOrderType() == 3 || mMakeOrderBean.getOrderType() == 4 || mMakeOrderBean.getOrderType() == 5) {
                tvPaytypeUnit.setText(mMakeOrderBean.getPesosUnit());
                tvChargeMoney.setText(WonderfulMathUtils.getDigital(mMakeOrderBean.getPricePesos()));
            }

            // outTime is a string of seconds. For example, "90" becomes 90000 ms and the countdown
            // starts near 00:01:30. Zero, negative, null or non-numeric values all show 00:00:00
            // and start no timer, because Long.parseLong throws for null or bad text.
            try {
                if (Long.parseLong(mMakeOrderBean.getOutTime()) > 0) {
                    fillCodeView(Long.parseLong(mMakeOrderBean.getOutTime()) * 1000);
                } else {
                    tvRemainingTime.setText(getString(R.string.pay_remaining_time, "00:00:00"));
                }
            } catch (Exception e) {
                tvRemainingTime.setText(getString(R.string.pay_remaining_time, "00:00:00"));

                e.printStackTrace();
            }
        }
    }

    @Override
    protected OrderPayTypeActivityPresenter createPresenter() {
        return new OrderPayTypeActivityPresenter(this);
    }

    // 支付剩余时间倒计时，结束后关闭页面
    private void fillCodeView(long stratTimer) {
        toCancelTimer();
        tvRemainingTime.setText(getString(R.string.pay_remaining_time, "00:00:00"));
        timer = new CountDownTimer(stratTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are formatted as a time of day in UTC, which turns
                // them into a duration: 3725000 ms shows 01:02:05. Hours wrap past 24, so 90000000
                // ms (25 h) shows 01:00:00.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                if (!WonderfulStringUtils.isEmpty(formatter.format(millisUntilFinished))) {
                    tvRemainingTime.setText(getString(R.string.pay_remaining_time, formatter.format(millisUntilFinished)));
                }
            }

            @Override
            public void onFinish() {
                tvRemainingTime.setText(getString(R.string.pay_remaining_time, "00:00:00"));
                toCancelTimer();
                // Running out of time closes the page directly, with no exit dialog and no
                // OrderStatusBean post.
                finish();
            }
        };
        timer.start();
    }

    /**
     * Both flags are set together so the two options behave as one choice; the pay button reads
     * this selected state to pick the method.
     */
    private void selectPayType(boolean wechat, boolean ali) {
        tvPayTypeWechat.setSelected(wechat);
        tvPayTypeAli.setSelected(ali);

    }

    @OnClick({R.id.tvPayTypeWechat, R.id.tvPayTypeAli, R.id.tvToDo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPayTypeWechat:
                selectPayType(true, false);
                break;
            case R.id.tvPayTypeAli:
                selectPayType(false, true);
                break;
            case R.id.tvToDo:
                // WeChat is checked first. The WeChat request carries the pesos price, while the
                // Alipay request sends only the order number.
                if (tvPayTypeWechat.isSelected()) {
                    // This label is what PaySuccessActivity later shows as the payment method.
                    mMakeOrderBean.setPayType(getString(R.string.pay_type_wechat_pay));
                    presenter.getWXOrder(TAG, mMakeOrderBean.getOrderNo(),mMakeOrderBean.getPricePesos());

                } else if (tvPayTypeAli.isSelected()) {
                    mMakeOrderBean.setPayType(getString(R.string.pay_type_ali_pay));
                    presenter.getAliPayOrder(TAG, mMakeOrderBean.getOrderNo());
                } else {
                    WonderfulToastUtils.showToast(R.string.please_select_paytype);
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void getWXOrderSuccess(WXPayBean wxPayBean) {
        // A null WXPayBean is ignored silently, unlike the Alipay path, which shows a failure
        // toast on empty input.
        if (wxPayBean != null) {
            WonderfulLogUtils.d(TAG, "微信支付 mMakeOrderBean.getOrderType()：" + mMakeOrderBean.getOrderType());
            // Each order type from 1 to 6 maps to its own tag for WonderfulPayUtils; any other
            // type launches no payment.
            switch (mMakeOrderBean.getOrderType()) {
                case 1:
                    WonderfulPayUtils.starWXPay(base, wxPayBean, "PAY_TYPE_TEL");

                    break;
                case 2:
                    WonderfulPayUtils.starWXPay(base, wxPayBean, "PAY_TYPE_DATA");

                    break;
                case 3:
                    WonderfulPayUtils.starWXPay(base, wxPayBean, "PAY_TYPE_WATER");

                    break;
                case 4:
                    WonderfulPayUtils.starWXPay(base, wxPayBean, "PAY_TYPE_POWER");

                    break;
                case 5:
                    WonderfulPayUtils.starWXPay(base, wxPayBean, "PAY_TYPE_NET");

                    break;
                case 6:
                    WonderfulPayUtils.starWXPay(base, wxPayBean, "PAY_TYPE_POSTPAID");
                    break;
            }
        }
    }

    @Override
    public void getWXOrderFailed(int code, String message) {
        // The WeChat and Alipay request and query failure callbacks all pass their error handling
        // to WonderfulCodeUtils, with this activity as context.
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    public void getWXOrderQuerySuccess(MakeOrderBean makeOrderBean) {
        // Only the status "SUCCESS" counts as paid. Any other non-empty status is shown raw in a
        // toast and the page stays open, while a null bean or an empty status does nothing.
        if (makeOrderBean != null) {
            if (!WonderfulStringUtils.isEmpty(makeOrderBean.getStatus())) {
                if ("SUCCESS".equals(makeOrderBean.getStatus())) {
                    // Server values replace the local ones so the success page shows what was
                    // confirmed; payType and order type stay as set on this page.
                    mMakeOrderBean.setOrderNo(makeOrderBean.getOrderNo());
                    mMakeOrderBean.setOrderId(makeOrderBean.getOrderId());
                    mMakeOrderBean.setPricePesos(makeOrderBean.getPricePesos());
                    mMakeOrderBean.setPriceRMB(makeOrderBean.getPriceRMB());
                    mMakeOrderBean.setStatus(makeOrderBean.getStatus());
                    // finish follows so the success page replaces this one instead of sitting on
                    // top of it.
                    PaySuccessActivity.actionStart(base, mMakeOrderBean, orderListStatus, billNo);
                    finish();
                } else {
                    WonderfulToastUtils.showToast(makeOrderBean.getStatus());
                }
            }
        }
    }

    @Override
    public void getWXOrderQueryFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);

    }

    @Override
    public void getAliOrderQuerySuccess(MakeOrderBean makeOrderBean) {
        if (makeOrderBean != null) {
            if (!WonderfulStringUtils.isEmpty(makeOrderBean.getStatus())) {
                // Alipay reports completion as "TRADE_SUCCESS" rather than "SUCCESS"; otherwise
                // this works the same as the WeChat query handling.
                if ("TRADE_SUCCESS".equals(makeOrderBean.getStatus())) {
                    mMakeOrderBean.setOrderNo(makeOrderBean.getOrderNo());
                    mMakeOrderBean.setOrderId(makeOrderBean.getOrderId());
                    mMakeOrderBean.setPricePesos(makeOrderBean.getPricePesos());
                    mMakeOrderBean.setPriceRMB(makeOrderBean.getPriceRMB());
                    mMakeOrderBean.setStatus(makeOrderBean.getStatus());
                    PaySuccessActivity.actionStart(base, mMakeOrderBean, orderListStatus, billNo);
                    finish();
                } else {
                    WonderfulToastUtils.showToast(makeOrderBean.getStatus());
                }
            }
        }

    }

    @Override
    public void getAliOrderQueryFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);

    }

    @Override
    public void getAliPayOrderSuccess(String orderInfo) {
        // A null or empty orderInfo shows the payment failure toast instead of launching Alipay.
        if (!WonderfulStringUtils.isEmpty(orderInfo)) {
            WonderfulLogUtils.d(TAG, "支付宝支付 mMakeOrderBean.getOrderType()：" + mMakeOrderBean.getOrderType());
            switch (mMakeOrderBean.getOrderType()) {
                case 1:
                    WonderfulPayUtils.startAliPay(base, orderInfo, "PAY_TYPE_TEL");

                    break;
                case 2:
                    WonderfulPayUtils.startAliPay(base, orderInfo, "PAY_TYPE_DATA");

                    break;
                case 3:
                    WonderfulPayUtils.startAliPay(base, orderInfo, "PAY_TYPE_WATER");

                    break;
                case 4:
                    WonderfulPayUtils.startAliPay(base, orderInfo, "PAY_TYPE_POWER");

                    break;
                case 5:
                    WonderfulPayUtils.startAliPay(base, orderInfo, "PAY_TYPE_NET");

                    break;
                case 6:
                    WonderfulPayUtils.startAliPay(base, orderInfo, "PAY_TYPE_POSTPAID");
                    break;
            }
        } else {
            WonderfulToastUtils.showToast(R.string.pay_fail_tip);
        }

    }

    @Override
    public void getAliPayOrderFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String message) {
        // The two checks are independent and any other string is ignored; each match asks the
        // server about the order number before the success page is shown.
        if ("wx_pay_succeed".equals(message)) {
            presenter.getWXOrderQuery(TAG, mMakeOrderBean.getOrderNo());

        }
        if ("ali_pay_succeed".equals(message)) {
            presenter.getAliOrderQuery(TAG, mMakeOrderBean.getOrderNo());

        }

    }


    @Override
    public void onBackPressed() {
        // Back presses never finish the page directly; they open the confirmation dialog instead.
        isExitDialog();
    }

    private void isExitDialog() {
        mUnifiedDialogFragment = UnifiedDialogFragment.getInstance(
                getString(R.string.text_tip),
                getString(R.string.exit_pay_content),
                getString(R.string.continue_to_pay),
                getString(R.string.sure_to_exit)
        );
        // The dialog is not cancelable, so the user must choose a button; only the cancel callback
        // leads on to backToList.
        mUnifiedDialogFragment.setCancelable(false);
        mUnifiedDialogFragment.setOnCancelCallback(new UnifiedDialogFragment.OnCancelCallback() {
            @Override
            public void onCancel() {
                backToList();
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, mUnifiedDialogFragment, "isExitDialog");
    }

    private void backToList() {
        // -2 means no list status was passed in, so no refresh event is posted.
        if (orderListStatus != -2) {
            EventBus.getDefault().post(new OrderStatusBean(orderListStatus));
        }
        finish();
    }

}
