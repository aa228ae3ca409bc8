package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.Areas;

/**
 * Delivers the loaded Areas country data on success, or a code and message on failure.
 */
public interface MainView extends BaseView {

    void getCountrySuccess(Areas areas);

    void getCountryFailed(int code, String msg);
}
