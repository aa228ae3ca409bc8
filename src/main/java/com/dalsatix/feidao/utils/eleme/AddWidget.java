/*
 * Inflates a three-part counter and keeps its display in step with a bound ShopProductFoodBean. A
 * click first changes the bean's selectCount, then refreshes the view through showCount, and only
 * then notifies OnAddClick, so listeners read the count that has already changed. Because the
 * count lives on the bean, a reused list row shows the right value once setData rebinds it.
 */
package com.dalsatix.feidao.utils.eleme;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.ShopProductFoodBean;

/**
 * 商品数量加减控件：“-  数量  +”。数量为0时只显示“+”。
 * 加减直接改商品的已选数量（selectCount），再回调 OnAddClick。
 */
public class AddWidget extends LinearLayout {

    private TextView tvSub;
    private TextView tvCount;
    private TextView tvAdd;
    private OnAddClick onAddClick;
    private ShopProductFoodBean foodBean;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // attachToRoot is true, so the layout's children are added to this LinearLayout, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.widgets_add_widget, this, true);
        tvSub = findViewById(R.id.tvWidgetAddSub);
        tvCount = findViewById(R.id.tvWidgetAddCount);
        tvAdd = findViewById(R.id.tvWidgetAddAdd);
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setData binds a bean, clicks do nothing.
                if (foodBean == null) {
                    return;
                }
                // No upper limit is applied here; any cap must come from the listener.
                foodBean.setSelectCount(foodBean.getSelectCount() + 1);
                showCount();
                if (onAddClick != null) {
                    onAddClick.onAddClick(v, foodBean);
                }
            }
        });
        tvSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below zero. A click at 0 is ignored and fires no callback.
                if (foodBean == null || foodBean.getSelectCount() <= 0) {
                    return;
                }
                foodBean.setSelectCount(foodBean.getSelectCount() - 1);
                showCount();
                if (onAddClick != null) {
                    onAddClick.onSubClick(foodBean);
                }
            }
        });
        // This runs in the constructor while foodBean is still null, so the widget starts with
        // only the add button visible.
        showCount();
    }

    /**
     * 绑定商品和加减回调，并显示商品当前的已选数量
     */
    public void setData(OnAddClick onAddClick, ShopProductFoodBean foodBean) {
        this.onAddClick = onAddClick;
        this.foodBean = foodBean;
        showCount();
    }

    private void showCount() {
        boolean hasCount = foodBean != null && foodBean.getSelectCount() > 0;
        tvSub.setVisibility(hasCount ? VISIBLE : GONE);
        tvCount.setVisibility(hasCount ? VISIBLE : GONE);
        // The text is cleared at zero so that a reused view does not briefly show an old number
        // when it becomes visible again.
        tvCount.setText(hasCount ? String.valueOf(foodBean.getSelectCount()) : "");
    }

    /**
     * 加减按钮的回调
     */
    public interface OnAddClick {
        /**
         * @param view 被点的“+”按钮
         */
        void onAddClick(View view, ShopProductFoodBean fb);

        /**
         * Called after the count has been lowered. Unlike onAddClick, it receives no view.
         */
        void onSubClick(ShopProductFoodBean fb);
    }
}
