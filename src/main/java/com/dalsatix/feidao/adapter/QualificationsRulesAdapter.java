/*
 * Shows titled rule groups, each row holding a nested list of entries that a tap on the title
 * expands or collapses. When a group has entries, binding attaches a new rulesItemAdapter to the
 * row's inner list, with a vertical layout and gray dividers. The tap toggles the inner list
 * between visible and gone and turns the arrow between 0 and 180 degrees over 300 ms.
 */
package com.dalsatix.feidao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.QualificationsRules;
import com.dalsatix.feidao.utils.AnimatorUtils;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.widget.SpaceItemGrayDecoration;

import java.util.List;

/**
 * 常见问题
 */

public class QualificationsRulesAdapter extends BaseQuickAdapter<QualificationsRules, BaseViewHolder> {
    public QualificationsRulesAdapter(int layoutResId, @Nullable List<QualificationsRules> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QualificationsRules item) {
        helper.setText(R.id.tv_help_question_title, item.getTitle());
        // setGone with false hides the logo and frees its space in every row.
        helper.setGone(R.id.iv_help_question_logo, false);
        LinearLayout ll = helper.getView(R.id.btn_rv_question_list);
        final RecyclerView rv = helper.getView(R.id.rv_question_qs_content);
        final ImageView iv_down_up = helper.getView(R.id.iv_question_tiotle_down_up);

        // getDatas() must not be null. With no entries the inner list is emptied and hidden, and
        // tapping the title does nothing.
        if (item.getDatas().size() > 0) {
            rulesItemAdapter madapter = new rulesItemAdapter(R.layout.item_rulest, item.getDatas());
            rv.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(mContext));
            // Added once per row view, so a rebind does not stack dividers.
            if (rv.getItemDecorationCount() == 0)
                rv.addItemDecoration(new SpaceItemGrayDecoration(
                    WonderfulDpPxUtils.dip2px(mContext, 1)
                    , WonderfulDpPxUtils.dip2px(mContext, 15)
                    , 0
                    , Color.parseColor("#D8D8D8")));
            // The inner list takes no nested scrolling of its own, so it moves with the outer
            // list.
            rv.setNestedScrollingEnabled(false);
            // Entry animation runs only the first time each entry appears, not when it scrolls
            // back into view.
            madapter.isFirstOnly(true);
            // Attaches the new adapter to this row's inner list, replacing the one left there by
            // the row's previous group.
            madapter.bindToRecyclerView(rv);
        } else {
            // A reused row drops the previous entry's items, expansion and arrow.
            rv.setAdapter(null);
            rv.setVisibility(View.GONE);
            iv_down_up.setRotation(0);
        }
        // 点击标题
        ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Re-read at tap time, so a group whose entries were emptied after binding does
                // not expand.
                if (item.getDatas().size() > 0) {
                    // Visible means expanded: collapse it and turn the arrow back from 180 to 0.
                    // Otherwise expand it and turn the arrow from 0 to 180.
                    if (rv.getVisibility()==View.VISIBLE){
                        rv.setVisibility(View.GONE);
                        AnimatorUtils.getInstance().showRotationAnimator(iv_down_up,180,0,300);
                    }else {
                        rv.setVisibility(View.VISIBLE);
                        AnimatorUtils.getInstance().showRotationAnimator(iv_down_up,0,180,300);
                    }
                }
            }
        });
    }

}
