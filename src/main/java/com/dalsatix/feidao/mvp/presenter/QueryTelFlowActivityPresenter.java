/*
 * Runs a two-call phone query flow. getPhoneDataNew starts with a login action for a mobile
 * number. getPhoneDataAuth follows with a reg action carrying the verification code and fields
 * from an earlier step. Both calls show the loading popup with an extra flag and report into the
 * same view success and failure methods, so those callbacks alone do not say which step answered.
 */
package com.dalsatix.feidao.mvp.presenter;

import android.util.Log;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.QueryPhoneDataNewBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.QueryTelFlowActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class QueryTelFlowActivityPresenter extends BasePresenter<QueryTelFlowActivityView> {
    public QueryTelFlowActivityPresenter(QueryTelFlowActivityView bindView) {
        super(bindView);
    }

    public void getPhoneDataNew(String tag, String phone) {
        getBindView().displayLoadingPopup(tag, true);
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "login");//操作行为
        // This step sends the number under the key mobile, while the auth step sends it under
        // phone.
        httpParams.put("mobile", phone);
        DataModel.getDataModelInstance().getPhoneDataNew(tag, httpParams, new DataCallbackListener<QueryPhoneDataNewBean>() {
            @Override
            public void onsuccess(QueryPhoneDataNewBean bean) {
                getBindView().hideLoadingPopup();
                getBindView().getPhoneDataSuccess(bean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getPhoneDataFailed(code, msg);
            }
        });
    }

    public void getPhoneDataAuth(String tag, String phone, String code, int type, String userRegKey, String web, String g1esToken, String email, String authorization) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "reg");//操作行为
        httpParams.put("phone", phone);
        httpParams.put("code", code);
        // Any type other than 0 takes the second branch, sending web, token, email and
        // Authorization instead of userRegKey. The arguments of the branch not taken are not sent.
        if (type == 0) {//一次认证成功后
            httpParams.put("userRegKey", userRegKey);
        } else {//二次认证
            httpParams.put("web", web);
            httpParams.put("g1es_token", g1esToken);
            httpParams.put("email", email);
            httpParams.put("Authorization", authorization);
        }
        getBindView().displayLoadingPopup(tag, true);
        DataModel.getDataModelInstance().getPhoneDataAuthNew(tag, httpParams, new DataCallbackListener<QueryPhoneDataNewBean>() {

            @Override
            public void onsuccess(QueryPhoneDataNewBean bean) {
                getBindView().hideLoadingPopup();
                getBindView().getPhoneDataSuccess(bean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                // Inside this callback, code is the failure code. It shadows the enclosing
                // method's verification code parameter.
                Log.e("onfailed", "code:" + code + "  msg:" + msg);
                getBindView().getPhoneDataFailed(code, msg);
            }
        });
    }
}
