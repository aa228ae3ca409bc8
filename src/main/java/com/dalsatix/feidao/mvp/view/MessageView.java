package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.MessageBean;

/**
 * Result callbacks for loading the message list and for marking messages read. A successful read
 * update reports an Integer count.
 */
public interface MessageView extends BaseView {

    void getMessageListSuccess(MessageBean messageBean);

    void getMessageListFailed(int code, String msg);

    void updateToReadSuccess(Integer count);

    void updateToReadFailed(int code, String msg);
}
