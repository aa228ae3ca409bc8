/*
 * Pages through voucher orders and closes a charging order, forwarding each result to the bound
 * OrderListFragmentView. The list request runs without a loading popup and may omit the order-type
 * filter. Closing shows a popup with fixed text rather than the tag, and hides it on either
 * outcome. It then reports the ClosePowerBean or the failure code and message.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.ClosePowerBean;
import com.dalsatix.feidao.entity.VoucherOrderListBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.view.OrderListFragmentView;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;

public class OrderListFragmentPresenter extends BasePresenter<OrderListFragmentView> {


    public OrderListFragmentPresenter(OrderListFragmentView bindView) {
        super(bindView);
    }

    /**
     * 加载订单
     * @param tag
     * @param orderType
     * @param currentPage
     * @param pageSize
     */
    public void getOrderList(String tag, int orderType, int currentPage, int pageSize) {
        HttpParams params=new HttpParams();
        // Only a positive orderType is sent. For example, orderType 0 or -1 leaves the key out, so
        // the request carries just currentPage and pageSize with no type filter.
        if (orderType>0){
            params.put("orderType",orderType);
        }
        // Paging values are passed through unchecked, as in the message list.
        params.put("currentPage",currentPage);
        params.put("pageSize",pageSize);
        DataModel.getDataModelInstance().getOrderList(tag, params, new DataCallbackListener<VoucherOrderListBean>() {

            @Override
            public void onsuccess(VoucherOrderListBean datasBeans)
            {
                getBindView().getOrderListSuccess(datasBeans);
            }

            @Override public void onfailed(int stateCode, String error) {
                getBindView().getOrderListFailed(stateCode,error);
            }
        });

    }
     /*
     关闭充电
      */

    public void closePowerOrder(String tag, int id) {
        HttpParams params=new HttpParams();
        params.put("id",id);
        // The tag goes to the request but not to the popup, which always shows the same text.
        getBindView().displayLoadingPopup("正在关闭订单");

        DataModel.getDataModelInstance().closePowerOrder(tag, params, new DataCallbackListener<ClosePowerBean>() {
            @Override
            public void onsuccess(ClosePowerBean datasBeans) {
                getBindView().hideLoadingPopup();
                getBindView().closePowerOrderSuccess(datasBeans);
            }

            @Override
            public void onfailed(int stateCode, String error) {
                getBindView().hideLoadingPopup();
                getBindView().closePowerOrderFailed(stateCode,error);

            }
        });
    }
}
