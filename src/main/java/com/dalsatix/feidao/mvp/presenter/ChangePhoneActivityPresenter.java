/*
 * Presenter for the two-step phone change: it sends and confirms a code for the old number, then
 * does the same for the new one. Each of the four methods builds HttpParams from the area code and
 * mobile number, with the confirm calls adding the code, then shows the loading popup and calls
 * the DataModel singleton. Both callback branches hide the popup and then pass the string result
 * or the error to the matching view method. The presenter keeps no state between calls and does
 * not enforce the step order, so the view must call the methods in sequence.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.ChangePhoneActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class ChangePhoneActivityPresenter extends BasePresenter<ChangePhoneActivityView> {

    public ChangePhoneActivityPresenter(ChangePhoneActivityView view) {
        super(view);
    }


    /**二次绑定 第一步 获取旧手机验证码*/
    public void getReBindPhoneSendOldCode(final String tag, String areaCode, String mobileNo) {
        // Only area code and number are sent; the result comes back as a plain string to
        // getReBindPhoneSendOldCodeSuccess.
        HttpParams params = new HttpParams();
        params.put("areaCode", areaCode);
        params.put("mobileNo", mobileNo);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getReBindPhoneSendOldCode(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneSendOldCodeSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneSendOldCodeFailed(code, msg);
            }
        });
    }


    /**二次绑定 第二步 获取新手机验证码*/
    public void getReBindPhoneSendNewCode(final String tag, String areaCode, String mobileNo) {
        // The params are the same as for the old-number request, but the call is routed to
        // getReBindPhoneSendNewCode; mobileNo here is the new number.
        HttpParams params = new HttpParams();
        params.put("areaCode", areaCode);
        params.put("mobileNo", mobileNo);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getReBindPhoneSendNewCode(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneSendNewCodeSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneSendNewCodeFailed(code, msg);
            }
        });
    }


    /**二次绑定 第一步 验证旧手机*/
    public void getReBindPhoneConfirmOldPhone(final String tag, String areaCode, String mobileNo,
                                             String code) {
        // Adds code to the area code and number sent by getReBindPhoneSendOldCode, and the string
        // result goes to getReBindPhoneConfirmOldPhoneSuccess.
        HttpParams params = new HttpParams();
        params.put("areaCode", areaCode);
        params.put("mobileNo", mobileNo);
        params.put("code", code);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getReBindPhoneConfirmOldPhone(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneConfirmOldPhoneSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneConfirmOldPhoneFailed(code, msg);
            }
        });
    }


    /**二次绑定 第二步 验证新手机*/
    public void getReBindPhoneConfirmNewPhone(final String tag, String areaCode, String mobileNo,
                                             String code) {
        // This request is identical to BindPhoneActivityPresenter.getReBindPhoneConfirmNewPhone,
        // so a change to its params has to be made in both places.
        HttpParams params = new HttpParams();
        params.put("areaCode", areaCode);
        params.put("mobileNo", mobileNo);
        params.put("code", code);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getReBindPhoneConfirmNewPhone(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneConfirmNewPhoneSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneConfirmNewPhoneFailed(code, msg);
            }
        });
    }

}
