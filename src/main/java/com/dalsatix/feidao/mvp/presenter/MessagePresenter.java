/*
 * Loads one page of notifications filtered by type and marks messages as read, reporting each
 * outcome to the bound MessageView. The list request shows a loading popup with fixed text rather
 * than the tag, and hides it in both callbacks. The mark-as-read request runs without any popup.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.MessageBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.MessageView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class MessagePresenter extends BasePresenter<MessageView> {

    public MessagePresenter(MessageView bindView) {
        super(bindView);
    }

    /**
     * currentPage and pageSize are passed through unchecked; no range or base is enforced here.
     */
    public void getMessageList(String tag, int notifyType, int currentPage, int pageSize) {
        HttpParams params = new HttpParams();
        params.put("notifyType", notifyType);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        getBindView().displayLoadingPopup("正在获取消息列表");
        DataModel.getDataModelInstance().messageList(tag, params, new DataCallbackListener<MessageBean>() {
            @Override
            public void onsuccess(MessageBean messageBean) {
                getBindView().hideLoadingPopup();
                getBindView().getMessageListSuccess(messageBean);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getMessageListFailed(stateCode, error);
            }
        });
    }

    public void updateToRead(String tag) {
        // No parameters are added, so no particular message is named in the request. The Integer
        // result goes to the view as received.
        HttpParams params = new HttpParams();
        DataModel.getDataModelInstance().updateToRead(tag, params, new DataCallbackListener<Integer>() {
            @Override
            public void onsuccess(Integer integer) {
                getBindView().updateToReadSuccess(integer);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().updateToReadFailed(stateCode, error);
            }
        });
    }


}
