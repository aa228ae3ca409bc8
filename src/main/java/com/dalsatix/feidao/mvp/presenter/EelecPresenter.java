/*
 * Uploads one image file for the electricity view. The file goes into HttpParams under the key
 * file, and a loading popup is shown under the caller's tag. The shared DataModel's result is then
 * routed to the view's success or failure method.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.ElecView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class EelecPresenter extends ChargePresenter<ElecView> {
    public EelecPresenter(ElecView mElecView) {
        super(mElecView);
    }

    /**
     * The tag is both the loading popup's label and the request tag. Both callbacks hide the popup
     * before reporting, so it closes on success and on failure alike.
     */
    public void getUploadPic(String tag, File file){
        HttpParams params = new HttpParams();
        params.put("file",file);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getUploadPic(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadPicSuccess(s);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadPicFailed(code, msg);
            }
        });
    }
}
