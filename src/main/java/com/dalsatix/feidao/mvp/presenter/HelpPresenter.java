/*
 * Fetches the help question list for a help screen. It shows a loading popup labelled by the tag
 * and asks the shared DataModel with no request parameters. In either callback it hides the popup
 * and passes the HelpQuestion result, or the error code and message, to the view.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.HelpQuestion;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.HelpView;
import com.dalsatix.feidao.request.DataModel;

public class HelpPresenter extends BasePresenter<HelpView> {
    public HelpPresenter(HelpView mHelpView) {
        super(mHelpView);
    }

    public void getHelpList(String tag){
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getHelpList(tag, new DataCallbackListener<HelpQuestion>() {
            @Override
            public void onsuccess(HelpQuestion helpQuestion) {
                getBindView().hideLoadingPopup();
                getBindView().getHelpSuccess(helpQuestion);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getHelpFailed(code,msg);
            }
        });
    }
}
