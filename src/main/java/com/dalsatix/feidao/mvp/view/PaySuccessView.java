/*
 * Reports either a successful power account binding, with a message, or a failure with a code.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;

public interface PaySuccessView extends BaseView {

    void bindPowerAccountSuccess(String msg);

    void bindPowerAccountFailed(int code, String msg);

}
