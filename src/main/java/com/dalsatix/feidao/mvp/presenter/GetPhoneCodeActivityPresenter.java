/*
 * Backs a phone-code screen with three requests: sending a code to a phone number, logging in with
 * a full set of credential fields, and querying phone data with a code and a registration key.
 * Each method builds HttpParams, shows a loading popup labelled by the tag and calls the shared
 * DataModel. Both callbacks hide the popup, then forward a LoginBean, a string, a
 * QueryPhoneDataBean, or the error code and message to the bound view. No state is kept between
 * calls.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.entity.QueryPhoneDataBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.GetPhoneCodeActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class GetPhoneCodeActivityPresenter extends BasePresenter<GetPhoneCodeActivityView> {
    public GetPhoneCodeActivityPresenter(GetPhoneCodeActivityView mGetPhoneCodeActivityView) {
        super(mGetPhoneCodeActivityView);
    }

    /**
     * All seven fields are put into the request whatever loginType is; the presenter does not
     * choose fields by login type. It matches LoginActivityPresenter.getLogin field for field.
     */
    public void getLogin(String tag, int loginType, String uid, String areaCode, String mobileNo,
                         String code, String password, String country){
        HttpParams params = new HttpParams();
        params.put("loginType",loginType);
        params.put("uid",uid);
        params.put("areaCode",areaCode);
        params.put("mobileNo",mobileNo);
        params.put("code",code);
        params.put("password",password);
        params.put("country",country);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getLogin(tag, params, new DataCallbackListener<LoginBean>() {
            @Override
            public void onsuccess(LoginBean loginBean) {
                getBindView().hideLoadingPopup();
                getBindView().getLoginSuccess(loginBean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getLoginFailed(code, msg);
            }
        });
    }

    /**
     * Same parameters and DataModel call as LoginActivityPresenter.getPhoneCode, reported to this
     * screen's view instead.
     */
    public void getPhoneCode(String tag, String areaCode, String mobileNo){
        HttpParams params = new HttpParams();
        params.put("areaCode",areaCode);
        params.put("mobileNo",mobileNo);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getPhoneCode(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getPhoneCodeSuccess(s);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getPhoneCodeFailed(code, msg);
            }
        });
    }

    /**
     * Success and failure are reported through the view's getPhoneDataSuccess and
     * getPhoneDataFailed, not methods named after getPhoneDataAuth. Implementers of the view
     * should look for those names.
     */
    public void getPhoneDataAuth(String tag, String code,String userRegKey){
        HttpParams params = new HttpParams();
        params.put("code",code);
        params.put("userRegKey",userRegKey);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getPhoneDataAuth(tag, params, new DataCallbackListener<QueryPhoneDataBean>() {
            @Override
            public void onsuccess(QueryPhoneDataBean queryPhoneDataBean) {
                getBindView().hideLoadingPopup();
                getBindView().getPhoneDataSuccess(queryPhoneDataBean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getPhoneDataFailed(code, msg);
            }
        });
    }
}
