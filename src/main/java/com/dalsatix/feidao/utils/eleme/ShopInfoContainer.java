/*
 * Builds a collapsible shop header. It inflates a layout into this RelativeLayout, binds the title
 * bar, icons, texts and images, and loads one drawable into both shop images with Glide. Callers
 * drive the header through setWgAlpha with a progress value from 0 to 1, which recolors, scales,
 * moves and fades the title-bar pieces together. They also use setShopName and the public text and
 * image fields. Only the two-argument constructor inflates and binds the views, so every other
 * method relies on that constructor having run.
 */
package com.dalsatix.feidao.utils.eleme;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;

public class ShopInfoContainer extends RelativeLayout {
    private String strShopName;
    /**
     * Shared by every setWgAlpha call to blend colors; the four drawables below are loaded once
     * per instance and retinted on each call.
     */
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private Drawable drawableBack = getResources().getDrawable(R.mipmap.back_icon_white);
    private Drawable drawableSearch = getResources().getDrawable(R.mipmap.icon_shop_search);
    private Drawable drawableShopCart = getResources().getDrawable(R.mipmap.icon_shop_cart_white);
    private Drawable drawableMore = getResources().getDrawable(R.mipmap.icon_shop_more_white);
    private LinearLayout llTitle;
    private ImageView imgTitleLeftBtn;
    private ImageView imgShopCart;
    private ImageView imgCollection;
    private ImageView imgShopMore;
    private ImageView vSearchBorder;
    public TextView shop_name;
    private ImageView imgSearch;
    public TextView shop_sum;
    public TextView shop_type;
    public TextView shop_send;
    public TextView tvSearchHint;
    public ImageView iv_shop;
    public ImageView iv_shop_bg;

    /**
     * Leaves every view field unset, so setWgAlpha and setShopName need the views bound by the
     * two-argument constructor.
     */
    public ShopInfoContainer(Context context) {
        super(context);
    }

    public ShopInfoContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.eleme_view_shopinfo, this);
        llTitle = (LinearLayout) findViewById(R.id.llTitle);
        imgTitleLeftBtn = (ImageView) findViewById(R.id.imgTitleLeftBtn);
        imgShopCart = (ImageView) findViewById(R.id.imgShopCart);
        imgCollection = (ImageView) findViewById(R.id.imgCollection);
        imgShopMore = (ImageView) findViewById(R.id.imgShopMore);
        vSearchBorder = (ImageView) findViewById(R.id.vSearchBorder);
        shop_name = (TextView) findViewById(R.id.tv_shop_name);
        imgSearch = (ImageView) findViewById(R.id.imgSearch);
        shop_sum = (TextView) findViewById(R.id.tv_shop_summary);
        shop_type = (TextView) findViewById(R.id.tv_shop_type);
        shop_send = (TextView) findViewById(R.id.tv_shop_send);
        tvSearchHint = (TextView) findViewById(R.id.tvSearchHint);
        iv_shop = (ImageView) findViewById(R.id.iv_shop);
        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        Glide.with(this).load(R.drawable.eleme_icon_shop).into(iv_shop_bg);
        Glide.with(this).load(R.drawable.eleme_icon_shop).into(iv_shop);
    }

    /**
     * 设置控件透明度
     *
     * @param alpha 0~1
     */
    public void setWgAlpha(float alpha) {
        // Values outside 0..1 are clamped so the interpolations and scale factors below never
        // overshoot their end points.
        if (alpha <= 0)
            alpha = 0;
        if (alpha >= 1)
            alpha = 1;
        // Icon tint runs from opaque gray 0xff777777 at alpha 0 to opaque white at alpha 1.
        int argb = (int) argbEvaluator.evaluate(alpha, 0xff777777, 0xffffffff);
        WonderfulLogUtils.d("高度变化", "setWgAlpha 传入alpha：" + alpha);
        WonderfulLogUtils.d("高度变化", "setWgAlpha 处理后alpha：" + alpha);
        WonderfulLogUtils.d("高度变化", "setWgAlpha 获取的argb：" + argb);
        // The bar background runs the other way, from opaque white at alpha 0 to fully transparent
        // at alpha 1.
        llTitle.setBackgroundColor((int) argbEvaluator.evaluate(alpha, 0xffffffff, 0x00000000));
        // tintDrawable mutates each drawable before tinting, so the tint stays on this instance's
        // drawable state instead of spreading to other users of the same resource.
        imgTitleLeftBtn.setImageDrawable(tintDrawable(drawableBack, ColorStateList.valueOf(argb)));
        imgShopCart.setImageDrawable(tintDrawable(drawableShopCart, ColorStateList.valueOf(argb)));
        imgSearch.setImageDrawable(tintDrawable(drawableSearch, ColorStateList.valueOf(argb)));
        imgShopMore.setImageDrawable(tintDrawable(drawableMore, ColorStateList.valueOf(argb)));

        // The search icon scales from 0.7 at alpha 0 to 1.0 at alpha 1; at 0.5 it is 0.85.
        imgSearch.setScaleX((float) (0.7 + alpha * 0.3));// 图标缩放
        imgSearch.setScaleY((float) (0.7 + alpha * 0.3));

        WonderfulLogUtils.d("高度变化", "图标平移 vSearchBorder.getWidth()：" + vSearchBorder.getWidth());
        WonderfulLogUtils.d("高度变化", "图标平移 imgSearch.getWidth()：" + imgSearch.getWidth());
        WonderfulLogUtils.d("高度变化", "图标平移 WonderfulDpPxUtils.dip2px(3)：" + WonderfulDpPxUtils.dip2px(3));
        WonderfulLogUtils.d("高度变化", "图标平移 上述 - +：" + (vSearchBorder.getWidth() - imgSearch.getWidth() + WonderfulDpPxUtils.dip2px(3)));
        // At alpha 1 there is no offset. At alpha 0 the search icon shifts left by the border
        // width minus its own width plus the dip2px(3) value. For example, a border of 300, an
        // icon of 60 and a returned 9 give -249 at alpha 0 and -124.5 at alpha 0.5. Widths read 0
        // before layout, so calls before the first layout pass move nothing.
        imgSearch.setTranslationX(-(vSearchBorder.getWidth() - imgSearch.getWidth() + WonderfulDpPxUtils.dip2px(3)) * (1 - alpha)); // 向左移动
        imgCollection.setTranslationX((imgCollection.getWidth()) * (1 - alpha)); // 向右移动
        // At exactly 0 the collection icon leaves the layout and the cart offset is reset to 0.
        // For any other value the collection icon is shown and the cart is pushed right by its own
        // width times (1 - alpha).
        if (alpha == 0) {
            imgCollection.setVisibility(View.GONE);
            imgShopCart.setTranslationX(0);
        } else {
            imgCollection.setVisibility(View.VISIBLE);
            imgShopCart.setTranslationX((imgShopCart.getWidth()) * (1 - alpha)); // 向右移动
        }
        // The search border and hint fade out as alpha rises while the collection icon fades in,
        // so the two cross-fade.
        vSearchBorder.setAlpha(1 - alpha);
        tvSearchHint.setAlpha(1 - alpha);
        imgCollection.setAlpha(alpha);
    }

    /**
     * Stores the name and shows it at once in the shop name text view.
     */
    public void setShopName(String strShopName) {
        this.strShopName = strShopName;
        shop_name.setText(this.strShopName);
    }

    /**
     * 给Drawable着色
     *
     * @param drawable 要着色的drawable
     * @param colors   使用的颜色
     * @return 着色之后的drawable
     */
    private Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }
}
