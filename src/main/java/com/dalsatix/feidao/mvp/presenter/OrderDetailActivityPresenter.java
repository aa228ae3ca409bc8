/*
 * Loads one voucher order's details by its numeric id through the shared DataModel. It passes the
 * VoucherOrderDetailBean, or the failure code and message, straight to the bound
 * OrderDetailActivityView. No loading popup is shown.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.OrderDetailActivityView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class OrderDetailActivityPresenter extends BasePresenter<OrderDetailActivityView> {
    public OrderDetailActivityPresenter(OrderDetailActivityView bindView) {
        super(bindView);
    }

    /*
     * 详情页接口
     * */

    public void getOrderDetail(String tag, long id) {
        HttpParams params=new HttpParams();
        // The id is a long here, while OrderListFragmentPresenter.closePowerOrder takes an int id.
        params.put("id",id);
        DataModel.getDataModelInstance().getOrderDetail(tag, params, new DataCallbackListener<VoucherOrderDetailBean>() {

            @Override public void onsuccess(VoucherOrderDetailBean bean) {
                getBindView().getOrderDetailSuccess(bean);
            }

            @Override public void onfailed(int stateCode, String error) {
                getBindView().getOrderDetailFailed(stateCode,error);
            }
        });
    }
}
