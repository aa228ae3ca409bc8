/*
 * Starts and checks payments for an order through two providers, WeChat Pay (getWXOrder) and
 * Alipay (getAliPayOrder). getWXOrderQuery and getAliOrderQuery then ask for the order's payment
 * state, both returning a MakeOrderBean. All four methods share one pattern: put the fields in
 * HttpParams, show a loading popup labelled by the tag, and call the matching DataModel request.
 * They then hide the popup and pass the result, or the failure code and message, to the bound
 * OrderPayTypeActivityView. Nothing here requires a query to follow its create call; the view
 * decides the order of calls.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.WXPayBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.OrderPayTypeActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class OrderPayTypeActivityPresenter extends BasePresenter<OrderPayTypeActivityView> {
    public OrderPayTypeActivityPresenter(OrderPayTypeActivityView bindView) {
        super(bindView);
    }
  /*
  微信
   */
    public void getWXOrder(String tag,String orderNo,String pricePesos) {
        HttpParams params=new HttpParams();
        params.put("orderNo",orderNo);
        // pricePesos is sent as a String exactly as given; no parsing or formatting happens here,
        // so the caller fixes its format.
        params.put("pricePesos",pricePesos);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getWXOrder(tag, params, new DataCallbackListener<WXPayBean>() {
            @Override
            public void onsuccess(WXPayBean wxPayBean) {
                getBindView().hideLoadingPopup();
                getBindView().getWXOrderSuccess(wxPayBean);

            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getWXOrderFailed(stateCode,error);

            }
        });
    }

    public void getWXOrderQuery(String tag,String orderNo) {
        HttpParams params=new HttpParams();
        // Only the order number identifies the payment to check; no amount is sent.
        params.put("orderNo",orderNo);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getWXOrderQuery(tag, params, new DataCallbackListener<MakeOrderBean>() {
            @Override
            public void onsuccess(MakeOrderBean makeOrderBean) {
                getBindView().hideLoadingPopup();
                getBindView().getWXOrderQuerySuccess(makeOrderBean);

            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getWXOrderQueryFailed(stateCode,error);

            }
        });
    }


      /*
    支付宝
     */

    public void getAliPayOrder(String tag,String orderNo) {
        HttpParams params=new HttpParams();
        // Only the order number is sent for Alipay, with no price, unlike getWXOrder.
        params.put("orderNo",orderNo);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getAliPayOrder(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String orderInfo) {
                getBindView().hideLoadingPopup();
                // The Alipay create call yields a plain order-info String rather than a bean, and
                // it reaches the view unchanged.
                getBindView().getAliPayOrderSuccess(orderInfo);

            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getAliPayOrderFailed(stateCode,error);

            }
        });
    }

    public void getAliOrderQuery(String tag,String orderNo) {
        HttpParams params=new HttpParams();
        params.put("orderNo",orderNo);
        getBindView().displayLoadingPopup(tag);
        // Returns the same MakeOrderBean type as the WeChat query, so the view can handle both
        // results alike.
        DataModel.getDataModelInstance().getAliOrderQuery(tag, params, new DataCallbackListener<MakeOrderBean>() {
            @Override
            public void onsuccess(MakeOrderBean makeOrderBean) {
                getBindView().hideLoadingPopup();
                getBindView().getAliOrderQuerySuccess(makeOrderBean);

            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getAliOrderQueryFailed(stateCode,error);

            }
        });
    }
}
