/*
 * Loads pages of voucher orders for an order-list fragment and begins an order-closing step.
 * getOrderList builds the paging parameters and hands them to the shared DataModel singleton. The
 * parsed VoucherOrderListBean, or the error code and message, goes straight to the bound view.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.VoucherOrderListBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.ElectricOrderListFragmentView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class ElectricOrderListFragmentPresenter extends BasePresenter<ElectricOrderListFragmentView> {
    public ElectricOrderListFragmentPresenter(ElectricOrderListFragmentView mElectricOrderListFragmentView) {
        super(mElectricOrderListFragmentView);
    }

    /**
     * No loading popup is shown or hidden here, unlike most presenters in this package, so any
     * progress display is up to the view.
     */
    public void getOrderList(String tag, int orderType, int currentPage, int pageSize){
        HttpParams params = new HttpParams();
        // An orderType of 0 or below leaves the filter out of the request. For example, orderType
        // 0 with page 1 and size 10 sends only currentPage=1 and pageSize=10.
        if(orderType>0){
            params.put("orderType",orderType);
        }
        params.put("currentPage",currentPage);
        params.put("pageSize",pageSize);

        DataModel.getDataModelInstance().getOrderList(tag, params, new DataCallbackListener<VoucherOrderListBean>() {
            @Override
            public void onsuccess(VoucherOrderListBean voucherOrderListBean) {
                getBindView().getOrderListSuccess(voucherOrderListBean);
            }

            @Override
            public void onfailed(int code, String msg) {
                getBindView().getOrderListFailed(code, msg);
            }
        });
    }

    // Only shows the loading popup; no close request is sent.
    public void closePowerOrder(String tag, int id){
        HttpParams params = new HttpParams();
        params.put("id",id);

        getBindView().displayLoadingPopup("正在关闭订单");
    }
}
