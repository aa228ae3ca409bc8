/*
 * Lists cart lines, each showing the product name, the line total and an AddWidget that changes
 * the count through one shared OnAddClick callback.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.ShopProductFoodBean;
import com.dalsatix.feidao.utils.eleme.AddWidget;

import java.math.BigDecimal;
import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<ShopProductFoodBean, BaseViewHolder> {

    private AddWidget.OnAddClick onAddClick;

    public ShopCartAdapter(@Nullable List<ShopProductFoodBean> data, AddWidget.OnAddClick onAddClick ) {
        super(R.layout.adapter_item_cart, data);
        this.onAddClick = onAddClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProductFoodBean item) {
        // Line total is unit price times selected count in BigDecimal, so 12.50 with 3 selected
        // prints 37.50; getPrice must not return null.
        helper.setText(R.id.car_name,item.getName())
        .setText(R.id.car_price,String.valueOf(item.getPrice().multiply(BigDecimal.valueOf(item.getSelectCount()))));
        AddWidget addWidget = helper.getView(R.id.car_addwidget);
        // Every row gets the callback given to the constructor together with its own item.
        addWidget.setData(onAddClick,item);

    }
}
