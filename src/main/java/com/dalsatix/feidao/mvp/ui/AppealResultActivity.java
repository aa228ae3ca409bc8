/*
 * Shows the result of an appeal or of feedback, and the step_type extra set by actionStart picks
 * the toolbar title. There is no presenter and no data loading; the three bound TextViews keep the
 * text from the layout.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;

/**
 * Description:申诉结果界面
 *
 */
public class AppealResultActivity extends BaseActivity {
    @BindView(R.id.tv_result_finish)
    TextView tvResultFinish;
    @BindView(R.id.tv_appeal_result)
    TextView tvAppealResult;
    @BindView(R.id.tv_appeal_success)
    TextView tvAppealSuccess;
    private String type;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
         // equals is called on the literal, so a missing extra (null) is safe and gets the
         // feedback title, as does any other value.
         type = getIntent().getStringExtra("step_type");
        if ("STEP_TO_APPEAL_RESULT".equals(type)) {
            setTitleToolbar(getString(R.string.appeal_result), true);
        } else {
            setTitleToolbar(getString(R.string.feedback_result), true);
        }
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_result;
    }
    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, AppealResultActivity.class);
        // The key must match the one read in initView, or the screen always shows the feedback
        // title.
        intent.putExtra("step_type", type);
        context.startActivity(intent);
    }
}
