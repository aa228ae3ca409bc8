package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.ServiceAccountBean;

/**
 * Delivers a ServiceAccountBean when the message request succeeds, or a code and message when it
 * fails.
 */
public interface MineView extends BaseView {
    void getMessageSuccess(ServiceAccountBean serviceAccountBean);

    void getMessageFailed(int code, String msg);
}
