/*
 * Works like QueryTelChargeActivityView, except that the phone data arrives as a
 * QueryPhoneDataNewBean. Failures pass a code and message.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.QueryPhoneDataNewBean;

public interface QueryTelFlowActivityView extends BaseView {

    void getPhoneDataSuccess(QueryPhoneDataNewBean phoneData);

    void getPhoneDataFailed(int code, String msg);
}
