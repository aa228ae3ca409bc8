/*
 * Shows the user's item evaluations, taken from FakeDataUtils.getCommentList, under a header view,
 * with pull-to-refresh. Clicks on child views of a row are routed by view id: share opens
 * FinishCommentActivity, delete asks for confirmation in a dialog, and shop opens
 * ShopAndListDetailsActivity. Paging uses the same pageNo and successPage rule as the address
 * list: a refresh resets to page 1 and closes load more, and load more only advances the counter.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.MyCommentAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.dialog.UnifiedDialogFragment;
import com.dalsatix.feidao.eleme.ShopAndListDetailsActivity;
import com.dalsatix.feidao.entity.CommentBean;
import com.dalsatix.feidao.utils.FakeDataUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCommentListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    private String strAbortPhone;
    private String strAbortContent;
    private MyCommentAdapter mMyCommentAdapter;
    private List<CommentBean> mCommentBeanList = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Load more goes ahead only while this value exceeds pageNo.
     */
    private int successPage = 0;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyCommentListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.my_item_evaluation), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        initRv();
        onRefresh();
    }

    private void initRv() {

        LinearLayoutManager manager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);
        //创建空页面
        View view = LayoutInflater.from(base).inflate(R.layout.empty_no_order, null, false);
        // The field is replaced before the adapter is built, so the adapter and the field share
        // this list.
        mCommentBeanList = FakeDataUtils.getCommentList();
        mMyCommentAdapter = new MyCommentAdapter(mCommentBeanList);
        View headerView = View.inflate(base, R.layout.header_my_comment, null);
        // The header is added before the adapter is bound to the RecyclerView.
        mMyCommentAdapter.addHeaderView(headerView);//创建头部
        mMyCommentAdapter.bindToRecyclerView(rvList);
        mMyCommentAdapter.setEmptyView(view);
        mMyCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (successPage > pageNo) {
                    loadMore();
                } else {
                    mMyCommentAdapter.loadMoreEnd();
                }
            }
        }, rvList);
        // Load more is disabled after its listener is attached.
        mMyCommentAdapter.setEnableLoadMore(false);
        // Click handling is attached to the RecyclerView as a touch listener rather than to the
        // adapter.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The base handler runs first, before the dispatch by id.
                super.onItemChildClick(adapter, view, position);

                // Child views with ids other than these three are ignored.
                switch (view.getId()) {
                    case R.id.tvShare:
                        FinishCommentActivity.actionStart(base);
                        break;
                    case R.id.tvDelete:
                        isDeleteDialog();
                        break;
                    case R.id.tvShop:
                        ShopAndListDetailsActivity.actionStart(base);
                        break;
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        try {
            if (refreshLayout != null)
                refreshLayout.setRefreshing(true);

            // A refresh returns to page 1, turns load more off and marks the end of data, then
            // hides the spinner at once.
            pageNo = 1;
            mMyCommentAdapter.setEnableLoadMore(false);
            mMyCommentAdapter.loadMoreEnd(false);
            refreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        if (refreshLayout != null)
            refreshLayout.setEnabled(false);
        try {
            // Only the page counter moves; the list contents are not changed here.
            pageNo++;
            if (refreshLayout != null)
                refreshLayout.setRefreshing(true);
        } catch (Exception e) {
            e.printStackTrace();
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 是否删除评论弹窗
     */
    private void isDeleteDialog() {
        // Builds the confirmation dialog with the delete-comment question text.
        final UnifiedDialogFragment dialogFragment = UnifiedDialogFragment.getInstance(getString(R.string.sure_to_delete_the_comment));//确定删除此评论？
        dialogFragment.setCancelable(false);    //设置点击屏幕不影藏弹窗
        dialogFragment.setOnCallback(new UnifiedDialogFragment.OnCallback() {
            @Override
            public void sure() {

            }
        });
        // Shown through WonderfulDialogUtils with the tag "isDeleteDialog".
        WonderfulDialogUtils.dialogFragmentShow(base, dialogFragment, "isDeleteDialog");
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }
}
