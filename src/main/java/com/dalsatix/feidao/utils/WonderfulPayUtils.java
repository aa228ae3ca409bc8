/*
 * Starts a WeChat or Alipay payment for an order the server has already created. Both entry points
 * first store payType in SharedPreferenceInstance so the later result handling can tell which
 * business started the payment, then hand the signed parameters to the matching SDK. The Alipay
 * result returns through an OnAliPayCallBack and becomes either an EventBus post or a toast. The
 * WeChat result arrives outside this class.
 */
package com.dalsatix.feidao.utils;

import android.app.Activity;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.WXPayBean;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.zfb.OnAliPayCallBack;
import com.dalsatix.feidao.zfb.ZFBPayUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 调起微信支付、支付宝支付。
 * payType（如 PAY_TYPE_TEL）先保存下来，支付结果页据此判断来源；
 * 支付成功后以 EventBus 发送字符串 wx_pay_succeed / ali_pay_succeed（微信的结果由 WXPayEntryActivity 发送）
 */
public class WonderfulPayUtils {
    private static final String TAG = "WonderfulPayUtils";
    /**
     * 支付宝：用户取消
     */
    private static final String ZFB_PAY_CANCEL_CODE = "6001";

    /**
     * 微信支付：用下单返回的参数调起微信
     */
    public static void starWXPay(Activity activity, WXPayBean wxPayBean, String payType) {
        // payType is saved before launching because the outcome is handled only after control
        // comes back from the other app.
        SharedPreferenceInstance.getInstance().savePayType(payType);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wxPayBean.getAppid());
        // registerApp binds the API to this appid before sendReq. The appid comes from the
        // server's order response, not from a constant.
        api.registerApp(wxPayBean.getAppid());

        PayReq req = new PayReq();
        req.appId = wxPayBean.getAppid();
        req.partnerId = wxPayBean.getPartnerid();
        req.prepayId = wxPayBean.getPrepayid();
        req.packageValue = wxPayBean.getPackageValue();
        req.nonceStr = wxPayBean.getNoncestr();
        req.timeStamp = wxPayBean.getTimestamp();
        req.sign = wxPayBean.getSign();
        // The boolean says only whether the request was dispatched, not whether the payment
        // succeeded. It is logged and otherwise unused.
        boolean sent = api.sendReq(req);
        WonderfulLogUtils.d(TAG, "starWXPay sendReq: " + sent);
    }

    /**
     * 支付宝支付：orderInfo 为服务端签名后的订单信息。
     * 成功发送 ali_pay_succeed；取消或失败只提示
     */
    public static void startAliPay(Activity activity, String orderInfo, String payType) {
        SharedPreferenceInstance.getInstance().savePayType(payType);
        ZFBPayUtils zfbPayUtils = new ZFBPayUtils();
        zfbPayUtils.setOnAliPayCallBack(new OnAliPayCallBack() {
            @Override
            public void aliPayResultCallBack(String result) {
                WonderfulLogUtils.d(TAG, "aliPayResultCallBack resultStatus: " + result);
                // equals is called on the constant, so a null result is safe and falls through to
                // the failure toast.
                if (CONSTANT_ClASS.ZFB_PAY_SUCCEED_CODE.equals(result)) {
                    // Success is broadcast as a plain String event, so subscribers must match this
                    // exact value.
                    EventBus.getDefault().post(CONSTANT_ClASS.ALI_PAY_SUCCEED);
                } else if (ZFB_PAY_CANCEL_CODE.equals(result)) {
                    WonderfulToastUtils.showToast(R.string.pay_cancel);
                } else {
                    WonderfulToastUtils.showToast(R.string.pay_failed);
                }
            }
        });
        // The callback is registered before the payment starts, so the result always has a
        // receiver.
        zfbPayUtils.startZFBPay(activity, orderInfo);
    }
}
