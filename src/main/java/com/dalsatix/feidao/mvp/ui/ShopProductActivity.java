/*
 * Shows a product detail page made of its own title bar, product views bound by Butter Knife, and
 * a vertical comment list filled from FakeDataUtils. initView wires the page's back button and
 * then builds the list. Taps on a back button reach onViewClicked, which closes the page, whether
 * they arrive through the Butter Knife binding or through the listener set in initView. loadData
 * does nothing and no presenter is supplied, so only the fake comments fill any view.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.MyCommentAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.CommentBean;
import com.dalsatix.feidao.utils.FakeDataUtils;
import com.dalsatix.feidao.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class ShopProductActivity extends BaseActivity {

    @BindView(R.id.imgTitleLeftBtn)
    ImageView imgTitleLeftBtn;
    @BindView(R.id.imgShopCart)
    ImageView imgShopCart;
    @BindView(R.id.imgShopCollect)
    ImageView imgShopCollect;
    @BindView(R.id.imgShopMore)
    ImageView imgShopMore;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.cb_goods_details_banner)
    ImageView cbGoodsDetailsBanner;//图片
    @BindView(R.id.tvProductName)
    TextView tvProductName;//商品名字
    @BindView(R.id.tvSaleNum)
    TextView tvSaleNum;//定多少件起送
    @BindView(R.id.tvSaleTime)
    TextView tvSaleTime;//起送时间

    @BindView(R.id.llSaleNumAndTime)
    LinearLayout llSaleNumAndTime;//定多少件起送，起送时间
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;//价格
    @BindView(R.id.tv_num_sub)
    TextView tvNumSub;//减少
    @BindView(R.id.tv_pop_standar_goods_num)
    TextView tvPopStandarGoodsNum;//商品数量
    @BindView(R.id.tv_num_add)
    TextView tvNumAdd;//加
    @BindView(R.id.llNum)
    LinearLayout llNum;

    @BindView(R.id.tvAddShopCart)
    TextView tvAddShopCart;//添加到购物车
    @BindView(R.id.llProductInfo)
    RelativeLayout llProductInfo;//商品详情根布局

    @BindView(R.id.llProductParam)
    LinearLayout llProductParam;//商品简介详情根布局
    @BindView(R.id.tvProductParam)
    TextView tvProductParam;//商品简介
    @BindView(R.id.llProductParam2)
    LinearLayout llProductParam2;//商品参数详情根布局
    @BindView(R.id.tvProductParam2)
    TextView tvProductParam2;//商品参数
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.ll_goods_describe)
    LinearLayout llGoodsDescribe;
    @BindView(R.id.llProductDetails)
    LinearLayout llProductDetails;
    @BindView(R.id.tv_total_comment)
    TextView tvTotalComment;
    @BindView(R.id.tv_check_comment_all)
    TextView tvCheckCommentAll;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.ll_evaluation_list)
    LinearLayout llEvaluationList;
    @BindView(R.id.csl_goods_details)
    ObservableScrollView cslGoodsDetails;

    /**
     * Starts empty and is replaced as a whole in initRv, and the adapter keeps whichever list it
     * receives at that point.
     */
    private List<CommentBean> mCommentBeanList = new ArrayList<>();
    private MyCommentAdapter mMyCommentAdapter;

    /**
     * Uses a plain explicit intent with no extras, so the page is given no product data to show.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ShopProductActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eleme_activity_shop_product;
    }

    @Override
    protected void initView() {
        setTitleToolbar("", false);
        // 基类标题栏里也有imgTitleLeftBtn且先被找到，本页的返回键从本页标题栏里取
        llTitle.findViewById(R.id.imgTitleLeftBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // Runs after the back listener is set, so the title bar works even if list setup fails.
        initRv();
    }

    private void initRv() {
        // base serves as the Context both for the layout manager and for inflating the empty view.
        LinearLayoutManager manager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);
        // Inflated with no parent and attachToRoot false, so the adapter can add the view itself,
        // and the root layout params from empty_no_order are not applied at this point.
        View view = LayoutInflater.from(base).inflate(R.layout.empty_no_order, null, false);
        mCommentBeanList = FakeDataUtils.getCommentList();
        mMyCommentAdapter = new MyCommentAdapter(mCommentBeanList);
        // bindToRecyclerView attaches the adapter to rvList, and setEmptyView then gives the
        // adapter a view to show in place of rows when the comment list is empty.
        mMyCommentAdapter.bindToRecyclerView(rvList);
        mMyCommentAdapter.setEmptyView(view);
        // Item taps are caught through a touch listener on the RecyclerView. The simple-click
        // override does nothing, and child clicks fall through to the library's default.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this page runs without a presenter.
        return null;
    }


    @OnClick({R.id.imgTitleLeftBtn})
    public void onViewClicked(View view) {
        // Only the back button's id is handled, and any other view passed in is ignored.
        switch (view.getId()) {
            case R.id.imgTitleLeftBtn:
                // Closes this page and returns to whatever screen started it through actionStart.
                finish();
                break;
        }
    }


}
