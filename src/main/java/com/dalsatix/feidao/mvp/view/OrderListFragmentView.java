package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.ClosePowerBean;
import com.dalsatix.feidao.entity.VoucherOrderListBean;

/**
 * Result callbacks for loading the order list as a VoucherOrderListBean and for closing a power
 * order. A successful close delivers a ClosePowerBean rather than a plain message.
 */
public interface OrderListFragmentView extends BaseView {

    void getOrderListSuccess(VoucherOrderListBean orderList);

    void getOrderListFailed(int code, String msg);

    void closePowerOrderSuccess(ClosePowerBean closePowerBean);

    void closePowerOrderFailed(int code, String msg);
}
