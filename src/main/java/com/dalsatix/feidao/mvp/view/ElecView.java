/*
 * Adds picture-upload success and failure callbacks to the ChargeView callbacks.
 */
package com.dalsatix.feidao.mvp.view;

public interface ElecView extends ChargeView {

    void getUploadPicSuccess(String msg);

    void getUploadPicFailed(int code, String msg);
}
