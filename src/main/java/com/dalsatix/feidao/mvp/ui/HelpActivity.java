/*
 * Shows a list of help question titles. initView sets the toolbar and asks the presenter for the
 * help list. loadData creates the adapter over the shared titles list, and getHelpSuccess refills
 * that list from the response. The toolbar title depends on the isNotLogin extra, which only the
 * two-argument actionStart sets.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.HelpTitleAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.entity.HelpQuestion;
import com.dalsatix.feidao.mvp.presenter.HelpPresenter;
import com.dalsatix.feidao.mvp.view.HelpView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助页
 */
public class HelpActivity extends BaseActivity<HelpView,HelpPresenter> implements HelpView {
    @BindView(R.id.rv_help_list)
    RecyclerView rvHelpList;

    /**
     * One list instance is handed to the adapter and refilled in place on each successful load, so
     * the adapter keeps pointing at the same list.
     */
    private List<HelpQuestion.QuestionTitle> titles=new ArrayList<>();
    private HelpTitleAdapter helpTitleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    public static void actionStart(Context context){
        context.startActivity(new Intent(context,HelpActivity.class));
    }
    /**
     * Lets the caller choose the toolbar title: true shows the help text, and false shows the
     * common-question text. The one-argument form also gets the common-question text, because a
     * missing extra reads as false.
     */
    public static void actionStart(Context context,boolean isNotLogin){
    Intent intent=new Intent(context,HelpActivity.class);
    intent.putExtra("isNotLogin",isNotLogin);
    context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if(getIntent().getBooleanExtra("isNotLogin",false)){
            setTitleToolbar(getString(R.string.text_help),true);
        }else {
            setTitleToolbar(getString(R.string.my_item_common_question),true);
        }
        setToolbarNavigation(R.mipmap.back_icon_black,true);
        // The result comes back through getHelpSuccess, which uses the helpTitleAdapter that
        // loadData creates.
        presenter.getHelpList(TAG);
    }

    @Override
    protected void loadData() {
        helpTitleAdapter=new HelpTitleAdapter(R.layout.item_activity_help_title,titles);
        rvHelpList.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(this));
        rvHelpList.addItemDecoration(new SpaceDecoration(WonderfulDpPxUtils.dip2px(this,1)));
        helpTitleAdapter.isFirstOnly(true);
        helpTitleAdapter.bindToRecyclerView(rvHelpList);

    }

    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenter(this);
    }

    @Override
    public void getHelpSuccess(HelpQuestion helpQuestion) {
        // The code clears and then refills the list instead of replacing it, so the list the
        // adapter was built with is the one it renders. An empty response leaves the list empty.
        if(titles.size()>0){
            titles.clear();
        }
        titles.addAll(helpQuestion.getData());
        helpTitleAdapter.setNewData(titles);
    }

    @Override
    public void getHelpFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(base,code,message);
    }
}
