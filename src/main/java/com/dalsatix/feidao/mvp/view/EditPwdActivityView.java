/*
 * Result callbacks for setting the original password, updating the password and updating the user
 * name. Each request reports success with a message or failure with a code.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;

public interface EditPwdActivityView extends BaseView {
    void getSetOriginalPwdFailed(int code, String msg);

    void getSetOriginalPwdSuccess(String msg);

    void getUpdatePwdSuccess(String msg);

    void getUpdatePwdFailed(int code, String msg);

    void getUpdateUserNameFailed(int code, String msg);

    void getUpdateUserNameSuccess(String msg);
}
