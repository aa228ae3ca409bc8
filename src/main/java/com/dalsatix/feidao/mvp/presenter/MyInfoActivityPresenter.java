/*
 * Handles profile edits: uploading an image file, setting the avatar, binding and unbinding a
 * third-party login, and reloading the user's info. Each method fills an HttpParams and calls the
 * matching DataModel request with the caller's tag. It then forwards the String or UserBean
 * result, or the failure code and message, to the bound MyInfoActivityView. The four edit calls
 * show a loading popup labelled by the tag and hide it before forwarding; getUserInfo shows none.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.MyInfoActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class MyInfoActivityPresenter extends BasePresenter<MyInfoActivityView> {


    public MyInfoActivityPresenter(MyInfoActivityView bindView) {
        super(bindView);
    }

    public void getUploadPic(String tag, File scanFile) {
        HttpParams params = new HttpParams();
        // The File goes through the HttpParams File overload, so OkGo sends it as a file part
        // named file rather than as text. The file is not checked for existence here.
        params.put("file", scanFile);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getUploadPic(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadPicSuccess(s);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadPicFailed(stateCode, error);
            }
        });
    }

    public void getUploadAvatar(String tag, String avatar) {
        HttpParams params = new HttpParams();
        // avatar is sent as a plain string; nothing in this class links it to the result of
        // getUploadPic, so the caller chooses the value.
        params.put("avatar", avatar);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getUploadAvatar(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadAvatarSuccess(s);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getUploadAvatarFailed(stateCode, error);
            }
        });
    }

    public void getBindThird(String tag, int loginType, String uid, String displayName) {
        HttpParams params = new HttpParams();
        params.put("loginType", loginType);
        params.put("uid", uid);
        // The displayName argument is sent under the key nickName.
        params.put("nickName", displayName);
        getBindView().displayLoadingPopup(tag);

        DataModel.getDataModelInstance().getBindThird(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getBindThirdSuccess(s);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getBindThirdFailed(stateCode,error);


            }
        });
    }

    public void getUnBindThird(String tag, int loginType, String uid) {
        HttpParams params = new HttpParams();
        params.put("loginType", loginType);
        // Unlike binding, no display name is sent, only the login type and uid.
        params.put("uid", uid);

        getBindView().displayLoadingPopup(tag);

        DataModel.getDataModelInstance().getUnBindThird(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getUnBindThirdSuccess(s);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getUnBindThirdFailed(stateCode, error);
            }
        });
    }

    public void getUserInfo(String tag) {

        // No loading popup is shown or hidden here, so only the view's own success and failure
        // handlers react to this request.
        DataModel.getDataModelInstance().getUserInfo(tag, new DataCallbackListener<UserBean>() {
            @Override
            public void onsuccess(UserBean userBean) {
                getBindView().getUserInfoSuccess(userBean);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().getUserInfoFailed(stateCode,error);

            }
        });

    }

}
