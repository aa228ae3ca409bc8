/*
 * Requests version information through the shared DataModel with only a tag. The loading popup
 * shows meanwhile, and the view then gets either the VersionInfo or the failure code and message.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.VersionInfo;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.VersionView;
import com.dalsatix.feidao.request.DataModel;

public class VersionPresenter extends BasePresenter<VersionView> {

    public VersionPresenter(VersionView bindView) {
        super(bindView);
    }

    /**
     * 获取版本信息
     */
    public void getVersion(String tag) {
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getVersion(tag, new DataCallbackListener<VersionInfo>() {
            @Override
            public void onsuccess(VersionInfo beans) {
                // Both callbacks close the popup first, so it never remains once the version check
                // has answered.
                getBindView().hideLoadingPopup();
                getBindView().getVersionSuccess(beans);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getVersionFailed(code, msg);
            }
        });
    }
}
