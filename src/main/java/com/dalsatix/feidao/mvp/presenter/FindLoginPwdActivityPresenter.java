/*
 * Drives a password-recovery screen keyed by area code and mobile number. One call requests a code
 * for the number, another sends the number with a code, and a third sends the number, code and a
 * password. Each method fills HttpParams, shows a loading popup labelled with the tag and calls
 * the matching method on the shared DataModel singleton. In either callback it hides the popup,
 * then passes the result string, or the error code and message, to the view. The presenter holds
 * no state, so the view decides the order of the steps.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.FindLoginPwdActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class FindLoginPwdActivityPresenter extends BasePresenter<FindLoginPwdActivityView> {
    public FindLoginPwdActivityPresenter(FindLoginPwdActivityView mFindLoginPwdActivityView) {
        super(mFindLoginPwdActivityView);
    }

    /**
     * Nothing is validated here; the area code and number reach DataModel exactly as passed in.
     */
    public void getFindPwdSendCode(String tag, String areaCode, String mobileNo){
        HttpParams params = new HttpParams();
        params.put("areaCode",areaCode);
        params.put("mobileNo",mobileNo);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getFindPwdSendCode(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getFindPwdSendCodeSuccess(s);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getFindPwdSendCodeFailed(code, msg);
            }
        });
    }

    /**
     * Inside onfailed, code means the server's int error code, not this verification code, because
     * the callback's parameter shadows the method parameter. The verification code is already
     * stored in params by then.
     */
    public void getFindPwdSetPwd(String tag,String areaCode,String mobileNo,String code,String password){
        HttpParams params = new HttpParams();
        params.put("areaCode",areaCode);
        params.put("mobileNo",mobileNo);
        params.put("code",code);
        params.put("password",password);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getFindPwdSetPwd(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getFindPwdSetPwdSuccess(s);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getFindPwdSetPwdFailed(code, msg);
            }
        });
    }

    /**
     * Sends the same area code, number and code as getFindPwdSetPwd, but without the password, and
     * reports through the getAuthCode view methods.
     */
    public void getAuthCode(String tag, String areaCode, String mobileNo, String code){
        HttpParams params = new HttpParams();
        params.put("areaCode",areaCode);
        params.put("mobileNo",mobileNo);
        params.put("code",code);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getAuthCode(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getAuthCodeSuccess(s);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getAuthCodeFailed(code, msg);
            }
        });
    }
}
