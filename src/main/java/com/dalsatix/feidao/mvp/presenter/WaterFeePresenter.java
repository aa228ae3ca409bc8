/*
 * Adds an image upload to ChargePresenter for its WaterFeeView. It sends one file and hands the
 * server's string reply, or the failure code and message, back to the view.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.WaterFeeView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class WaterFeePresenter extends ChargePresenter<WaterFeeView> {

    public WaterFeePresenter(WaterFeeView bindView) {
        super(bindView);
    }

    public void getUploadPic(String tag, File file) {
        HttpParams httpParams = new HttpParams();
        // The File goes into HttpParams directly, which OkGo sends as a multipart file part rather
        // than a text field.
        httpParams.put("file", file);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getUploadPic(tag, httpParams, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String beans) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadPicSuccess(beans);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadPicFailed(code, msg);
            }
        });
    }
}
