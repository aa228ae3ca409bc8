/*
 * Shows a shop page built from FakeDataUtils data: a category list, a product list and a cart
 * panel. The two lists drive each other: clicking a category scrolls the products, and scrolling
 * the products selects the matching category. Add and remove taps from each product row's
 * AddWidget come back through onAddClick and onSubClick, which keep cartList in step. refreshCart
 * then works out the count, the total and the per-category badges again and redraws all three
 * lists. The more menu leads to WeChat sharing, the message centre and reporting.
 */
package com.dalsatix.feidao.eleme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.ShopCartAdapter;
import com.dalsatix.feidao.adapter.ShopProductTypeAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.dialog.MerchantTitleDialog;
import com.dalsatix.feidao.dialog.ShareMerchantDialogFragment;
import com.dalsatix.feidao.eleme.utils.ViewUtils;
import com.dalsatix.feidao.entity.ShopProductFoodBean;
import com.dalsatix.feidao.entity.ShopProductTypeBean;
import com.dalsatix.feidao.mvp.ui.AbortMerchantActivity;
import com.dalsatix.feidao.mvp.ui.MessageActivity;
import com.dalsatix.feidao.mvp.ui.SeachActivity;
import com.dalsatix.feidao.mvp.ui.ShopProductActivity;
import com.dalsatix.feidao.utils.FakeDataUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.eleme.AddWidget;
import com.dalsatix.feidao.utils.eleme.ShopInfoContainer;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商家详情：店铺信息、商品分类、商品列表、购物车（本地假数据）
 */
public class ShopAndListDetailsActivity extends BaseActivity implements AddWidget.OnAddClick, View.OnClickListener {

    private CoordinatorLayout rootview;
    private ShopInfoContainer shopInfoContainer;
    private RecyclerView rvProduct;
    private LinearLayout llCartList;
    private TextView tvCartNum;
    private TextView tvCartPrice;

    /**
     * Categories and products are matched by type name, not by index, and the scroll links line up
     * only if products of one type sit next to each other.
     */
    private List<ShopProductTypeBean> typeList;
    private List<ShopProductFoodBean> productList;
    /**
     * Created up front because cartAdapter wraps this same list, so adds and removes made here
     * show after notifyDataSetChanged. Each product appears at most once, and its quantity is read
     * from the bean.
     */
    private List<ShopProductFoodBean> cartList = new ArrayList<>();
    private ShopProductTypeAdapter typeAdapter;
    private ProductAdapter productAdapter;
    private ShopCartAdapter cartAdapter;
    private LinearLayoutManager productManager;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ShopAndListDetailsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eleme_activity_shop_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen works only on local data.
        return null;
    }

    @Override
    protected void initView() {
        setTitleToolbar("", false);   //标题栏在店铺信息里
        rootview = findViewById(R.id.rootview);
        shopInfoContainer = findViewById(R.id.shopInfoContainer);
        rvProduct = findViewById(R.id.rvProduct);
        llCartList = findViewById(R.id.llCartList);
        tvCartNum = findViewById(R.id.tvCartNum);
        tvCartPrice = findViewById(R.id.tvCartPrice);
        // 店铺信息里的按钮与基类标题栏同id，从店铺信息控件里查找
        shopInfoContainer.findViewById(R.id.imgTitleLeftBtn).setOnClickListener(this);
        shopInfoContainer.findViewById(R.id.imgSearch).setOnClickListener(this);
        shopInfoContainer.findViewById(R.id.imgShopCart).setOnClickListener(this);
        shopInfoContainer.findViewById(R.id.imgShopMore).setOnClickListener(this);
        findViewById(R.id.llCartBar).setOnClickListener(this);
        findViewById(R.id.tvClearCart).setOnClickListener(this);
        llCartList.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        shopInfoContainer.setWgAlpha(1);
        shopInfoContainer.setShopName(getString(R.string.screens_shop_name));
        shopInfoContainer.shop_sum.setText(R.string.screens_shop_summary);
        shopInfoContainer.shop_type.setText(R.string.screens_shop_type);
        shopInfoContainer.shop_send.setText(R.string.screens_shop_send);
        typeList = FakeDataUtils.getProductTypesList();
        // productList is built from typeList, so both must be loaded before the adapters below are
        // created.
        productList = FakeDataUtils.getProductList(this, typeList);

        RecyclerView rvType = findViewById(R.id.rvType);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new ShopProductTypeAdapter(typeList);
        typeAdapter.bindToRecyclerView(rvType);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击分类，商品列表滚到该分类的第一个商品
                typeAdapter.fromClick = true;
                typeAdapter.setChecked(position);
                String typeName = typeList.get(position).getName();
                // A linear search finds the first product whose type name matches, and if none
                // matches the list does not scroll. For example, with types [A, B] and products
                // [A1, A2, B1], clicking B scrolls index 2 to the top.
                for (int i = 0; i < productList.size(); i++) {
                    if (productList.get(i).getTypeName().equals(typeName)) {
                        // productManager is read at click time; loadData assigns it a few lines
                        // further down, before any click can happen.
                        productManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });

        productManager = new LinearLayoutManager(this);
        rvProduct.setLayoutManager(productManager);
        productAdapter = new ProductAdapter(productList);
        productAdapter.bindToRecyclerView(rvProduct);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any product row opens ShopProductActivity, whatever the position.
                ShopProductActivity.actionStart(base);
            }
        });
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 分类跟随商品列表第一个可见商品
                int first = productManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when no row is shown, so the range check
                // keeps the lookup inside productList.
                if (first >= 0 && first < productList.size()) {
                    typeAdapter.setType(productList.get(first).getTypeName());
                }
            }
        });

        RecyclerView rvCart = findViewById(R.id.rvCart);
        rvCart.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new ShopCartAdapter(cartList, this);
        cartAdapter.bindToRecyclerView(rvCart);
        // Runs once with an empty cart so the bar starts in its empty state, with the count hidden
        // and the nothing-selected text shown.
        refreshCart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleLeftBtn:
                finish();
                break;
            case R.id.imgSearch:
                SeachActivity.actionStart(base);
                break;
            case R.id.imgShopCart:
            case R.id.llCartBar:   //展开/收起购物车
                // An open panel closes; a closed one opens only when the cart has items, so an
                // empty cart never expands.
                llCartList.setVisibility(llCartList.getVisibility() == View.VISIBLE || cartList.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            case R.id.llCartList:   //点击遮罩收起
                llCartList.setVisibility(View.GONE);
                break;
            case R.id.tvClearCart:
                // The cart is cleared only when the confirm button of the dialog calls back.
                ViewUtils.showClearCar(base, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Quantities live on the beans, so each one is reset to zero before the
                        // list is cleared; clearing the list alone would leave the old counts
                        // behind for later adds.
                        for (ShopProductFoodBean bean : cartList) {
                            bean.setSelectCount(0);
                        }
                        cartList.clear();
                        refreshCart();
                    }
                });
                break;
            case R.id.imgShopMore:
                showMerchantMenu();
                break;
        }
    }

    /** Sends the shop's name to WeChat as a text message, to a friend or to Moments. */
    private void shareShop(int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXPayEntryActivity.APP_ID);
        // Without WeChat installed the user sees a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            WonderfulToastUtils.showToast(R.string.please_install_wechat);
            return;
        }
        String shopName = getString(R.string.screens_shop_name);
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(shopName));
        message.description = shopName;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    private void showMerchantMenu() {
        // Each callback runs from the menu dialog. Sharing opens a second dialog whose two choices
        // send to the Timeline and Session scenes through shareShop.
        MerchantTitleDialog merchantTitleDialog = new MerchantTitleDialog(base, new MerchantTitleDialog.MerchantTitleDialogListener() {
            @Override
            public void shareMerchant() {
                ShareMerchantDialogFragment shareDialog = ShareMerchantDialogFragment.getInstance();
                shareDialog.setOnCallback(new ShareMerchantDialogFragment.OnCallback() {
                    @Override
                    public void toShareMonent() {
                        shareShop(SendMessageToWX.Req.WXSceneTimeline);
                    }

                    @Override
                    public void toShareWechat() {
                        shareShop(SendMessageToWX.Req.WXSceneSession);
                    }
                });
                WonderfulDialogUtils.dialogFragmentShow(base, shareDialog, "shareMerchantDialog");
            }

            @Override
            public void msgCenter() {
                // The message centre opens only when checkLogin() returns true.
                if (checkLogin()) {
                    MessageActivity.actionStart(base);
                }
            }

            @Override
            public void reportMerchant() {
                AbortMerchantActivity.actionStart(base);
            }
        });
        WonderfulDialogUtils.dialogShow(base, merchantTitleDialog);
    }

    @Override
    public void onAddClick(View view, ShopProductFoodBean fb) {
        // A product is added once; further adds change only its quantity on the bean, which
        // refreshCart adds up.
        if (!cartList.contains(fb)) {
            cartList.add(fb);
        }
        // 加入购物车的飞入动画
        int[] location = new int[2];
        // The window position of the cart count view is where the fly-in animation, started from
        // the tapped view, ends.
        tvCartNum.getLocationInWindow(location);
        ViewUtils.addTvAnim(view, location, this, rootview);
        refreshCart();
    }

    @Override
    public void onSubClick(ShopProductFoodBean fb) {
        // When the quantity has dropped to zero or below, the product leaves the cart; otherwise
        // it stays with its new quantity.
        if (fb.getSelectCount() <= 0) {
            cartList.remove(fb);
        }
        refreshCart();
    }

    /**
     * 刷新购物车数量、总价、分类角标和列表
     */
    private void refreshCart() {
        // Walks cartList once and adds up quantities, line totals and per-type counts. For
        // example, 2 × 12.5 of type A plus 1 × 8 of type B gives count 3, price 33.0 shown as
        // "¥33.0", and badges {A=2, B=1}.
        long count = 0;
        BigDecimal price = BigDecimal.ZERO;
        HashMap<String, Long> badges = new HashMap<>();
        for (ShopProductFoodBean bean : cartList) {
            count += bean.getSelectCount();
            // BigDecimal keeps the sum exact in decimal, so cents do not build up binary rounding
            // errors.
            price = price.add(bean.getPrice().multiply(BigDecimal.valueOf(bean.getSelectCount())));
            Long typeCount = badges.get(bean.getTypeName());
            badges.put(bean.getTypeName(), (typeCount == null ? 0 : typeCount) + bean.getSelectCount());
        }
        tvCartNum.setText(String.valueOf(count));
        tvCartNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvCartPrice.setText(count > 0 ? "¥" + price : "未选购商品");
        // An empty cart also closes the panel, for example after the last item is removed or the
        // cart is cleared.
        if (cartList.isEmpty()) {
            llCartList.setVisibility(View.GONE);
        }
        typeAdapter.updateBadge(badges);
        // Product rows are rebound too, so their add widgets get their current beans again.
        productAdapter.notifyDataSetChanged();
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 商品列表
     */
    private class ProductAdapter extends BaseQuickAdapter<ShopProductFoodBean, BaseViewHolder> {

        ProductAdapter(List<ShopProductFoodBean> data) {
            super(R.layout.eleme_item_food, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopProductFoodBean item) {
            helper.setImageResource(R.id.imgFood, item.getIcon())
                    .setText(R.id.tvFoodName, item.getName())
                    .setText(R.id.tvFoodSale, item.getSale())
                    .setText(R.id.tvFoodPrice, "¥" + item.getPrice());
            AddWidget addWidget = helper.getView(R.id.foodAddWidget);
            // The activity implements AddWidget.OnAddClick and is handed to each row's widget
            // together with its item, which is how taps reach onAddClick and onSubClick.
            addWidget.setData(ShopAndListDetailsActivity.this, item);
        }
    }
}
