/*
 * Result callbacks for four requests: sending a code to the old phone, confirming the old phone,
 * sending a code to the new phone and confirming the new phone. Each reports success with a
 * message or failure with a code and message.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;

public interface ChangePhoneActivityView extends BaseView {

    void getReBindPhoneSendOldCodeSuccess(String msg);

    void getReBindPhoneSendOldCodeFailed(int code, String msg);

    void getReBindPhoneConfirmOldPhoneSuccess(String msg);

    void getReBindPhoneConfirmOldPhoneFailed(int code, String msg);

    void getReBindPhoneSendNewCodeSuccess(String msg);

    void getReBindPhoneSendNewCodeFailed(int code, String msg);

    void getReBindPhoneConfirmNewPhoneSuccess(String msg);

    void getReBindPhoneConfirmNewPhoneFailed(int code, String msg);
}
