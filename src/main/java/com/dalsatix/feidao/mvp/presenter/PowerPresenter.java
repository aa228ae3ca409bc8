/*
 * Creates an electricity bill order by sending a bill id and a phone number through the shared
 * DataModel. A fixed loading message shows while the request runs, and the resulting
 * MakeOrderBean, or the failure code and message, goes to the view.
 */
package com.dalsatix.feidao.mvp.presenter;

import android.util.Base64;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.PowerView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class PowerPresenter extends BasePresenter<PowerView> {

    public PowerPresenter(PowerView bindView) {
        super(bindView);
    }

    /**
     * The loading popup uses a fixed message instead of tag, but tag still identifies the request.
     */
    public void createPowerOrder(String tag, int id, String phone) {
        // Both values go into the request as given: the id is sent as an int, and the phone is not
        // checked for emptiness here.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("phone", phone);
        getBindView().displayLoadingPopup("正在创建电费订单");
        DataModel.getDataModelInstance().createPowerOrder(tag, httpParams, new DataCallbackListener<MakeOrderBean>() {
            @Override
            public void onsuccess(MakeOrderBean beans) {
                // Each callback hides the popup first, so it closes on success and failure alike
                // before the view reacts.
                getBindView().hideLoadingPopup();
                getBindView().createPowerOrderSuccess(beans);
            }

            @Override
            public void onfailed(int code, String msg) {
                // The view receives the data layer's code and message with no mapping here.
                getBindView().hideLoadingPopup();
                getBindView().createPowerOrderFailed(code, msg);
            }
        });
    }

    private String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoGA3q81Z3XMdTX/Y1NhiF5mtaFNXvh3k1XJ4bYNHmamoRE078WU/lzZ/tfbjpBFbtiF40Ee/pALf0kFeU/old2Z4VupaMzvZAFGyqgZwbqsfI1k+PUNq8wvwOE2muNBOb61iIdgce4++kgqeJ4XAmlV/kQxZOD04Jd0kAsjI5XQIDAQAB";


    private String encryptByPublicKey(String data, String key) {

        try {
            byte[] keyBytes = Base64.decode(key, Base64.NO_WRAP);

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.DEFAULT);

        } catch (Exception e) {
            return data;
        }

    }

}
