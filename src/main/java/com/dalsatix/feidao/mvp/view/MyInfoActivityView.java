package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.UserBean;

/**
 * Result callbacks for picture upload, third-party bind and unbind, user info loading and avatar
 * upload, each as a success and failure pair. A bind success passes thirdBindId, and user info
 * arrives as a UserBean.
 */
public interface MyInfoActivityView extends BaseView {

    void getUploadPicSuccess(String pics);

    void getUploadPicFailed(int code, String msg);

    void getBindThirdSuccess(String thirdBindId);

    void getBindThirdFailed(int code, String msg);

    void getUnBindThirdSuccess(String msg);

    void getUnBindThirdFailed(int code, String msg);

    void getUserInfoSuccess(UserBean userBean);

    void getUserInfoFailed(int code, String msg);

    void getUploadAvatarSuccess(String msg);

    void getUploadAvatarFailed(int code, String msg);
}
