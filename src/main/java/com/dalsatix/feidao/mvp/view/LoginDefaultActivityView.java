/*
 * A smaller login callback set, covering only the third-party account check and login, each with
 * success and failure methods.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.LoginBean;

public interface LoginDefaultActivityView extends BaseView {

    void getJudgeThirdAccountSuccess(String msg);

    void getJudgeThirdAccountFailed(int code, String msg);

    void getLoginSuccess(LoginBean loginBean);

    void getLoginFailed(int code, String msg);
}
