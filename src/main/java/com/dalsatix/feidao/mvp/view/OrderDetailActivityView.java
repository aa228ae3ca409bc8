package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;

/**
 * Delivers a VoucherOrderDetailBean when the order detail loads, or an int code and message when
 * loading fails.
 */
public interface OrderDetailActivityView extends BaseView {

    void getOrderDetailSuccess(VoucherOrderDetailBean orderDetailBean);

    void getOrderDetailFailed(int code, String msg);

}
