/*
 * Result callbacks for binding a power account: loading order detail, looking up by account and
 * saving the binding. Each has a success and a failure that carries an int code and a message.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;

public interface BindPowerAccountView extends BaseView {

    void getOrderDetailSuccess(VoucherOrderDetailBean orderDetailBean);

    void getOrderDetailFailed(int code, String msg);

    void getByAccountSuccess(String msg);

    void getByAccountFailed(int code, String msg);

    void saveBindSuccess(String msg);

    void saveBindFailed(int code, String msg);
}
