/*
 * Fetches the country-code data for the main screen. It shows a loading popup labelled with the
 * tag and asks the shared DataModel for Areas. It then hides the popup on either outcome and
 * passes the Areas, or the failure code and message, to the bound MainView.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.Areas;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.MainView;
import com.dalsatix.feidao.request.DataModel;

public class MainActPresenter extends BasePresenter<MainView> {


  public MainActPresenter(MainView bindView) {
        super(bindView);
    }
     /*
     获取国家代码
     */
    public void getCountry(String tag) {
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getCountry(tag, new DataCallbackListener<Areas>() {
            @Override
            public void onsuccess(Areas areas) {
                getBindView().hideLoadingPopup();
                getBindView().getCountrySuccess(areas);

            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getCountryFailed(stateCode,error);

            }
        });
    }
}
