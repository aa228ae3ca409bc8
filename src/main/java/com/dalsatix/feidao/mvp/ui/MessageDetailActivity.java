/*
 * Shows a vertical list of system message details with no presenter. The adapter is bound to
 * datas, which starts empty, so the empty-state layout shows until entries are added to that list.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.MessageDetailAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.rv_msg_detail)
    RecyclerView rvMsgDetail;
    @BindView(R.id.tr_refresh_msg_detail)
    TwinklingRefreshLayout trRefreshMsgDetail;

    /**
     * Backing list shared with the adapter; rows appear only through this list.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }


    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MessageDetailActivity.class));
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.personal_message_system_detail), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    @Override
    protected void loadData() {
        MessageDetailAdapter adapter = new MessageDetailAdapter(R.layout.item_msg_detail, datas);
        // A vertical layout manager comes from the RecycleLayoutManagerUtils singleton.
        rvMsgDetail.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(this));
        // Scroll gestures on the list are not dispatched as nested scrolls to a parent.
        rvMsgDetail.setNestedScrollingEnabled(false);
        //item 动画只在首次显示时执行
        adapter.isFirstOnly(true);
        adapter.bindToRecyclerView(rvMsgDetail);
        // Shown whenever datas has no items.
        adapter.setEmptyView(R.layout.msg_detail_empty_view);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

}
