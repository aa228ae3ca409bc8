/*
 * Fills one adapter_service_provider row per OperatorBean with its operator text, keeping no state
 * of its own and setting up no click handling.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.OperatorBean;

import java.util.List;

/**
 * 运营商
 */

public class ServiceProviderAdapter extends BaseQuickAdapter<OperatorBean, BaseViewHolder> {
    public ServiceProviderAdapter(@Nullable List<OperatorBean> data) {
        super(R.layout.adapter_service_provider, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OperatorBean item) {
        helper.setText(R.id.tvProvider, item.getOperator());
    }


}
