/*
 * Result callbacks for loading the order list and closing a power order. Unlike
 * OrderListFragmentView, a successful close reports only a message string.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.VoucherOrderListBean;

public interface ElectricOrderListFragmentView extends BaseView {

    void getOrderListSuccess(VoucherOrderListBean orderList);

    void getOrderListFailed(int code, String msg);

    void closePowerOrderSuccess(String msg);

    void closePowerOrderFailed(int code, String msg);
}
