/*
 * Reports registration success with a message, or failure with a code and message.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;

public interface RegisterActivityView extends BaseView {
    void registerSuccess(String msg);

    void registerFailed(int code, String msg);
}
