/*
 * Starts an Alipay payment for a signed order string and reports the result status to a registered
 * listener. startZFBPay runs the blocking PayTask.payV2 call on a new thread and sends the
 * returned map to mHandler in a Message. The handler wraps the map in PayResult and passes its
 * status to mOnAliPayCallBack on the handler's thread.
 */
package com.dalsatix.feidao.zfb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;

import java.util.Map;

/**
 * @describe function   支付宝支付工具类
 */

public class ZFBPayUtils {
    private String TAG=this.getClass().getSimpleName();
    /**
     * Tags pay-result messages; handleMessage ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private OnAliPayCallBack mOnAliPayCallBack;
    public void setOnAliPayCallBack(OnAliPayCallBack mOnAliPayCallBack) {
        this.mOnAliPayCallBack = mOnAliPayCallBack;
    }
    //此处参数获取应传入后台获取的orderinfo并签名后的返回值
    public void startZFBPay(final Activity activity, final String orderInfo){
        WonderfulLogUtils.d(TAG,"startZFBPay orderInfo: "+orderInfo);
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // Blocks this worker thread until the Alipay flow returns, which is why it runs
                // off the UI thread.
                Map<String,String> result = alipay.payV2(orderInfo,true);
                WonderfulLogUtils.d(TAG,"startZFBPay result.toString()："+result.toString());
                Message msg=new Message();
                msg.what=SDK_PAY_FLAG;
                msg.obj=result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case SDK_PAY_FLAG:{
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    if (mOnAliPayCallBack!=null) {
                        mOnAliPayCallBack.aliPayResultCallBack(resultStatus);
                    }

                    break;
                }
                default:
                    break;
            }
        };
    };
}
