/*
 * Fetches service account details for the mine screen through the shared DataModel. A loading
 * popup labelled by the tag stays up during the request and is hidden on either outcome. The
 * ServiceAccountBean, or the failure code and message, then goes to the bound MineView.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.ServiceAccountBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.MineView;
import com.dalsatix.feidao.request.DataModel;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;

public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter(MineView bindView) {
        super(bindView);
    }


    public void getServiceMessage(String tag) {

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getServices(tag,new DataCallbackListener<ServiceAccountBean>() {
            @Override
            public void onsuccess(ServiceAccountBean serviceAccountBean) {
                // Logs only a fixed marker under the ServiceMessage tag, not the returned bean or
                // the error.
                WonderfulLogUtils.d("ServiceMessage","ServiceMessage onsuccess：");
                getBindView().hideLoadingPopup();
                getBindView().getMessageSuccess(serviceAccountBean);


            }

            @Override
            public void onfailed(int stateCode, String error) {
                WonderfulLogUtils.d("ServiceMessage","ServiceMessage onFailed：");
                getBindView().hideLoadingPopup();
                getBindView().getMessageFailed(stateCode,error);

            }
        });

    }



}
