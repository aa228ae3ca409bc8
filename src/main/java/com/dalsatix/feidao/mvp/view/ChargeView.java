/*
 * Result callbacks for the operator list, the poundage fee as a string and order creation. Each
 * has a failure carrying a code and message. ElecView, NetView and WaterFeeView extend this
 * interface.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.OperatorBean;

import java.util.List;

public interface ChargeView extends BaseView {

    void getOperatorSucess(List<OperatorBean> listBeans);

    void getOperatorFailed(int code, String msg);

    void getPoundageSucess(String fee);

    void getPoundageFailed(int code, String msg);

    void getCreateOrderSucess(MakeOrderBean order);

    void getCreateOrderFailed(int code, String msg);
}
