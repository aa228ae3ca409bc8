/*
 * A store-search screen with two states: a panel with a search button and two tag lists, and a
 * store result list that replaces it. loadData fills the tag list and a fixed list of stores,
 * hands one tag adapter to both tag layouts, and sets up the result recycler. Tapping any tag
 * shows the result list filled with those stores. The back icon uses the result list's visibility
 * as the current state, so it either returns to the panel or closes the screen. The view fields
 * are filled by SeachActivity_ViewBinding, which assigns them directly and so needs them to be
 * non-private.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.HomeAdviceStoreAdapter;
import com.dalsatix.feidao.adapter.HomeSearchFindAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.StoreList;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.widget.tagflowlayout.FlowLayout;
import com.dalsatix.feidao.widget.tagflowlayout.TagFlowLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索店铺
 */
public class SeachActivity extends BaseActivity {

    /**
     * Assigned by the binding class from the layout ids in the annotations and nulled again in its
     * unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.btn_search_find_start)
    Button btnSearchFindStart;
    @BindView(R.id.tv_search_find_refresh)
    TextView tvSearchFindRefresh;
    @BindView(R.id.tv_search_find_list)
    TagFlowLayout tvSearchFindList;
    @BindView(R.id.iv_search_history_delete)
    ImageView ivSearchHistoryDelete;
    @BindView(R.id.tv_search_history_list)
    TagFlowLayout tvSearchHistoryList;
    @BindView(R.id.ll_search_top)
    LinearLayout llSearchTop;
    @BindView(R.id.ll_search_find_history)
    LinearLayout llSearchFindHistory;
    @BindView(R.id.rv_seach_store_list)
    RecyclerView rvSeachStoreList;
    @BindView(R.id.wr_seach_store_refresh)
    TwinklingRefreshLayout wrSeachStoreRefresh;
    @BindView(R.id.tv_search_sort)
    TextView tvSearchSort;
    @BindView(R.id.tv_search_volume)
    TextView tvSearchVolume;
    @BindView(R.id.tv_search_distance)
    TextView tvSearchDistance;
    @BindView(R.id.tv_search_screen)
    TextView tvSearchScreen;
    @BindView(R.id.ll_search_store_list)
    LinearLayout llSearchStoreList;

    /**
     * 标签
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Its contents are passed to the result adapter on every tag tap, so this list decides what
     * the results show.
     */
    private List<StoreList> stores = new ArrayList<>();
    /**
     * Created in loadData; the tag listener set up in that same method uses it, so the listener
     * never sees it unset.
     */
    private HomeAdviceStoreAdapter searchStoreAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is turned off, so users cannot trigger a reload of the result list by
        // swiping.
        wrSeachStoreRefresh.setEnableRefresh(false);
    }

    @Override
    protected void loadData() {
        // Three rounds of six adds leave 18 tags, and some strings appear more than once because
        // the list keeps duplicates.
        for (int i = 0; i < 3; i++) {
            tags.add("天天好好背景");
            tags.add("天天背景");
            tags.add("天天");
            tags.add("天天");
            tags.add("天天背景");
            tags.add("天");
        }
        // Clearing first keeps the list at exactly 8 stores: a second loadData call would
        // otherwise grow it to 16.
        if (stores.size() > 0) {
            stores.clear();
        }
        for (int i = 0; i < 8; i++) {
            stores.add(new StoreList("天下至味",false));
        }

        // A single adapter over the same tags list backs both tag layouts, so find and history
        // show identical chips.
        HomeSearchFindAdapter searchFindAdapter = new HomeSearchFindAdapter(tags, this);
        tvSearchFindList.setAdapter(searchFindAdapter);
        tvSearchHistoryList.setAdapter(searchFindAdapter);


        searchStoreAdapter=new HomeAdviceStoreAdapter(R.layout.item_home_merchant_list);
        // Vertical list with nested scrolling off, so scrolling goes to the enclosing layout
        // rather than the list itself.
        rvSeachStoreList.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(this));
        rvSeachStoreList.setNestedScrollingEnabled(false);
        searchStoreAdapter.isFirstOnly(true);
        // Attaches the adapter to the list; it has no data until a tag tap supplies the stores.
        searchStoreAdapter.bindToRecyclerView(rvSeachStoreList);


        // Any tag switches to the result view: the store list is shown, the search button and
        // find/history panel are hidden, and the same stores list is loaded whichever tag was tapped.
        tvSearchFindList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                WonderfulViewStatusUtils.setVisible_Visible(llSearchStoreList);
                WonderfulViewStatusUtils.setVisible_Gone(btnSearchFindStart,llSearchFindHistory);
                searchStoreAdapter.setNewData(stores);
                return false;
            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 启动方法
     *
     * @param context 上下文
     */
    public static void actionStart(Context context) {
        // The intent carries no extras, so the screen always opens with its default layout and the
        // data from loadData.
        context.startActivity(new Intent(context, SeachActivity.class));
    }

    @OnClick({R.id.iv_back, R.id.btn_search_find_start, R.id.tv_search_find_refresh,
            R.id.iv_search_history_delete, R.id.tv_search_sort, R.id.tv_search_volume,
            R.id.tv_search_distance, R.id.tv_search_screen})
    public void onClick(View view) {
        // One handler serves all eight annotated ids, so each case is chosen by the tapped view's
        // id.
        switch (view.getId()) {
            case R.id.iv_back:
                // If results are showing, back restores the button and panel and hides results
                // without leaving; on a second tap the list is gone, so finish runs.
                if (llSearchStoreList.getVisibility()==View.VISIBLE){
                    WonderfulViewStatusUtils.setVisible_Visible(btnSearchFindStart,llSearchFindHistory);
                    WonderfulViewStatusUtils.setVisible_Gone(llSearchStoreList);
                }else {
                    finish();
                }
                break;
            case R.id.tv_search_find_refresh:
                break;
            case R.id.iv_search_history_delete:
                break;
            //排序
            case R.id.tv_search_sort:
                break;
            //销量
            case R.id.tv_search_volume:
                break;
            //离我最近
            case R.id.tv_search_distance:
                break;
            //筛选
            case R.id.tv_search_screen:
                break;
        }
    }
}
