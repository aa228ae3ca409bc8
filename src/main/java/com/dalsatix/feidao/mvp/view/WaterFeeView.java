/*
 * Extends ChargeView with success and failure callbacks for a picture upload.
 */
package com.dalsatix.feidao.mvp.view;

public interface WaterFeeView extends ChargeView {

    void getUploadPicSuccess(String msg);

    void getUploadPicFailed(int code, String msg);
}
