/*
 * Delivers the created MakeOrderBean when a power order is made, or a code and message when it
 * fails.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.MakeOrderBean;

public interface PowerView extends BaseView {

    void createPowerOrderSuccess(MakeOrderBean makeOrderBean);

    void createPowerOrderFailed(int code, String msg);
}
