package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;

/**
 * Reports either a successful advice upload, with a message, or a failure with a code and message.
 */
public interface OpinionActivityView extends BaseView {

    void getUploadAdviseSuccess(String msg);

    void getUploadAdviseFailed(int code, String msg);


}
