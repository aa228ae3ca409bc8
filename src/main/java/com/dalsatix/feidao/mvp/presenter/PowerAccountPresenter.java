/*
 * Serves an account screen through four independent requests to the shared DataModel instance:
 * list bound accounts, list unbound ones, delete one by id, and update the binding. Every method
 * follows the same order. It shows the loading popup with the tag and sends the request. Then, in
 * either callback, it hides the popup before passing the typed result, or the failure code and
 * message, to the matching view method. The presenter keeps no state of its own between calls.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.PowerAccountBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.PowerAccountView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class PowerAccountPresenter extends BasePresenter<PowerAccountView> {
    public PowerAccountPresenter(PowerAccountView bindView) {
        super(bindView);
    }

    /**
     * 查询用户已经绑定的账户
     *
     * @param tag
     */
    public void getBindAccountByUserId(String tag) {
        getBindView().displayLoadingPopup(tag);
        // The parameter map is sent empty, so this method adds no user id or filter to the
        // request.
        HttpParams httpParams = new HttpParams();
        DataModel.getDataModelInstance().getBindAccountByUserId(tag, httpParams, new DataCallbackListener<PowerAccountBean>() {
            @Override
            public void onsuccess(PowerAccountBean bean) {
                getBindView().hideLoadingPopup();
                getBindView().getBindAccountByUserIdSuccess(bean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getBindAccountByUserIdFailed(code, msg);
            }
        });
    }

    /**
     * 查询未绑定账单
     *
     * @param tag
     */
    public void getUnBindAccountByUserId(String tag) {
        getBindView().displayLoadingPopup(tag);
        // The flow matches the bound lookup, and both deliver a PowerAccountBean, but results go
        // to the separate unbind view callbacks.
        DataModel.getDataModelInstance().getUnbindAccountByUserId(tag, new HttpParams(), new DataCallbackListener<PowerAccountBean>() {
            @Override
            public void onsuccess(PowerAccountBean bean) {
                getBindView().hideLoadingPopup();
                getBindView().getUnbindAccountByUserIdSuccess(bean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getUnbindAccountByUserIdFailed(code, msg);
            }
        });
    }

    /**
     * 根据ID删除
     *
     * @param tag
     * @param id
     */
    public void deleteById(String tag, int id) {
        getBindView().displayLoadingPopup(tag);
        HttpParams httpParams = new HttpParams();
        // Only the account id is sent. On success, the Integer the server returns is forwarded to
        // the view unchanged.
        httpParams.put("id", id);
        DataModel.getDataModelInstance().deleteById(tag, httpParams, new DataCallbackListener<Integer>() {
            @Override
            public void onsuccess(Integer integer) {
                getBindView().hideLoadingPopup();
                getBindView().deleteAccountByIdSuccess(integer);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().deleteAccountByIdFailed(code, msg);
            }
        });
    }

    /**
     * 更新绑定账单
     *
     * @param tag
     */
    public void updateBindPowerAccount(String tag) {
        getBindView().displayLoadingPopup(tag);
        // Like the bound lookup, this update sends an empty parameter map and forwards the
        // server's string reply as is.
        HttpParams httpParams = new HttpParams();
        DataModel.getDataModelInstance().updateBindPowerAccount(tag, httpParams, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String bean) {
                getBindView().hideLoadingPopup();
                getBindView().updateBindPowerAccountSuccess(bean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().updateBindPowerAccountFailed(code, msg);
            }
        });
    }
}
