/*
 * Sends a paid bill's number and a user id to the data layer to bind that bill. The view's loading
 * popup stays up during the request, and the server's string reply, or the failure code and
 * message, goes back to the view.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.PaySuccessView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class PaySuccessPresenter extends BasePresenter<PaySuccessView> {
    public PaySuccessPresenter(PaySuccessView bindView) {
        super(bindView);
    }

    /**
     * 绑定支付成功订单
     *
     * @param tag
     * @param billNo
     * @param baseUserId
     */
    public void bindPowerAccount(String tag, String billNo, int baseUserId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("billNo", billNo);
        httpParams.put("baseUserId", baseUserId);
        // The popup opens only after the parameters are built. Each callback below closes it
        // before reporting, so it stays up only until one of them runs.
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().bindPowerAccount(tag, httpParams, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String bean) {
                getBindView().hideLoadingPopup();
                getBindView().bindPowerAccountSuccess(bean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().bindPowerAccountFailed(code, msg);
            }
        });
    }
}
