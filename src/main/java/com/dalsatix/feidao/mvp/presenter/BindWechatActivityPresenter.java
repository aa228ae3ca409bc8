/*
 * Presenter that sends a third-party binding: getBindThird puts the login type, uid and nickname
 * into HttpParams and calls the DataModel singleton. It shows the view's loading popup before the
 * request, and both callback branches hide it before passing the string result, or the error code
 * and message, to the view.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.BindWechatActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class BindWechatActivityPresenter extends BasePresenter<BindWechatActivityView> {

    public BindWechatActivityPresenter(BindWechatActivityView view) {
        super(view);
    }


    /**用户绑定三方账号*/
    public void getBindThird(final String tag, int loginType, String uid, String nickName) {
        // loginType, uid and nickName use the same keys getLogin sends, here without password or
        // phone fields.
        HttpParams params = new HttpParams();
        params.put("loginType", loginType);
        params.put("uid", uid);
        params.put("nickName", nickName);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getBindThird(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getBindThirdSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getBindThirdFailed(code, msg);
            }
        });
    }

}
