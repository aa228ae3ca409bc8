package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.WXPayBean;

/**
 * Result callbacks for the Ali and WX payment paths, each with an order request and an order
 * query. The Ali order arrives as a String and the WX order as a WXPayBean, while both queries
 * return a MakeOrderBean. Failures carry a code and message.
 */
public interface OrderPayTypeActivityView extends BaseView {

    void getAliPayOrderSuccess(String msg);

    void getAliPayOrderFailed(int code, String msg);

    void getAliOrderQuerySuccess(MakeOrderBean makeOrderBean);

    void getAliOrderQueryFailed(int code, String msg);

    void getWXOrderSuccess(WXPayBean wxPayBean);

    void getWXOrderFailed(int code, String msg);

    void getWXOrderQuerySuccess(MakeOrderBean makeOrderBean);

    void getWXOrderQueryFailed(int code, String msg);
}
