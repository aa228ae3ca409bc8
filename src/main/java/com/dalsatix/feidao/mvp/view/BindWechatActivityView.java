/*
 * Reports either a successful third-party bind, with a message, or a failure with a code.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;

public interface BindWechatActivityView extends BaseView {

    void getBindThirdSuccess(String msg);

    void getBindThirdFailed(int code, String msg);
}
