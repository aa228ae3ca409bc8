/*
 * Serves the home screen's network requests: the notification count, the device token update,
 * banners, the ComboBean list for a phone number, and order creation. Each method passes optional
 * HttpParams and a callback to the shared DataModel singleton, then forwards the typed result or
 * the error code and message to the bound view. Only getCombo and makeOrder show a loading popup,
 * and getCombo skips it when refreshing. No fields are kept, so the methods can be called in any
 * order.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.BannerList;
import com.dalsatix.feidao.entity.ComboBean;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.HomeView;
import com.dalsatix.feidao.request.DataModel;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(HomeView mHomeView) {
        super(mHomeView);
    }

    /**
     * An empty HttpParams is passed, so nothing from the caller except the tag goes into this
     * request.
     */
    public void getCountNotifyNum(String tag){
        HttpParams params = new HttpParams();
        DataModel.getDataModelInstance().countNotifyNum(tag, params, new DataCallbackListener<Integer>() {
            @Override
            public void onsuccess(Integer integer) {
                getBindView().getCountNotifyNumSuccess(integer);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().getCountNotifyNumFailed(code, msg);
            }
        });
    }

    /**
     * The Integer result is handed to the view unchanged; this presenter does not read it.
     */
    public void updateDeviceToken(String tag,String deviceToken){
        HttpParams params = new HttpParams();
        params.put("deviceToken",deviceToken);
        DataModel.getDataModelInstance().updateDeviceToken(tag, params, new DataCallbackListener<Integer>() {
            @Override
            public void onsuccess(Integer integer) {
                getBindView().updateDeviceTokenSuccess(integer);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().updateDeviceTokenFailed(code, msg);
            }
        });
    }

    public void getBanner(String tag){
        DataModel.getDataModelInstance().getBanner(tag, new DataCallbackListener<BannerList>() {
            @Override
            public void onsuccess(BannerList bannerList) {
                // Each outcome is logged under the banner tag before the view is told, and no
                // popup is involved.
                WonderfulLogUtils.d("banner","banner onsuccess：");
                getBindView().getBannerSucess(bannerList);
            }

            @Override
            public void onfailed(int code, String msg) {
                WonderfulLogUtils.d("banner","banner onfailed：");
                getBindView().getBannerFailed(code, msg);
            }
        });
    }

    /**
     * isrefresh is final so the anonymous callback can read it. When it is true, the popup is
     * neither shown nor hidden, which keeps each show paired with its hide.
     */
    public void getCombo(String tag, String areaCode, String mobileNo, String type,final boolean isrefresh){
        HttpParams params = new HttpParams();
        params.put("areaCode",areaCode);
        params.put("mobileNo",mobileNo);
        params.put("type",type);
        if (!isrefresh) {
            getBindView().displayLoadingPopup(tag);
        }
        DataModel.getDataModelInstance().getPhoneCombo(tag, params, new DataCallbackListener<List<ComboBean>>() {
            @Override
            public void onsuccess(List<ComboBean> comboBeans) {
                if (!isrefresh) {
                    getBindView().hideLoadingPopup();
                }
                getBindView().getComboSuccess(comboBeans);
            }

            @Override
            public void onfailed(int code, String msg) {
                if (!isrefresh) {
                    getBindView().hideLoadingPopup();
                }
                getBindView().getComboFailed(code, msg);
            }
        });
    }

    /**
     * orderType, schemeId and the other values are sent as given, with no default or check.
     */
    public void makeOrder(String tag, int orderType, String schemeId, String schemeMess, String mobileNo,
                          String operatorId, String price){
        HttpParams params = new HttpParams();
        params.put("orderType",orderType);
        params.put("schemeId",schemeId);
        params.put("schemeMess",schemeMess);
        params.put("mobileNo",mobileNo);
        params.put("operatorId",operatorId);
        // The one price argument fills two keys. For example, price "50" sends pricePesos=50 and
        // amount=50.
        params.put("pricePesos",price);
        params.put("amount",price);


        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getCreateOrder(tag, params, new DataCallbackListener<MakeOrderBean>() {
            @Override
            public void onsuccess(MakeOrderBean makeOrderBean) {
                getBindView().hideLoadingPopup();
                getBindView().makeOrderSuccess(makeOrderBean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().makeOrderFailed(code, msg);
            }
        });
    }
}
