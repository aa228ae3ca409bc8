/*
 * Builds the login request and the third-party-account check for a login screen, and reports each
 * result to the bound LoginDefaultActivityView. getLogin first RSA-encrypts the password with the
 * embedded public key through encryptByPublicKey, then sends it with the other fields through the
 * shared DataModel instance. Both request methods run in the same order: fill HttpParams, show a
 * loading popup labelled by the tag, start the request, then hide the popup in whichever callback
 * runs before forwarding the outcome.
 */
package com.dalsatix.feidao.mvp.presenter;

import android.util.Base64;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.LoginDefaultActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class LoginDefaultActivityPresenter extends BasePresenter<LoginDefaultActivityView> {

    /**
     * Base64 text of an X.509 SubjectPublicKeyInfo RSA key; it is decoded again on every
     * encryptByPublicKey call, and only getLogin uses it.
     */
    private String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoGA3q81Z3XMdTX/Y1NhiF5mtaFNXvh3k1XJ4bYNHmamoRE078WU/lzZ/tfbjpBFbtiF40Ee/pALf0kFeU/old2Z4VupaMzvZAFGyqgZwbqsfI1k+PUNq8wvwOE2muNBOb61iIdgce4++kgqeJ4XAmlV/kQxZOD04Jd0kAsjI5XQIDAQAB";


    public LoginDefaultActivityPresenter(LoginDefaultActivityView bindView) {
        super(bindView);
    }

    public void getLogin(String tag, int loginType, String uid, String areaCode, String mobileNo, String code, String password,String country,String nickName) {
        HttpParams params = new HttpParams();
        params.put("loginType", loginType);
        params.put("uid", uid);
        params.put("areaCode", areaCode);
        params.put("mobileNo", mobileNo);
        params.put("code", code);
        // If encryption fails, the result is null and the password key is left out of the request
        // instead of being sent empty. For example, a null password throws inside
        // encryptByPublicKey and is caught there.
        String encryptedPassword = encryptByPublicKey(password, public_key);
        if (encryptedPassword != null) {
            params.put("password", encryptedPassword);
        }
        params.put("country", country);
        // The nickName argument goes to the server under the key userName.
        params.put("userName", nickName);

        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getLogin(tag, params, new DataCallbackListener<LoginBean>() {
            @Override
            public void onsuccess(LoginBean loginBean) {
                getBindView().hideLoadingPopup();
                getBindView().getLoginSuccess(loginBean);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getLoginFailed(stateCode, error);
            }
        });
    }

    public void getJudgeThirdAccount(String tag, String uid, int loginType) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("loginType", loginType);


        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getJudgeThirdAccount(tag, params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String s) {
                getBindView().hideLoadingPopup();
                getBindView().getJudgeThirdAccountSuccess(s);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().getJudgeThirdAccountFailed(stateCode, error);
            }
        });
    }


    // RSA-encrypts with the given Base64 public key; returns null on failure
    private String encryptByPublicKey(String data, String publicKey) {

        // Any failure in decoding, key parsing or encryption is swallowed and turned into null.
        try {
            //base64 decyption
            byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
            //create factory
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey rsaPublicKey = keyFactory.generatePublic(x509EncodedKeySpec);
            // PKCS#1 v1.5 padding is randomized, so the same password encrypts differently each
            // time. Input longer than the key size minus 11 bytes makes doFinal throw.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
            // getBytes() uses the platform's default charset.
            byte[] bytes = cipher.doFinal(data.getBytes());
            // Base64.DEFAULT wraps the encoded text with line breaks, unlike the NO_WRAP flag used
            // to read the key.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }
}
