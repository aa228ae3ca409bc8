/*
 * Lists help categories, each row showing a title, a logo loaded by Glide with a fallback icon on
 * failure, and a nested RecyclerView of that category's questions built with HelpItemAdapter.
 * Tapping the header toggles the nested list between visible and gone and rotates the arrow to
 * match. Categories with no questions get no inner adapter, and their header taps do nothing.
 */
package com.dalsatix.feidao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.HelpQuestion;
import com.dalsatix.feidao.utils.AnimatorUtils;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.utils.WonderfulGlideUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.widget.SpaceItemGrayDecoration;

import java.util.List;

/**
 * 帮助问题list
 */

public class HelpTitleAdapter extends BaseQuickAdapter<HelpQuestion.QuestionTitle,BaseViewHolder>{
    public HelpTitleAdapter(int layoutResId, @Nullable List<HelpQuestion.QuestionTitle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelpQuestion.QuestionTitle item) {
        helper.setText(R.id.tv_help_question_title,item.getTitle());
        //设置头部图
        ImageView ivLogo= (ImageView) helper.getView(R.id.iv_help_question_logo);
        Glide.with(mContext)
                .load(item.getUrl()) //加载地址
                .apply(WonderfulGlideUtils.withError(R.mipmap.icon_question_other))    //加载失败时显示默认图
                .into(ivLogo)
        ;
        LinearLayout btnListTitle= (LinearLayout) helper.getView(R.id.btn_rv_question_list);
        final RecyclerView listContent= (RecyclerView) helper.getView(R.id.rv_question_qs_content);
        final ImageView iv = (ImageView) helper.getView(R.id.iv_question_tiotle_down_up);
        // A new inner adapter is built on each bind from this category's list.
        if(item.getList().size()>0){ //设置list
            HelpItemAdapter adapter=new HelpItemAdapter(R.layout.item_question_content,item.getList());
            listContent.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(mContext));
            // Draws a 1dp #D8D8D8 divider between questions, added once per row view.
            if (listContent.getItemDecorationCount() == 0)
                listContent.addItemDecoration(new SpaceItemGrayDecoration(WonderfulDpPxUtils.dip2px(mContext, 1),0,0, Color.parseColor("#D8D8D8")));
            // Nested scrolling is off so the inner list does not scroll on its own and the outer
            // list handles the gestures.
            listContent.setNestedScrollingEnabled(false);
            adapter.isFirstOnly(true);  //是否只有第一次开始动画
            // Attaches the adapter to listContent, replacing whatever a reused row held before.
            adapter.bindToRecyclerView(listContent); //绑定到列表
        } else {
            // A reused row drops the previous category's questions, expansion and arrow.
            listContent.setAdapter(null);
            listContent.setVisibility(View.GONE);
            iv.setRotation(0);
        }

        btnListTitle.setOnClickListener(new View.OnClickListener() {  //点击标题展开或收起
            @Override
            public void onClick(View v) {
                // Same size check as in convert, so empty categories ignore taps and keep the list
                // hidden.
                if(item.getList().size()>0){
                    // Direction follows current visibility: collapsing rotates the arrow from 180
                    // to 0 and expanding from 0 to 180, each with a duration argument of 300.
                    if(listContent.getVisibility() == View.VISIBLE ){
                        listContent.setVisibility(View.GONE);
                        AnimatorUtils.getInstance().showRotationAnimator(iv,180,0,300);
                    }else{
                        listContent.setVisibility(View.VISIBLE);
                        AnimatorUtils.getInstance().showRotationAnimator(iv,0,180,300);
                    }
                }
            }
        });
    }
}
