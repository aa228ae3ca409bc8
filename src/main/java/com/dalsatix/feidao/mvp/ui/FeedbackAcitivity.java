/*
 * Shows one of two menus chosen by the "step_type" intent extra: help (feedback and common
 * questions) or appeal (appeal list and other feedback). actionStart puts the extra into the
 * intent, and initView reads it, sets the title and shows two of the four text views while hiding
 * the other two. onClick opens a different screen for each option. The screen loads no data.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;

public class FeedbackAcitivity extends BaseActivity {
    @BindView(R.id.tv_feed_back)
    TextView tvFeedBack;
    @BindView(R.id.tv_common_question)
    TextView tvCommonQuestion;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.tv_other_feed_back)
    TextView tvOtherFeedBack;

    /**
     * Holds the "step_type" extra read in initView. Only "STEP_TO_HELP" and "STEP_TO_APPEAL" are
     * recognised.
     */
    private String type;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("step_type");
        // If the extra is missing or has any other value, neither branch runs. The title is then
        // not set here, and all four views keep their layout visibility, but the back navigation
        // below is still set.
        if("STEP_TO_HELP".equals(type)){
            setTitleToolbar(getString(R.string.my_item_help_and_feedback),true);
            WonderfulViewStatusUtils.setVisible_Visible(tvFeedBack,tvCommonQuestion);
            WonderfulViewStatusUtils.setVisible_Gone(tvAppeal,tvOtherFeedBack);
        }else if("STEP_TO_APPEAL".equals(type)){
            setTitleToolbar(getString(R.string.appeal_center),true);
            WonderfulViewStatusUtils.setVisible_Gone(tvFeedBack,tvCommonQuestion);
            WonderfulViewStatusUtils.setVisible_Visible(tvAppeal,tvOtherFeedBack);
        }
        setToolbarNavigation(R.mipmap.back_icon_black,true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    /**
     * The step_type passed here is the value initView compares against "STEP_TO_HELP" and
     * "STEP_TO_APPEAL" to pick the menu.
     */
    public static void actionStart(Context context,String step_type){
        Intent intent = new Intent(context,FeedbackAcitivity.class);
        intent.putExtra("step_type",step_type);
        context.startActivity(intent);
    }


    /**
     * Gone views receive no touches, so in practice only the two options that initView made
     * visible can reach this handler.
     */
    @OnClick({R.id.tv_feed_back, R.id.tv_common_question, R.id.tv_appeal, R.id.tv_other_feed_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_feed_back:
                OpinionActivity.actionStart(this);
                break;
            case R.id.tv_common_question:
                HelpActivity.actionStart(this);
                break;
            case R.id.tv_appeal:
                AppealListActivity.actionStart(base);
                break;
            case R.id.tv_other_feed_back:
                // Passes "STEP_TO_FEEDBACK" so AppealAcitivty is started with that step value.
                AppealAcitivty.actionStart(this,"STEP_TO_FEEDBACK");
                break;
        }
    }

}
