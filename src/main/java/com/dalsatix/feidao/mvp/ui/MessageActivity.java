/*
 * Shows the user's notification list with pull-to-refresh and paged loading, fetches it through
 * MessagePresenter, and hands a tapped message back to the screen underneath. loadData first asks
 * the presenter to mark messages read, then builds the adapter, then starts a refresh.
 * loadMore(true) resets pageNo to 1 and loadMore(false) advances it, and the presenter answers
 * through getMessageListSuccess or getMessageListFailed. Those callbacks share pageNo, successPage
 * and mMessageList with the load-more listener. The list object is the one the adapter was built
 * with, so it is cleared and refilled in place rather than replaced.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.MessageAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.entity.MessageBean;
import com.dalsatix.feidao.event.PowerOrderEvent;
import com.dalsatix.feidao.mvp.presenter.MessagePresenter;
import com.dalsatix.feidao.mvp.view.MessageView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 消息页面
 * </pre>
 */
public class MessageActivity extends BaseActivity<MessageView, MessagePresenter> implements
        MessageView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_personal_message)
    RecyclerView rvPersonalMessage;
    private MessageAdapter mMessageAdapter;
    /**
     * Page last requested from the presenter; 1 means a fresh load, and higher values mean
     * appended pages.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Total page count from the last successful reply (bean.getPages()); it is 0 until the first
     * reply arrives.
     */
    private int successPage = 0;
    /**
     * The same instance backs the adapter and is indexed by position on item click, so it must
     * never be reassigned.
     */
    private List<MessageBean.Message> mMessageList = new ArrayList<>();


    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected void initView() {

        setTitleToolbar("通知", true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        // Marking as read runs before the list request; its outcome comes back through
        // updateToReadSuccess or updateToReadFailed.
        presenter.updateToRead(TAG);
        // initRv must come before onRefresh, because the success callback uses mMessageAdapter.
        initRv();
        onRefresh();
    }

    /**
     * 初始化rv
     */
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPersonalMessage.setLayoutManager(manager);
        //创建空页面
        View view = LayoutInflater.from(this).inflate(R.layout.empty_no_order, null, false);
        mMessageAdapter = new MessageAdapter(mMessageList);
        mMessageAdapter.bindToRecyclerView(rvPersonalMessage);
        mMessageAdapter.setEmptyView(view);
        mMessageAdapter.setEnableLoadMore(false);
        mMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Another page is asked for only while the reported page count exceeds the current
                // page; e.g. with getPages() 3 and pageNo 3, loadMoreEnd is called instead.
                if (successPage > pageNo) {
                    loadMore(false);
                } else {
                    mMessageAdapter.loadMoreEnd();
                }
            }
        }, rvPersonalMessage);

        //点击事件
        mMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into mMessageList, since this adapter has
                // no header added.
                PowerOrderEvent event = new PowerOrderEvent(mMessageList.get(position));
                // The tapped message goes to EventBus subscribers as a PowerOrderEvent, and the
                // screen then closes so a screen below can act on it.
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.all_read, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.message_all_read) {
            // The all-read item is consumed here with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        loadMore(true);
    }

    /**
     * 加载更多
     */
    private void loadMore(boolean refresh) {
        // Returns early once the bound views are gone, so late calls do nothing.
        if (refreshLayout == null) {
            return;
        }
        try {
            // The spinner shows only for a pull-down refresh, not for a load-more step.
            refreshLayout.setRefreshing(refresh);
            if (refresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            // The second argument is always 1; the page number and a page size of 10 select the
            // slice.
            presenter.getMessageList(TAG, 1, pageNo, pageSize);
        } catch (Exception e) {
            e.printStackTrace();
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
        }
    }

    //获取消息列表成功
    @Override
    public void getMessageListSuccess(MessageBean bean) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // A null reply stops the spinner but leaves the list and the load-more state as they were.
        if (bean == null) {
            return;
        }

        mMessageAdapter.loadMoreComplete();
        // Stored for the next load-more check against pageNo.
        successPage = bean.getPages();

        // Page 1 replaces the list; on a later page an empty reply ends load more, and the addAll
        // below then adds nothing.
        if (pageNo == 1) {
            mMessageList.clear();
        } else if (bean.getRows().size() == 0) {
            mMessageAdapter.loadMoreEnd();
        }

        mMessageList.addAll(bean.getRows());
        // Passes the same list back so the adapter redraws with the appended rows.
        mMessageAdapter.setNewData(mMessageList);
        if (pageNo > 1) {    //若是第一页，则不影藏加载更多，否则在加载中去掉加载更多的显示
            mMessageAdapter.disableLoadMoreIfNotFullPage();//屏蔽加载到底
        }

    }

    //获取消息列表失败
    @Override
    public void getMessageListFailed(int code, String error) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // Clears the load-more footer so a later scroll can retry.
        mMessageAdapter.loadMoreComplete();
        // A failed page is asked for again on the next load more.
        if (pageNo > 1) {
            pageNo--;
        }

        // The error code and text go to WonderfulCodeUtils with this screen as context.
        WonderfulCodeUtils.checkedErrorCode(this, code, error);
    }

    @Override
    public void updateToReadSuccess(Integer count) {
    }

    @Override
    public void updateToReadFailed(int code, String error) {
        WonderfulCodeUtils.checkedErrorCode(this, code, error);
    }
}
