/*
 * Presenter for phone binding and login. Each public method packs its arguments into OkGo
 * HttpParams, shows the view's loading popup under the tag, and hands the request to the DataModel
 * singleton with a listener. Both listener branches hide the popup first and then forward the
 * result, or the error code and message, to the matching view method, so the popup closes whatever
 * the outcome. getLogin alone runs the password through encryptByPublicKey, using the key in
 * public_key, before it is sent.
 */
package com.dalsatix.feidao.mvp.presenter;

import android.util.Base64;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.BindPhoneActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class BindPhoneActivityPresenter extends BasePresenter<BindPhoneActivityView> {

    public BindPhoneActivityPresenter(BindPhoneActivityView view) {
        super(view);
    }

    /**
     * Base64 text that encryptByPublicKey parses as an X.509-encoded RSA public key on every call;
     * it is not reassigned in this class.
     */
    private  String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoGA3q81Z3XMdTX/Y1NhiF5mtaFNXvh3k1XJ4bYNHmamoRE078WU/lzZ/tfbjpBFbtiF40Ee/pALf0kFeU/old2Z4VupaMzvZAFGyqgZwbqsfI1k+PUNq8wvwOE2muNBOb61iIdgce4++kgqeJ4XAmlV/kQxZOD04Jd0kAsjI5XQIDAQAB";



    /**二次绑定 第二步 验证新手机*/
    public void getReBindPhoneConfirmNewPhone(final String tag, String areaCode, String mobileNo,
                                             String code) {
        HttpParams params = new HttpParams();
        params.put("areaCode", areaCode);
        params.put("mobileNo", mobileNo);
        params.put("code", code);

        // The popup is shown before the request starts, and each callback below hides it before
        // notifying the view, so show and hide stay paired.
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getReBindPhoneConfirmNewPhone(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneConfirmNewPhoneSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getReBindPhoneConfirmNewPhoneFailed(code, msg);
            }
        });
    }




    /**登录
     * 密码用公钥加密后提交
     * */
    public void getLogin(final String tag, int loginType, String uid, String areaCode, String mobileNo,
                          String code, String password, String country, String userName, String nickName) {
        HttpParams params = new HttpParams();
        params.put("loginType", loginType);
        params.put("uid", uid);
        params.put("areaCode", areaCode);
        params.put("mobileNo", mobileNo);
        params.put("code", code);
        // If encryption fails, null is what goes into the password param, and the login request is
        // still sent.
        params.put("password", encryptByPublicKey(password,public_key));
        params.put("country", country);
        params.put("userName", userName);
        params.put("nickName", nickName);

        getBindView().displayLoadingPopup(tag);
        // Success delivers a parsed LoginBean rather than a raw string, unlike the other requests
        // in this class.
        DataModel.getDataModelInstance().getLogin(tag, params, new DataCallbackListener<LoginBean>(){
            @Override
            public void onsuccess(LoginBean data) {
                getBindView().hideLoadingPopup();
                getBindView().getLoginSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getLoginFailed(code, msg);
            }
        });
    }




    /**三方登录绑定手机号获取验证码*/
    public void getThirdPhoneCode(final String tag, String areaCode, String mobileNo, int loginType) {
        // loginType travels with the area code and number in the same code request.
        HttpParams params = new HttpParams();
        params.put("areaCode", areaCode);
        params.put("mobileNo", mobileNo);
        params.put("loginType", loginType);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getThirdSendPhoneCode(tag, params, new DataCallbackListener<String>(){
            @Override
            public void onsuccess(String data) {
                getBindView().hideLoadingPopup();
                getBindView().getThirdPhoneCodeSuccess(data);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getThirdPhoneCodeFailed(code, msg);
            }
        });
    }


    /**RSA公钥加密，失败时返回null*/
    private String encryptByPublicKey(String src, String keyStr) {
        // Every failure is caught and turned into a null return: a null src, a bad key string, or
        // input longer than one PKCS#1 block allows (key size in bytes minus 11).
        try {
            // base64编码的公钥
            byte[] decoded = Base64.decode(keyStr, Base64.NO_WRAP);
            PublicKey pubKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
            // PKCS#1 v1.5 encryption padding is randomized, so the same password encrypts to
            // different text on each call.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // src.getBytes() uses the platform default charset, and Base64.DEFAULT inserts
            // newlines into its output, so the returned text can contain line breaks.
            return Base64.encodeToString(cipher.doFinal(src.getBytes()), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

}
