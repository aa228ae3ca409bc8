/*
 * Lists a product's spec groups, each row naming the group and offering its values as
 * single-choice tags. A choice marks the group as selected, stores the tag text, and reports the
 * row position and tag index through OnPopStandardCallBack. An empty selection clears the group's
 * selected flag.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.GoosDetailsBean;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.widget.flowtag.FlowTagLayout;
import com.dalsatix.feidao.widget.flowtag.OnTagSelectListener;

import java.util.List;

/**
 * 购物车中规格的recyclerview的适配器
 */

public class StandardAdapter extends BaseQuickAdapter<GoosDetailsBean.ProductGuide, BaseViewHolder> {

    /**
     * Context from the caller, used to build each row's tag adapter; inside this class it hides
     * the base adapter's field of the same name.
     */
    private Context mContext;
    /**
     * 外部的回调接口
     */
    public OnPopStandardCallBack onPopStandardCallBack;
    /**
     * Text of the last selected tag handled by any row, shared across all rows.
     */
    private String tagContent;

    public StandardAdapter(@LayoutRes int layoutResId, @Nullable List<GoosDetailsBean.ProductGuide> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;

    }

    /**
     * 设置外部的回调接口
     */
    public void setOnPopStandardCallBack(OnPopStandardCallBack onPopStandardCallBack) {
        this.onPopStandardCallBack = onPopStandardCallBack;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoosDetailsBean.ProductGuide item) {

        helper.setText(R.id.tv_standard_name, item.getName());

        /**
         * 选择规格的flowtaglayout
         */
        FlowTagLayout ftl_goods_details_standard_list = (FlowTagLayout) helper.getView
                (R.id.ftl_goods_details_standard_list);
        /**
         * 选择规格的flowtaglayout的适配器
         */
        final TagAdapter<String> adapter = new TagAdapter<>(mContext);
        // A new tag adapter on every bind, so a reused row holds only the current group's values.
        ftl_goods_details_standard_list.setAdapter(adapter);
        ftl_goods_details_standard_list.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        /**
         * 单选
         */
        ftl_goods_details_standard_list.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // A null or empty list means the choice was removed, so the group is marked
                // unselected.
                if (selectedList != null && selectedList.size() > 0) {
                    // Each selected index fires one callback and overwrites tagContent, so with
                    // several indices the last one wins.
                    for (int index : selectedList) {
                        tagContent = parent.getAdapter().getItem(index).toString();
                        //回调选中的position
                        if (onPopStandardCallBack != null) {
                            // Row position is read at tap time rather than captured at bind, and
                            // it is -1 while the row is being removed.
                            onPopStandardCallBack.onStandardItemCallBack(helper.getAdapterPosition(), index);
                        }
                    }
                    item.setSelect(true);
                } else {
                    item.setSelect(false);
                }
                WonderfulLogUtils.d("规格", "是否选择了规格:" + item.isSelect());
            }
        });

        // A group with no values adds no tags but still gets the select listener.
        List<String> tags = item.getVal();
        if (tags != null) {
            adapter.onlyAddAll(tags);
        }
        ftl_goods_details_standard_list.clearAllOption();

    }

    /**
     * 规格弹出框的回调
     * 封装好了位置相关的东西
     */
    public interface OnPopStandardCallBack {
        void onStandardItemCallBack(int parentPosition, int childPositon);
    }
}
