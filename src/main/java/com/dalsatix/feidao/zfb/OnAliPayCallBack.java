/*
 * Lets a caller receive the Alipay result status string after payment.
 */
package com.dalsatix.feidao.zfb;

/**
 * @describe function    支付宝支付的回调接口
 */

public interface OnAliPayCallBack {
    public void aliPayResultCallBack(String result);
}
