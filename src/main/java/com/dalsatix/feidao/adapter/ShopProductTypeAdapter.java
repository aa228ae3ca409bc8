/*
 * Drives a shop's category column: one row per ShopProductTypeBean, with its name, a marker icon
 * for three special types and an optional count badge. The row at the checked position is white
 * and bold, and the rest are gray. setChecked moves the highlight and records that row's name in
 * typeStr. setType moves the highlight to a category name reported from elsewhere and scrolls to
 * it, but while fromClick is set it ignores reports. updateBadge swaps in a new name-to-count map
 * and redraws every row.
 */
package com.dalsatix.feidao.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.ShopProductTypeBean;

import java.util.HashMap;
import java.util.List;

public class ShopProductTypeAdapter extends BaseQuickAdapter<ShopProductTypeBean, BaseViewHolder> {

    /**
     * Count badges keyed by category name; it must not be null, since every bind calls containsKey
     * on it.
     */
    private HashMap<String, Long> badges = new HashMap<>();

    /**
     * The same list the base adapter was given; setChecked and setType index into it.
     */
    private List<ShopProductTypeBean> data;
    /**
     * Name of the highlighted category; it starts as the first item's name and stays null when the
     * list is null or empty.
     */
    private String typeStr;
    public ShopProductTypeAdapter(@Nullable List<ShopProductTypeBean> data) {
        super(R.layout.eleme_item_type, data);
        this.data = data;
        if (data != null && data.size() > 0){
            typeStr = data.get(0).getName();
        }
    }

    public void updateBadge(HashMap<String, Long> badges) {
        this.badges = badges;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProductTypeBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setTag(R.id.item_main, item.getName());
        // checked starts at 0, which matches the first item's name stored in typeStr.
        if (helper.getAdapterPosition() == checked) {
            helper.setBackgroundColor(R.id.item_main, Color.WHITE)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.color_333333))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD);
        } else {
            helper.setBackgroundColor(R.id.item_main, ContextCompat.getColor(mContext,R.color.type_gray))
                    .setTextColor(R.id.tv_name,ContextCompat.getColor(mContext,R.color.color_666666))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT);
        }
        if (item.getType() == CONSTANT_ClASS.SHOP_PRODUCT_TYPE_BOUGHT){
            Glide.with(mContext).load(R.mipmap.icon_shop_bought).into((ImageView) helper.getView(R.id.imgType));
            helper.setVisible(R.id.imgType, true);
        }else if (item.getType() == CONSTANT_ClASS.SHOP_PRODUCT_TYPE_HOT_SALE){
            Glide.with(mContext).load(R.mipmap.icon_shop_hot_sale).into((ImageView) helper.getView(R.id.imgType));
            helper.setVisible(R.id.imgType, true);

        }else if (item.getType() == CONSTANT_ClASS.SHOP_PRODUCT_TYPE_DISCOUNT){
            Glide.with(mContext).load(R.mipmap.icon_shop_discount).into((ImageView) helper.getView(R.id.imgType));
            helper.setVisible(R.id.imgType, true);
        }else {
            // A new Glide request on the same view replaces any icon load started while this
            // reused row showed another category.
            Glide.with(mContext).load(-1).into((ImageView) helper.getView(R.id.imgType));
            helper.setGone(R.id.imgType,false);
        }
        // A missing name or a count of zero or below hides the badge; with {"Drinks": 2}, only the
        // Drinks row shows 2.
        if (badges.containsKey(item.getName()) && badges.get(item.getName()) > 0){
            helper.setVisible(R.id.item_badge, true)
                    .setText(R.id.item_badge, String.valueOf(badges.get(item.getName())));
        }else {
            helper.setVisible(R.id.item_badge, false);
        }
    }

    /**
     * Must be a valid index into data, since setChecked reads that row's name.
     */
    private int checked;

    public void setChecked(int checked) {
        this.checked = checked;
        typeStr = data.get(checked).getName();
        notifyDataSetChanged();
    }

    /**
     * Public flag set from outside; while it is true, setType makes no move and only clears the
     * flag once the reported name equals typeStr.
     */
    public boolean fromClick;

    public void setType(String type) {
        if (fromClick){
            // If typeStr is "Drinks", a report of "Snacks" keeps the flag and "Drinks" clears it;
            // neither one moves the highlight.
            fromClick = !type.equals(typeStr);
            return;
        }
        if (type.equals(typeStr)){
            return;
        }
        // Picks the first row with the reported name, so among duplicate names the later rows are
        // never chosen here.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equals(type) && i != checked) {
                setChecked(i);
                moveToPosition(i);
                break;
            }
        }
    }
    /***
     * 滑动到指定位置
     *
     * */
    private void moveToPosition(final int n) {
        final LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        // With more than five rows, the last three visible rows count as out of view. Visible rows
        // 0 to 9 give a lastItem of 6, so target 8 scrolls. Targets between firstItem and lastItem
        // do not scroll.
        if (getItemCount() > 5) {
            lastItem = lastItem - 3;
        }
        if (n <= firstItem) {
            // A target at or above the first visible row is brought in with a plain jump.
            getRecyclerView().scrollToPosition(n);
        } else if (n > lastItem) {
            getRecyclerView().scrollToPosition(n);
            // After the jump the target sits near the bottom. Its child index is its offset from
            // the first visible row (target 10 with first 4 gives child 6), and its top is then
            // scrolled away. This is read once the jump has been laid out.
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    int movePosition = n - mLinearLayoutManager.findFirstVisibleItemPosition();
                    if (movePosition >= 0 && movePosition < getRecyclerView().getChildCount()) {
                        int top = getRecyclerView().getChildAt(movePosition).getTop();
                        // 再次滚动一小段距离，让对应条目滚动置顶
                        getRecyclerView().smoothScrollBy(0, top);
                    }
                }
            });
        }
    }
}
