/*
 * Shows a help screen of three titled groups in a vertical RecyclerView, each group holding the
 * same question-and-answer entries. loadData builds all the data in memory and adds a thin gray
 * divider between rows. It then hands the groups to QualificationsRulesAdapter. No presenter or
 * network call is involved, which is why createPresenter returns null.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.QualificationsRulesAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.QualificationsRules;
import com.dalsatix.feidao.entity.Rules;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.widget.SpaceItemGrayDecoration;

import java.util.ArrayList;
import java.util.List;

public class QualificationsAndRulesActivity extends BaseActivity {

    @BindView(R.id.rb_rules)
    RadioButton rbRules;
    @BindView(R.id.rb_notice)
    RadioButton rbNotice;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    @BindView(R.id.rv_qualifications_rules)
    RecyclerView rvQualificationsRules;

    /**
     * Every group created in loadData refers to the single rules list below rather than a copy.
     */
    private List<QualificationsRules> qualificationsRules = new ArrayList<>();
    private List<Rules> rules = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualifications_rule;
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.my_item_qualification_rule), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    /**
     * Starts this screen from any Context without passing extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, QualificationsAndRulesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // Adds five identical entries to the shared list. Both lists are fields and nothing here
        // clears them, so each call to loadData appends five more entries and three more groups.
        for (int i = 0; i < 5; i++) {
            rules.add(new Rules("Q：如果对商家服务不满意如何进行投诉？", "您可以在该订单完成评价后点击订单详情页中的意见反馈向客服投诉 ，您可以在该订单完成评价后点击订单详情页中的意见反馈向客服投诉。"));
        }
        qualificationsRules.add(new QualificationsRules(getString(R.string.my_item_question_pay), rules));
        qualificationsRules.add(new QualificationsRules(getString(R.string.my_item_question_order), rules));
        qualificationsRules.add(new QualificationsRules(getString(R.string.my_item_question_other), rules));
        QualificationsRulesAdapter mAdapter = new QualificationsRulesAdapter(R.layout.item_activity_help_title, qualificationsRules);
        rvQualificationsRules.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(this));
        // The divider height is 1dp in pixels, for example about 3px at a screen density of 3. It
        // is drawn in a light gray with no horizontal insets.
        rvQualificationsRules.addItemDecoration(new SpaceItemGrayDecoration(WonderfulDpPxUtils.dip2px(this, 1.0F), 0, 0, Color.parseColor("#E9E9E9")));
        mAdapter.isFirstOnly(true);
        mAdapter.bindToRecyclerView(rvQualificationsRules);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no presenter calls.
        return null;
    }
}
