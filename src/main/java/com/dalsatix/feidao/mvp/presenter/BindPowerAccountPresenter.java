/*
 * Presenter for looking up and binding an account. getOrderDetail fetches a VoucherOrderDetailBean
 * by order id, getByAccount queries by account string, and save posts the binding fields. Each
 * builds HttpParams and hands them to the DataModel singleton with a DataCallbackListener that
 * forwards the success data, or the error code and message, to the view. getByAccount and save
 * show the loading popup before the request and hide it in both callback branches. getOrderDetail
 * runs without the popup, so the view shows no loading state for it.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.BindPowerAccountView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class BindPowerAccountPresenter extends BasePresenter<BindPowerAccountView> {

    public BindPowerAccountPresenter(BindPowerAccountView view) {
        super(view);
    }


    /**订单详情*/
    /**
     * id 订单id
     * */
    public void getOrderDetail(final String tag, long id) {

        HttpParams params = new HttpParams();
        params.put("id", id);
        // There is no displayLoadingPopup here, so neither callback calls hideLoadingPopup; adding
        // a popup means hiding it in both branches.
        DataModel.getDataModelInstance().getOrderDetail(tag, params, new DataCallbackListener<VoucherOrderDetailBean>(){
            @Override
            public void onsuccess(VoucherOrderDetailBean data) {
                getBindView().getOrderDetailSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().getOrderDetailFailed(code, msg);
            }
        });
    }



    /**根据账号查询*/
    public void getByAccount(final String tag, String account) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        // The popup is shown under the tag, and both branches hide it before calling the view.
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getByAccount(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getByAccountSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getByAccountFailed(code, msg);
            }
        });
    }






    /**绑定账户*/
    public void save(final String tag,String phone, String account, int baseUserId, String baseUserName, String billDate, String billNo, String operator, 
                     String rechargeOperatorId, String remark, String serviceNo, String useDegree) {
        // Each of the eleven arguments after tag maps to a param of the same name; baseUserId is
        // the only int and the rest are strings passed as given.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("account", account);
        params.put("baseUserId", baseUserId);
        params.put("baseUserName", baseUserName);
        params.put("billDate", billDate);
        params.put("billNo", billNo);
        params.put("operator", operator);
        params.put("rechargeOperatorId", rechargeOperatorId);
        params.put("remark", remark);
        params.put("serviceNo", serviceNo);
        params.put("useDegree", useDegree);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().save(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().saveBindSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().saveBindFailed(code, msg);
            }
        });
    }
}
