/*
 * Fills the @BindView fields of ShopProductActivity from a view tree, connects the back button to
 * onViewClicked, and undoes both in unbind. Each field is looked up by id and cast to its declared
 * type, so a missing id or a view of another type fails during construction with an exception
 * naming the field. Only imgTitleLeftBtn gets a click listener, and its View is kept so that
 * unbind can detach it. unbind nulls every field and may run only once per binding.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.ObservableScrollView;

public class ShopProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and checked there to detect a second call.
   */
  private ShopProductActivity target;

  /**
   * Kept apart from target.imgTitleLeftBtn because unbind clears that field before removing the
   * listener, so the button is reached through this field instead.
   */
  private View imgTitleLeftBtnView;

  @UiThread
  public ShopProductActivity_ViewBinding(ShopProductActivity target) {
    // With the decor view as root, a lookup returns the first view in the window that has a given
    // id. For imgTitleLeftBtn, that can be a different button from the one inside llTitle.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopProductActivity_ViewBinding(final ShopProductActivity target, View source) {
    this.target = target;

    // Reused only for the one view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, and the
    // quoted description goes into that message.
    target.cbGoodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.cb_goods_details_banner, "field 'cbGoodsDetailsBanner'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tvSaleNum, "field 'tvSaleNum'", TextView.class);
    target.tvSaleTime = Utils.findRequiredViewAsType(source, R.id.tvSaleTime, "field 'tvSaleTime'", TextView.class);
    target.llSaleNumAndTime = Utils.findRequiredViewAsType(source, R.id.llSaleNumAndTime, "field 'llSaleNumAndTime'", LinearLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvNumSub = Utils.findRequiredViewAsType(source, R.id.tv_num_sub, "field 'tvNumSub'", TextView.class);
    target.tvPopStandarGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_pop_standar_goods_num, "field 'tvPopStandarGoodsNum'", TextView.class);
    target.tvNumAdd = Utils.findRequiredViewAsType(source, R.id.tv_num_add, "field 'tvNumAdd'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.llNum, "field 'llNum'", LinearLayout.class);
    target.tvAddShopCart = Utils.findRequiredViewAsType(source, R.id.tvAddShopCart, "field 'tvAddShopCart'", TextView.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", RelativeLayout.class);
    target.llGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.ll_goods_describe, "field 'llGoodsDescribe'", LinearLayout.class);
    target.tvProductParam = Utils.findRequiredViewAsType(source, R.id.tvProductParam, "field 'tvProductParam'", TextView.class);
    target.llProductParam = Utils.findRequiredViewAsType(source, R.id.llProductParam, "field 'llProductParam'", LinearLayout.class);
    target.tvProductParam2 = Utils.findRequiredViewAsType(source, R.id.tvProductParam2, "field 'tvProductParam2'", TextView.class);
    target.llProductParam2 = Utils.findRequiredViewAsType(source, R.id.llProductParam2, "field 'llProductParam2'", LinearLayout.class);
    target.llProductDetails = Utils.findRequiredViewAsType(source, R.id.llProductDetails, "field 'llProductDetails'", LinearLayout.class);
    target.tvTotalComment = Utils.findRequiredViewAsType(source, R.id.tv_total_comment, "field 'tvTotalComment'", TextView.class);
    target.tvCheckCommentAll = Utils.findRequiredViewAsType(source, R.id.tv_check_comment_all, "field 'tvCheckCommentAll'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.llEvaluationList = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_list, "field 'llEvaluationList'", LinearLayout.class);
    target.cslGoodsDetails = Utils.findRequiredViewAsType(source, R.id.csl_goods_details, "field 'cslGoodsDetails'", ObservableScrollView.class);
    // Lookup and cast are split into two calls so the same View can both receive the listener and
    // be stored for unbind.
    view = Utils.findRequiredView(source, R.id.imgTitleLeftBtn, "field 'imgTitleLeftBtn' and method 'onViewClicked'");
    target.imgTitleLeftBtn = Utils.castView(view, R.id.imgTitleLeftBtn, "field 'imgTitleLeftBtn'", ImageView.class);
    imgTitleLeftBtnView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has just handled.
    // The anonymous class captures target, so it keeps the activity reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgShopCart = Utils.findRequiredViewAsType(source, R.id.imgShopCart, "field 'imgShopCart'", ImageView.class);
    target.imgShopCollect = Utils.findRequiredViewAsType(source, R.id.imgShopCollect, "field 'imgShopCollect'", ImageView.class);
    target.imgShopMore = Utils.findRequiredViewAsType(source, R.id.imgShopMore, "field 'imgShopMore'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductActivity target = this.target;
    // Reached when unbind runs a second time, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding views after unbind, and any later use of
    // these fields meets null.
    target.cbGoodsDetailsBanner = null;
    target.tvProductName = null;
    target.imgShare = null;
    target.tvSaleNum = null;
    target.tvSaleTime = null;
    target.llSaleNumAndTime = null;
    target.tvProductPrice = null;
    target.tvNumSub = null;
    target.tvPopStandarGoodsNum = null;
    target.tvNumAdd = null;
    target.llNum = null;
    target.tvAddShopCart = null;
    target.llProductInfo = null;
    target.llGoodsDescribe = null;
    target.tvProductParam = null;
    target.llProductParam = null;
    target.tvProductParam2 = null;
    target.llProductParam2 = null;
    target.llProductDetails = null;
    target.tvTotalComment = null;
    target.tvCheckCommentAll = null;
    target.rvList = null;
    target.llEvaluationList = null;
    target.cslGoodsDetails = null;
    target.imgTitleLeftBtn = null;
    target.imgShopCart = null;
    target.imgShopCollect = null;
    target.imgShopMore = null;
    target.llTitle = null;

    // Detaching the listener drops the button's reference to the captured target.
    imgTitleLeftBtnView.setOnClickListener(null);
    imgTitleLeftBtnView = null;
  }
}
