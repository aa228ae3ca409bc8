/*
 * Fetches phone data with no request parameters, showing the loading popup under the given tag and
 * handing the QueryPhoneDataBean, or the failure code and message, to the view.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.QueryPhoneDataBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.QueryTelChargeActivityView;
import com.dalsatix.feidao.request.DataModel;

public class QueryTelChargeActivityPresenter extends BasePresenter<QueryTelChargeActivityView> {
    public QueryTelChargeActivityPresenter(QueryTelChargeActivityView bindView) {
        super(bindView);
    }

    public void getPhoneData(String tag) {
        getBindView().displayLoadingPopup(tag);
        // Unlike most requests in these presenters, this DataModel call takes no HttpParams at
        // all, only the tag and the callback.
        DataModel.getDataModelInstance().getPhoneData(tag, new DataCallbackListener<QueryPhoneDataBean>() {
            @Override
            public void onsuccess(QueryPhoneDataBean bean) {
                getBindView().hideLoadingPopup();
                getBindView().getPhoneDataSuccess(bean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getPhoneDataFailed(code, msg);
            }
        });
    }
}
