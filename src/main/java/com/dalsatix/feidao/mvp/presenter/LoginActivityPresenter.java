/*
 * Drives the login screen. It can check a mobile number, request a verification code for plain or
 * third-party login, send a third-party uid with its login type, and submit the login itself.
 * Every method builds HttpParams from its arguments, shows a loading popup labelled by the tag and
 * calls the matching DataModel singleton method. Both callbacks hide the popup before handing the
 * result, or the error code and message, to the bound view. Nothing is stored between calls, so
 * the view drives the sequence of steps.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.CheckMobileBean;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.LoginActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class LoginActivityPresenter extends BasePresenter<LoginActivityView> {
    public LoginActivityPresenter(LoginActivityView mLoginActivityView) {
        super(mLoginActivityView);
    }

    /**
     * Identical in fields and flow to GetPhoneCodeActivityPresenter.getLogin. Keep the two in step
     * if the login parameters change. Inside onfailed, code is the server's error code, shadowing
     * the verification code parameter.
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
     * Only the check-mobile request is made here, and its result arrives as a CheckMobileBean
     * rather than a string. Requesting a code is the separate getPhoneCode call.
     */
    public void getCheckMobileSendCode(String tag, String areaCode, String mobileNo){
        HttpParams params = new HttpParams();
        params.put("areaCode",areaCode);
        params.put("mobileNo",mobileNo);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getCheckMobile(tag, params, new DataCallbackListener<CheckMobileBean>() {
            @Override
            public void onsuccess(CheckMobileBean checkMobileBean) {
                getBindView().hideLoadingPopup();
                getBindView().getCheckMobileSuccess(checkMobileBean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getCheckMobileFailed(code, msg);
            }
        });
    }

    /**
     * Takes no login type, unlike getThirdPhoneCode, and goes through DataModel.getPhoneCode.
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
     * Sends the same fields as getPhoneCode plus loginType, through
     * DataModel.getThirdSendPhoneCode instead.
     */
    public void getThirdPhoneCode(String tag, String areaCode, String mobileNo, int loginType){
        HttpParams params = new HttpParams();
        params.put("areaCode",areaCode);
        params.put("mobileNo",mobileNo);
        params.put("loginType",loginType);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getThirdSendPhoneCode(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getThirdPhoneCodeSuccess(s);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getThirdPhoneCodeFailed(code, msg);
            }
        });
    }

    /**
     * Sends only the uid and loginType. The answer reaches the view as a raw string for it to
     * interpret.
     */
    public void getJudgeThirdAccount(String tag, String uid, int loginType){
        HttpParams params = new HttpParams();
        params.put("uid",uid);
        params.put("loginType",loginType);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getJudgeThirdAccount(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getJudgeThirdAccountSuccess(s);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getJudgeThirdAccountFailed(code, msg);
            }
        });
    }
}
