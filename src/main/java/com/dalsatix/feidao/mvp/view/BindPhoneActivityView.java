/*
 * Result callbacks for a phone-binding screen, in success and failure pairs for the third-party
 * phone code, login and new-phone confirmation. Failures carry an int code and a message.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.LoginBean;

public interface BindPhoneActivityView extends BaseView {

    void getThirdPhoneCodeSuccess(String msg);

    void getThirdPhoneCodeFailed(int code, String msg);

    void getLoginSuccess(LoginBean loginBean);

    void getLoginFailed(int code, String msg);

    void getReBindPhoneConfirmNewPhoneSuccess(String msg);

    void getReBindPhoneConfirmNewPhoneFailed(int code, String msg);
}
