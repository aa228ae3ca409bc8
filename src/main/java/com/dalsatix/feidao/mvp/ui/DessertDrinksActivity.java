/*
 * Shows a vertical list of ten placeholder dessert and drink stores: five built with true, then
 * five with false. The base activity sets the content view from getLayoutId and calls initView for
 * the toolbar title and back icon. It calls loadData to build the list. The bound filter views
 * route clicks to onClick, where only the search box acts, opening the search screen. No presenter
 * is created.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.DessertDrinksAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.StoreList;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DessertDrinksActivity extends BaseActivity {


    @BindView(R.id.ll_dessert_drinks_search)
    LinearLayout llDessertDrinksSearch;
    @BindView(R.id.tv_dessert_drinks_sort)
    TextView tvDessertDrinksSort;
    @BindView(R.id.tv_dessert_drinks_volume)
    TextView tvDessertDrinksVolume;
    @BindView(R.id.tv_dessert_drinks_distance)
    TextView tvDessertDrinksDistance;
    @BindView(R.id.tv_dessert_drinks_screen)
    TextView tvDessertDrinksScreen;
    @BindView(R.id.rv_dessert_drinks_merchant)
    RecyclerView rvDessertDrinksMerchant;
    @BindView(R.id.tr_dessert_drinks_refresh)
    TwinklingRefreshLayout trDessertDrinksRefresh;

    /**
     * Backing list for the adapter, emptied at the start of loadData so a repeated call still
     * yields exactly ten rows.
     */
    private List<StoreList> datas = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dessert_drinks;
    }

    @Override
    protected void loadData() {
        if (datas.size()>0)
            datas.clear();
        // Rows keep insertion order, so the five entries built with true always come first, at
        // positions 0 to 4.
        for (int i = 0; i < 5; i++) {
            datas.add(new StoreList("美味",true));
        }
        for (int i = 0; i < 5; i++) {
            datas.add(new StoreList("美味",false));
        }
        // The adapter stays local; after binding, the only reference to it is the one the list
        // view holds.
        DessertDrinksAdapter dessertDrinksAdapter = new DessertDrinksAdapter(R.layout.item_dessert_drinks_list,datas);
        // The layout manager is set before binding, so the list can lay out rows as soon as the
        // adapter is attached.
        rvDessertDrinksMerchant.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(this));
        dessertDrinksAdapter.isFirstOnly(true);
        dessertDrinksAdapter.bindToRecyclerView(rvDessertDrinksMerchant);
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.main_item_drink),true);
        setToolbarNavigation(R.mipmap.back_icon_black,true);
    }

    public static void actionStart(Context context){
        Intent intent = new Intent(context,DessertDrinksActivity.class);
        context.startActivity(intent);
    }

    /**
     * Five views route here, but only the search box has a case; clicks on the sort, volume,
     * distance and screen views fall through and do nothing.
     */
    @OnClick({R.id.ll_dessert_drinks_search, R.id.tv_dessert_drinks_sort, R.id.tv_dessert_drinks_volume, R.id.tv_dessert_drinks_distance, R.id.tv_dessert_drinks_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dessert_drinks_search:
                SeachActivity.actionStart(base);
                break;
        }
    }
}
