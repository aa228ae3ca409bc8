/*
 * Result callbacks for loading bound and unbound power accounts by user id, updating a binding and
 * deleting an account by id. Both loads deliver a PowerAccountBean, the update delivers a message
 * and the delete delivers an Integer. Failures carry a code and message.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.PowerAccountBean;

public interface PowerAccountView extends BaseView {
    void getBindAccountByUserIdSuccess(PowerAccountBean accountBean);

    void getBindAccountByUserIdFailed(int code, String msg);

    void getUnbindAccountByUserIdSuccess(PowerAccountBean accountBean);

    void getUnbindAccountByUserIdFailed(int code, String msg);

    void updateBindPowerAccountSuccess(String msg);

    void updateBindPowerAccountFailed(int code, String msg);

    void deleteAccountByIdSuccess(Integer obj);

    void deleteAccountByIdFailed(int code, String msg);

}
