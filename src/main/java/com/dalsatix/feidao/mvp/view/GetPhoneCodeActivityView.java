/*
 * Result callbacks for requesting a phone code, logging in and querying phone data. A login
 * success delivers a LoginBean and a phone data success delivers a QueryPhoneDataBean. Each
 * failure passes an int code and a message.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.entity.QueryPhoneDataBean;

public interface GetPhoneCodeActivityView extends BaseView {

    void getPhoneCodeSuccess(String msg);

    void getPhoneCodeFailed(int code, String msg);

    void getLoginSuccess(LoginBean loginBean);

    void getLoginFailed(int code, String msg);

    void getPhoneDataSuccess(QueryPhoneDataBean phoneData);

    void getPhoneDataFailed(int code, String msg);
}
