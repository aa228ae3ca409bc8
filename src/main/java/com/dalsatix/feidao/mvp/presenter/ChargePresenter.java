/*
 * Presenter for the charge flow: it lists operators by type, creates an order from a
 * SubmitVoucherOrderBean, and queries the service fee. Each method shows the view's loading popup
 * and calls the DataModel singleton. In both callback branches it hides the popup before
 * forwarding the typed result, or the error code and message, to the view. The type parameter V
 * lets a subclass bind any view extending ChargeView while reusing these methods.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.OperatorBean;
import com.dalsatix.feidao.entity.SubmitVoucherOrderBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.ChargeView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ChargePresenter<V extends ChargeView>  extends BasePresenter<V>{

    public ChargePresenter(V view) {
        super(view);
    }


    /**运营商*/
    public void getOperator(final String tag, int type) {
        // type is the only filter sent, and success hands a List<OperatorBean> straight to
        // getOperatorSucess.
        HttpParams params = new HttpParams();
        params.put("type", type);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getOperator(tag, params, new DataCallbackListener< List<OperatorBean>>(){
            @Override
            public void onsuccess(List<OperatorBean> data) {
                getBindView().hideLoadingPopup();
                getBindView().getOperatorSucess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getOperatorFailed(code, msg);
            }
        });
    }

    /**创建订单*/
    public void getCreateOrder(final String tag, int orderType, SubmitVoucherOrderBean bean) {

        // bean must not be null, because its getters run before the popup is shown. Several param
        // names differ from the getters: account comes from getAccountNum, billNo from
        // getBillNumber, poundagePesos from getServiceFee, pricePesos from getPaymentAmount, and
        // operatorId from getServiceProviderID. Renaming either side changes what the server
        // receives.
        HttpParams params = new HttpParams();
        params.put("orderType", orderType);
        params.put("account", bean.getAccountNum());
        params.put("accountName", bean.getAccountName());
        params.put("billNo", bean.getBillNumber());
        params.put("poundagePesos", bean.getServiceFee());
        params.put("pricePesos", bean.getPaymentAmount());
        params.put("operatorId", bean.getServiceProviderID());
        params.put("img", bean.getImg());
        params.put("dueDate", bean.getDueDate());
        params.put("mobileNo", bean.getMobileNo());
        params.put("seatNumber", bean.getSeatNumber());

        getBindView().displayLoadingPopup(tag);
        // The request goes through getCreateOrder and the result is parsed as MakeOrderBean.
        DataModel.getDataModelInstance().getCreateOrder(tag, params, new DataCallbackListener<MakeOrderBean>(){
            @Override
            public void onsuccess(MakeOrderBean data) {
                getBindView().hideLoadingPopup();
                getBindView().getCreateOrderSucess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getCreateOrderFailed(code, msg);
            }
        });
    }


    /**
     * 查询手续费金额
     * */
    public void getPoundage(final String tag) {

        // No HttpParams are built; the fee query takes only the tag, and the fee arrives as a
        // string.
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getPoundage(tag, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getPoundageSucess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getPoundageFailed(code, msg);
            }
        });
    }

}
