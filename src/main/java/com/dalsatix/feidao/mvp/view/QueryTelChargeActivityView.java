/*
 * Delivers the QueryPhoneDataBean from a phone data query, or an int code and message on failure.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.QueryPhoneDataBean;

public interface QueryTelChargeActivityView extends BaseView {

    void getPhoneDataSuccess(QueryPhoneDataBean phoneData);

    void getPhoneDataFailed(int code, String msg);

}
