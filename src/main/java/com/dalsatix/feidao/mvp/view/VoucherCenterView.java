package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.ComboBean;
import com.dalsatix.feidao.entity.MakeOrderBean;

import java.util.List;

/**
 * Result callbacks for loading the combo list and making an order. HomeView has the same method
 * pairs with the same result types.
 */
public interface VoucherCenterView extends BaseView {

    void getComboSuccess(List<ComboBean> combos);

    void getComboFailed(int code, String msg);

    void makeOrderSuccess(MakeOrderBean makeOrderBean);

    void makeOrderFailed(int code, String msg);


}
