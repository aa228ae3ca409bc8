/*
 * Presenter for account credentials: it sets an initial password, changes the password from old to
 * new, and renames the user. Each method puts its arguments into HttpParams, shows the loading
 * popup, and calls the DataModel singleton. Both callback branches hide the popup and then report
 * the string result, or the error code and message, to the matching view method.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.EditPwdActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class EditPwdActivityPresenter extends BasePresenter<EditPwdActivityView> {

    public EditPwdActivityPresenter(EditPwdActivityView view) {
        super(view);
    }


    /**密码设置*/
    /**
     * password：密码
     * */
    public void getSetOriginalPwd(final String tag, String password) {
        // The password goes into the params as given; unlike getLogin in
        // BindPhoneActivityPresenter, no RSA encryption is applied here.
        HttpParams params = new HttpParams();
        params.put("password", password);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getSetOriginalPwd(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getSetOriginalPwdSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getSetOriginalPwdFailed(code, msg);
            }
        });
    }


    /**密码更新*/
    public void getUpdatePwd(final String tag, String oldPwd, String newPwd) {
        // Both the old and new passwords are sent as params in the form passed in, just as
        // getSetOriginalPwd sends its password.
        HttpParams params = new HttpParams();
        params.put("oldPwd", oldPwd);
        params.put("newPwd", newPwd);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getUpdatePwd(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getUpdatePwdSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getUpdatePwdFailed(code, msg);
            }
        });
    }


    /**修改用户名*/
    public void getUpdateUserName(final String tag, String username) {
        // The param key is lowercase "username", unlike the "userName" key that getLogin sends.
        HttpParams params = new HttpParams();
        params.put("username", username);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getUpdateUserName(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getUpdateUserNameSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getUpdateUserNameFailed(code, msg);
            }
        });
    }
}
