/*
 * Submits user feedback: the description and a phone number go to the shared DataModel under
 * description and mobileNo. A loading popup labelled by the tag shows during the request. After
 * the popup is hidden, the bound OpinionActivityView gets the String reply or the failure code and
 * message.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.OpinionActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class OpinionActivityPresenter extends BasePresenter<OpinionActivityView> {

    public OpinionActivityPresenter(OpinionActivityView bindView) {
        super(bindView);
    }


    public void getUploadAdvise(String tag, String description, String phone) {
        // No empty or length check is made on either field before sending.
        HttpParams params = new HttpParams();
        params.put("description", description);
        params.put("mobileNo", phone);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getUploadAdvise(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadAdviseSuccess(s);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadAdviseFailed(stateCode, error);
            }
        });
    }

}
