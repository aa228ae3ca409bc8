/*
 * Handles two requests: fetching the plan list for an area, number and type, then creating an
 * order for a chosen plan. Each call builds its parameters, shows the loading popup and sends
 * through the shared DataModel. In either callback it hides the popup before forwarding the list,
 * the MakeOrderBean, or the failure code and message. The two calls share no state, and the order
 * parameters come from the caller, not from the fetched list.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.ComboBean;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.VoucherCenterView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class VoucherCenterPresenter extends BasePresenter<VoucherCenterView> {

    public VoucherCenterPresenter(VoucherCenterView bindView) {
        super(bindView);
    }

    /**
     * 获取套餐
     * @param tag
     * @param areaCode
     * @param mobileNo
     * @param type
     */
    public void getCombo(String tag, String areaCode, String mobileNo, String type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("areaCode", areaCode);
        httpParams.put("mobileNo", mobileNo);
        // All three values are sent as strings exactly as the caller passed them.
        httpParams.put("type", type);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getPhoneCombo(tag, httpParams, new DataCallbackListener<List<ComboBean>>() {
            @Override
            public void onsuccess(List<ComboBean> beans) {
                getBindView().hideLoadingPopup();
                // The list is passed on as received, so an empty list still reaches the success
                // method.
                getBindView().getComboSuccess(beans);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().getComboFailed(code, msg);
            }
        });
    }

    /**
     * 创建订单
     * @param tag
     * @param orderType
     * @param schemeId
     * @param schemeMess
     * @param mobileNo
     * @param operatorId
     * @param pricePesos
     */
    public void makeOrder(String tag, int orderType, String schemeId, String schemeMess, String mobileNo, String operatorId, String pricePesos) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderType", orderType);
        httpParams.put("schemeId", schemeId);
        httpParams.put("schemeMess", schemeMess);
        httpParams.put("mobileNo", mobileNo);
        httpParams.put("operatorId", operatorId);
        httpParams.put("pricePesos", pricePesos);
        // The price string is sent twice, under pricePesos and again under amount, so both keys
        // always carry the same value.
        httpParams.put("amount", pricePesos);
        getBindView().displayLoadingPopup(tag);
        DataModel.getDataModelInstance().getCreateOrder(tag, httpParams, new DataCallbackListener<MakeOrderBean>() {
            @Override
            public void onsuccess(MakeOrderBean beans) {
                getBindView().hideLoadingPopup();
                getBindView().makeOrderSuccess(beans);

            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().hideLoadingPopup();
                getBindView().makeOrderFailed(code, msg);

            }
        });
    }
}
