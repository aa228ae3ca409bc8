/*
 * Result callbacks for recovering the login password: requesting an auth code, sending the
 * find-password code and setting the new password. Each has a success and a failure method.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;

public interface FindLoginPwdActivityView extends BaseView {

    void getAuthCodeSuccess(String msg);

    void getAuthCodeFailed(int code, String msg);

    void getFindPwdSendCodeSuccess(String msg);

    void getFindPwdSendCodeFailed(int code, String msg);

    void getFindPwdSetPwdSuccess(String msg);

    void getFindPwdSetPwdFailed(int code, String msg);
}
