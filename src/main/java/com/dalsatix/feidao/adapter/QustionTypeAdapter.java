/*
 * Shows OperatorBean entries as question types, one item_question_type row each, with only the
 * operator text bound and no clicks handled here.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.OperatorBean;

import java.util.List;

public class QustionTypeAdapter extends BaseQuickAdapter<OperatorBean, BaseViewHolder> {

    public QustionTypeAdapter(@Nullable List<OperatorBean> data) {
        super(R.layout.item_question_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperatorBean item) {
        helper.setText(R.id.tv_question_type,item.getOperator());
    }

}
