/*
 * Fills each help question row with its title and content, as the inner list of a category in
 * HelpTitleAdapter.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.Question;

import java.util.List;

/**
 * 帮助问题item列表
 */

public class HelpItemAdapter extends BaseQuickAdapter<Question,BaseViewHolder>{
    /**
     * The caller supplies the layout, which must contain both text views that convert sets.
     */
    public HelpItemAdapter(int layoutResId, @Nullable List<Question> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        helper.setText(R.id.tv_item_question_title,item.getTitle());
        helper.setText(R.id.tv_item_question_content,item.getContext());
    }
}
