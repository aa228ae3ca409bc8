/*
 * Builds a registration request. The password is RSA-encrypted with a fixed public key, then
 * placed into a RegisterLoginBean with the user name and the optional uid and nickname. The bean
 * is serialized to JSON with Gson and sent through the shared DataModel. The loading popup opens
 * only once encryption has succeeded, and each request callback closes it before passing the reply
 * string, or the failure code and message, to the view.
 */
package com.dalsatix.feidao.mvp.presenter;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.RegisterLoginBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.RegisterActivityView;
import com.dalsatix.feidao.request.DataModel;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RegisterPresenter extends BasePresenter<RegisterActivityView> {
    public RegisterPresenter(RegisterActivityView bindView) {
        super(bindView);
    }

    /**
     * 封装注册对象
     *
     * @param tag
     * @param userName
     * @param password
     */
    public void register(String tag, String userName, String password, String uid, String nickName) {
        Gson gson = new Gson();
        RegisterLoginBean registerLoginBean = new RegisterLoginBean();
        registerLoginBean.setLoginType(5);
        // The password is encrypted before serialization, so the JSON never holds it in the form
        // passed in. If encryption fails, the registration fails and nothing is sent.
        String encryptedPassword = encryptByPublicKey(password, public_key);
        if (encryptedPassword == null) {
            // No popup is open yet on this path, so the failure is reported without hiding one.
            // The -1 is set here, not returned by the server.
            getBindView().registerFailed(-1, CONSTANT_ClASS.REQUEST_FAILED);
            return;
        }
        registerLoginBean.setPassword(encryptedPassword);
        registerLoginBean.setUserName(userName);
        // An empty or null uid or nickName is skipped, which leaves that bean field as it was when
        // the bean was constructed.
        if (!TextUtils.isEmpty(uid)) {
            registerLoginBean.setUid(uid);
        }
        if (!TextUtils.isEmpty(nickName)) {
            registerLoginBean.setNickName(nickName);
        }
        // Passing the class makes Gson serialize by the declared RegisterLoginBean type.
        String json = gson.toJson(registerLoginBean, RegisterLoginBean.class);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getRegister(tag, json, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String bean) {
                getBindView().hideLoadingPopup();
                getBindView().registerSuccess(bean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().registerFailed(code, msg);
            }
        });
    }

    private String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoGA3q81Z3XMdTX/Y1NhiF5mtaFNXvh3k1XJ4bYNHmamoRE078WU/lzZ/tfbjpBFbtiF40Ee/pALf0kFeU/old2Z4VupaMzvZAFGyqgZwbqsfI1k+PUNq8wvwOE2muNBOb61iIdgce4++kgqeJ4XAmlV/kQxZOD04Jd0kAsjI5XQIDAQAB";


    /**
     * RSA with PKCS#1 v1.5 padding, so the password's bytes must fit within the key length in
     * bytes minus 11. Returns null if the key, the cipher or the encryption fails.
     */
    private String encryptByPublicKey(String data, String key) {

        try {
            // The key string is decoded with NO_WRAP into the X.509 bytes that KeyFactory expects
            // for an RSA public key.
            byte[] keyBytes = Base64.decode(key, Base64.NO_WRAP);

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            // getBytes uses the platform default charset. Base64.DEFAULT output contains line
            // breaks, which then end up inside the password value in the JSON.
            return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.DEFAULT);

        } catch (Exception e) {
            return null;
        }

    }
}
