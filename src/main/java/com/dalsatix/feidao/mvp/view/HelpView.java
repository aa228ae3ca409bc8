/*
 * Delivers the loaded HelpQuestion on success, or a code and message on failure.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.HelpQuestion;

public interface HelpView extends BaseView {
    void getHelpSuccess(HelpQuestion helpQuestion);

    void getHelpFailed(int code, String msg);
}
