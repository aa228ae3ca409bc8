/*
 * Supplies rows for a list of voucher order details using the adapter_appeal_order_detail layout,
 * holding a context and an optional Listener set through setListener.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;

import java.util.List;

public class AppealOrderAdapter extends BaseQuickAdapter<VoucherOrderDetailBean, BaseViewHolder> {

    private Context context;
    private Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public AppealOrderAdapter(Context context, @Nullable List<VoucherOrderDetailBean> data) {
        super(R.layout.adapter_appeal_order_detail, data);
        this.context = context;
    }

    /**
     * Fills no views from the item, so each row shows only what its layout defines.
     */
    @Override
    protected void convert(final BaseViewHolder helper, VoucherOrderDetailBean item) {
    }

    public interface Listener {
        void BtnControl(String orderId, String status, int adapterPosition);
    }
}
