/*
 * Result callbacks for five login-screen requests: checking the mobile number, sending a phone
 * code, judging a third-party account, logging in and sending a third-party phone code. Only the
 * mobile check and login deliver objects on success; the other three deliver a message.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.CheckMobileBean;
import com.dalsatix.feidao.entity.LoginBean;

public interface LoginActivityView extends BaseView {

    void getCheckMobileSuccess(CheckMobileBean checkMobileBean);

    void getCheckMobileFailed(int code, String msg);

    void getPhoneCodeSuccess(String msg);

    void getPhoneCodeFailed(int code, String msg);

    void getJudgeThirdAccountSuccess(String msg);

    void getJudgeThirdAccountFailed(int code, String msg);

    void getLoginSuccess(LoginBean loginBean);

    void getLoginFailed(int code, String msg);

    void getThirdPhoneCodeSuccess(String msg);

    void getThirdPhoneCodeFailed(int code, String msg);
}
