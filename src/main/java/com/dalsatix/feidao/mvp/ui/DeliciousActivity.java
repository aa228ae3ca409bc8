/*
 * Lists eighteen numbered placeholder stores and removes the ones the adapter reports, but only
 * once the user has scrolled past them. The adapter's removeItem callback queues each reported
 * store with its position in removes. When scrolling stops, the listener compares the last visible
 * position with the previous one to judge the direction. deleteItem then drops the queued stores
 * that lie behind that direction from stores. If anything was dropped, canRemove makes the
 * listener hand the list back to the adapter so the rows redraw. The back icon and the search box
 * are the only clicks that act.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.DeliciousAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.RemoveStore;
import com.dalsatix.feidao.entity.StoreList;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DeliciousActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_home_message_num)
    TextView tvHomeMessageNum;
    @BindView(R.id.tv_delicious_message)
    RelativeLayout tvDeliciousMessage;
    @BindView(R.id.ll_delicious_search)
    LinearLayout llDeliciousSearch;
    @BindView(R.id.tv_delicious_sort)
    TextView tvDeliciousSort;
    @BindView(R.id.tv_delicious_volume)
    TextView tvDeliciousVolume;
    @BindView(R.id.tv_delicious_distance)
    TextView tvDeliciousDistance;
    @BindView(R.id.tv_delicious_screen)
    TextView tvDeliciousScreen;
    @BindView(R.id.rv_delicious_merchant)
    RecyclerView rvDeliciousMerchant;
    @BindView(R.id.tr_delicious_refresh)
    TwinklingRefreshLayout trDeliciousRefresh;

    /**
     * Single list shared by the adapter and deleteItem; removals change it in place before the
     * adapter is refreshed.
     */
    private List<StoreList> stores = new ArrayList<>();
    private DeliciousAdapter deliciousAdapter;

    /**
     * Pending removals, each holding the position reported at queue time and the store itself;
     * positions are never adjusted after other rows go away.
     */
    private List<RemoveStore> removes = new ArrayList<>();
    /**
     * Last visible position at the previous scroll stop; it starts at 0, so the first stop after
     * scrolling down counts as forward.
     */
    private int oldLastVisible=0;
    /**
     * Set by deleteItem when it removed at least one store, and reset by the scroll listener after
     * it refreshes the adapter.
     */
    private boolean canRemove = false;
    public static void actionStart(Context context){
        Intent intent = new Intent(context,DeliciousActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delicious;
    }

    @Override
    protected void initView() {

    }



    @Override
    protected void loadData() {
        // Cleared before refilling so a repeated loadData keeps exactly eighteen rows, numbered 0
        // to 17 in the name.
        if (stores.size()>0)
            stores.clear();
        for (int i = 0; i < 18; i++) {
            stores.add(new StoreList("天下至味"+i,false));
        }
        deliciousAdapter = new DeliciousAdapter(R.layout.item_delicious_merchant_list,stores);
        // The adapter only reports stores here; nothing leaves the list until a later scroll stop
        // passes them.
        deliciousAdapter.setOnTouchShowShandow(new DeliciousAdapter.OnTouchShowShandow() {
            @Override
            public void removeItem(int position, StoreList storeList) {
                removes.add(new RemoveStore(position,storeList));
            }
        });
        rvDeliciousMerchant.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(this));
        deliciousAdapter.isFirstOnly(true);
        deliciousAdapter.bindToRecyclerView(rvDeliciousMerchant);

        rvDeliciousMerchant.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only on the idle state runs the purge once per scroll rather than on
                // every frame; the instanceof check guards the cast below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                          LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                          int lastPosition = layoutManager.findLastVisibleItemPosition();
                          int firstPosition = layoutManager.findFirstVisibleItemPosition();
                            // Example: the last stop ended at 7, now last is 12 and first is 6, so
                            // this counts as forward and queued entries with positions below 6,
                            // above the top edge, go. If last is now 4 instead, queued positions
                            // above 4 go. An unchanged last position counts as backward.
                            if (lastPosition > oldLastVisible){
                                deleteItem(firstPosition,true);
                            }else{
                                deleteItem(lastPosition,false);
                            }
                           // Stored after deleteItem so the next stop compares against this one.
                           oldLastVisible = lastPosition;

                            if (canRemove){
                                // The same list instance is passed back so the adapter redraws
                                // without the removed stores.
                                deliciousAdapter.setNewData(stores);
                                canRemove = false;
                            }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Removes queued stores that lie strictly before position when isRight is true, or strictly
     * after it when false. A store at the position itself stays queued. stores.remove(Object)
     * drops the first element equal to the queued store, and a store no longer in stores leaves
     * stores unchanged.
     */
    public void deleteItem(int position,boolean isRight){
        for (int i = 0; i < removes.size(); i++) {
            if (isRight&&position>removes.get(i).getPosition()){
               stores.remove(removes.get(i).getStoreList());
               removes.remove(i);
               // Stepping back after removes.remove(i) revisits index i, which now holds the next
               // entry; without it, of queued positions 2 and 3 both below 6, the 3 would be
               // skipped until the next scroll.
               i--;
               canRemove = true;
            }else if (!isRight&&removes.get(i).getPosition()>position){
                stores.remove(removes.get(i).getStoreList());
                removes.remove(i);
                i--;
                canRemove = true;
            }
        }
    }
    /**
     * Seven views route here, but only the back icon and search box have cases; the other ids fall
     * through and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_delicious_message, R.id.ll_delicious_search, R.id.tv_delicious_sort, R.id.tv_delicious_volume, R.id.tv_delicious_distance, R.id.tv_delicious_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_delicious_search:
                SeachActivity.actionStart(base);
                break;
        }
    }
}
