/*
 * Builds a side popup for choosing a product's options and quantity and passing them on for adding
 * to a cart. initView fills in the product name and price and shows one row per option group
 * through StandardAdapter. It keeps the picks in three shared fields: the picked row indexes, the
 * picked beans and the running price difference. Each pick recalculates the shown price, and once
 * every row has a pick it sends the picks as Gson JSON through OnPopChooseGuige. The add-to-cart
 * button checks the picks and sends them through OnPopAddCart. The host window is dimmed while
 * initView runs and brought back when the popup closes.
 */
package com.dalsatix.feidao.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.StandardAdapter;
import com.dalsatix.feidao.entity.GoosDetailsBean;
import com.dalsatix.feidao.entity.PropertyBean;
import com.dalsatix.feidao.init_interface.PropertyCallBack;
import com.dalsatix.feidao.utils.TextWatcher;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 商品加入购物车弹出窗口
 */
public class ProductPropertyPopWindow extends PopupWindow {

    private View mMenuView;
    private TextView tv_pop_standar_price;
    private TextView tv_pop_standar_content;
    private TextView tv_pop_standar_goods_num;
    private TextView tv_num_sub;
    private TextView tv_num_add;
    private RecyclerView clv_standar;
    private StandardAdapter mStandardAD;
    private WindowManager.LayoutParams lp;
    private Context context;
    private Window window;
    private PropertyCallBack mPropertyCallBack;
    private GoosDetailsBean mGoosDetailsBean;
    private TextView tv_pop_standar_add_cart;
    private ImageView iv_pop_close;
    private LinearLayout llNum;

    public void setmPropertyCallBack(PropertyCallBack mPropertyCallBack) {
        this.mPropertyCallBack = mPropertyCallBack;
    }

    /**
     * The details bean must not be null, because initView reads its product and props at once;
     * window is the host whose alpha the two animations change.
     */
    public ProductPropertyPopWindow(Context context, Window window, GoosDetailsBean mGoosDetailsBean) {
        this.context = context;
        this.window = window;
        this.mGoosDetailsBean = mGoosDetailsBean;
        initView();
    }

    /**
     * Changed by the - and + buttons and reset after an add-to-cart tap; the callbacks send the
     * text of the count view, not this value, so a count of 0 or less goes out as an empty string.
     */
    private int goddsNum = 1;//产品数量


    /**
     * Null until every row has a pick and rebuilt on each pick after that; the add-to-cart branch
     * reads it only when that condition holds.
     */
    private String standarJson;//属性规格的Json
    //声明 集合 记载 规格泛型的bean
    private List<PropertyBean> props_after = new ArrayList<>();
    /**
     * Sum of the price differences of the options picked now; it is added to the product price for
     * display.
     */
    private float final_chajia = 0;
    /**
     * Row indexes in pick order, after a -1 placeholder at position 0, so the row at position i
     * matches the props_after entry at i-1.
     */
    private List<Integer> guige_nums = new ArrayList<>();

    private final String TAG = this.getClass().getSimpleName();

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //指定 根布局
        mMenuView = inflater.inflate(R.layout.pop_window_property, null);

        //初始化组件
        tv_pop_standar_price = (TextView) mMenuView.findViewById(R.id.tv_pop_standar_price);
        tv_pop_standar_content = (TextView) mMenuView.findViewById(R.id.tv_pop_standar_content);
        tv_pop_standar_goods_num = (TextView) mMenuView.findViewById(R.id.tv_pop_standar_goods_num);
        tv_num_sub = (TextView) mMenuView.findViewById(R.id.tv_num_sub);
        tv_num_add = (TextView) mMenuView.findViewById(R.id.tv_num_add);
        tv_pop_standar_add_cart = (TextView) mMenuView.findViewById(R.id.tv_pop_standar_add_cart);
        iv_pop_close = (ImageView) mMenuView.findViewById(R.id.iv_pop_close);

        llNum = (LinearLayout) mMenuView.findViewById(R.id.llNum);


        /**
         * 商品加入购物车弹出窗口 关闭 按钮的点击事件
         */
        iv_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Declared final so the listeners below can read them; props is null or empty for a
        // product without options.
        final GoosDetailsBean.Product product = mGoosDetailsBean.getProduct();
        final List<GoosDetailsBean.ProductGuide> props = mGoosDetailsBean.getProps();
        if (props != null) {
            WonderfulLogUtils.d(TAG, "----属性规格行数:" + props.size());
        }

        if (product != null) {
            // Shown until the first pick, which replaces it with a Float string.
            tv_pop_standar_price.setText(product.getPrice());
            tv_pop_standar_content.setText(product.getName());
        }

        clv_standar = (RecyclerView) mMenuView.findViewById(R.id.clv_pop_standar);
        /**
         * 为输入框 添加文本改变的监听器
         */
        tv_pop_standar_goods_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Empty text hides llNum, which happens when the - button brings the count to 0 or
                // below; any non-empty text shows llNum again.
                if (WonderfulStringUtils.isEmpty(editable.toString())) {
                    llNum.setVisibility(View.GONE);
                } else {
                    llNum.setVisibility(View.VISIBLE);
                }
            }
        });


        /**
         * "-"按钮的点击监听事件
         */
        tv_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From 1, a press gives 0 and empties the view. Each further press keeps lowering
                // the field while the view stays empty, and + then counts up from that lower
                // value.
                goddsNum--;
                if (goddsNum <= 0) {
                    tv_pop_standar_goods_num.setText("");
                } else {
                    tv_pop_standar_goods_num.setText(String.valueOf(goddsNum));
                }

            }
        });

        /**
         * "+"按钮的点击监听事件
         */
        tv_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goddsNum++;
                tv_pop_standar_goods_num.setText(String.valueOf(goddsNum));

            }
        });

        if (props != null && props.size() > 0) {

            // The placeholder makes real entries start at position 1, which the i-1 lookups below
            // depend on.
            guige_nums.add(-1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            clv_standar.setLayoutManager(layoutManager);
            mStandardAD = new StandardAdapter(R.layout.ad_standard, props, context);
            clv_standar.setAdapter(mStandardAD);

            mStandardAD.setOnPopStandardCallBack(new StandardAdapter.OnPopStandardCallBack() {
                @Override
                public void onStandardItemCallBack(int index, int poss) {

                    String name = props.get(index).getName();
                    String price = props.get(index).getPrices().get(poss);
                    String val = props.get(index).getVal().get(poss);
                    WonderfulLogUtils.d(TAG, "所选中是否包含该行: " + guige_nums.contains(index));

                    // The first pick in a row appends an entry, and a later pick in the same row
                    // replaces it. With rows 0 and 1: picking row 1 at "5" and then row 0 at "2"
                    // leaves guige_nums [-1,1,0], props_after [5,2] and a difference of 7. Picking
                    // row 1 at "8" then finds i=1, takes off 5 and adds 8, giving 10.
                    if (!guige_nums.contains(index)) {
                        guige_nums.add(index);
                        WonderfulLogUtils.d(TAG, "添加 ");
                        PropertyBean st = new PropertyBean(name, price, val);
                        props_after.add(st);
                        WonderfulLogUtils.d(TAG, "添加后行数: " + props_after.size());
                        WonderfulLogUtils.d(TAG, "添加后计算行: " + guige_nums.size());

                        WonderfulLogUtils.d(TAG, "第一次计算差价之前: " + final_chajia);
                        WonderfulLogUtils.d(TAG, "第一次差价: " + props.get(index).getPrices().get(poss));
                        // Float.valueOf throws NumberFormatException for a price that is not a
                        // number; the row and bean are already recorded by this point.
                        final_chajia = final_chajia + Float.valueOf(props.get(index).getPrices().get(poss));
                        WonderfulLogUtils.d(TAG, "第一次计算差价之后: " + final_chajia);

                    } else {
                        for (int i = 0; i < guige_nums.size(); i++) {
                            WonderfulLogUtils.d(TAG, "你已选规格的行: " + guige_nums.get(i));
                            WonderfulLogUtils.d(TAG, "目前你点击的行: " + index);
                            // This matches only at the row's own entry; position 0 holds -1 and
                            // never equals a row index, so i-1 is never negative here.
                            if (guige_nums.get(i).equals(index)) {
                                //表明你改变了规格
                                WonderfulLogUtils.d(TAG, "你已选的差价: " + props_after.get(i - 1).getPrice());
                                WonderfulLogUtils.d(TAG, "你刚选的差价: " + price);
                                // Tapping the same option again leaves both the sum and the stored
                                // bean unchanged.
                                if (props_after.get(i - 1).getName().equals(name)
                                        && props_after.get(i - 1).getVal().equals(val)
                                        && props_after.get(i - 1).getPrice().equals(price)) {

                                    WonderfulLogUtils.d(TAG, "该行的该item是你刚才选的 ");
                                } else {
                                    WonderfulLogUtils.d(TAG, "减去之前加上的差价之前: " + final_chajia);
                                    WonderfulLogUtils.d(TAG, "减去之前加上的差价: " + props_after.get(i - 1).getPrice());
                                    final_chajia = final_chajia - Float
                                            .valueOf(props_after.get(i - 1).getPrice());
                                    WonderfulLogUtils.d(TAG, "减去之前加上的差价之后: " + final_chajia);
                                    WonderfulLogUtils.d(TAG, "加上新的差价之前: " + final_chajia);
                                    WonderfulLogUtils.d(TAG, "加上新的差价: " + price);
                                    final_chajia = final_chajia + Float.valueOf(price);
                                    WonderfulLogUtils.d(TAG, "加上新的差价之后: " + final_chajia);
                                    WonderfulLogUtils.d(TAG, "选中行 " + i);
                                    PropertyBean bean = new PropertyBean(name, price, val);
                                    // Replacing in place keeps the entry at its first-pick
                                    // position, so the JSON lists rows in the order they were
                                    // first picked, not in row order.
                                    props_after.set(i - 1, bean);
                                    WonderfulLogUtils.d(TAG, "修改后行数: " + props_after.size());
                                    WonderfulLogUtils.d(TAG, "修改后计算行: " + guige_nums.size());
                                    WonderfulLogUtils.d(TAG, "修改 ");

                                }


                            }
                        }
                    }

                    // With no product the price is left as it is. Otherwise this needs a numeric
                    // price. The total is written with Float's toString, e.g. "103.0".
                    if (product != null) {
                        float price_ = Float.valueOf(product.getPrice());
                        float totalPrice = price_ + final_chajia;
                        tv_pop_standar_price.setText(totalPrice + "");
                    }

                    // There is one entry per distinct row, so equal sizes mean every row has a
                    // pick.
                    if (props_after.size() == props.size()) {
                        //那么就是选择了完了 行数对应
                        Gson gson = new Gson();

                        standarJson = gson.toJson(props_after);
                        if (mPropertyCallBack != null) {
                            // Sends the count text, the JSON and the price text as shown after
                            // this pick.
                            mPropertyCallBack.OnPopChooseGuige(
                                    tv_pop_standar_goods_num.getText().toString(),
                                    standarJson,
                                    tv_pop_standar_price.getText().toString()
                            );
                        }
                    }
                }
            });
        }


        /**
         * "加入购物车"按钮的点击监听事件
         */
        tv_pop_standar_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the isSelect() flag on each row bean, not the picks kept in this class;
                // one unset row stops the tap with a toast, and the count keeps its value.
                if (props != null && props.size() > 0) {
                    for (int i = 0; i < props.size(); i++) {

                        if (!props.get(i).isSelect()) {
                            WonderfulToastUtils.showToast("有未选择的规格!");
                            return;
                        }
                    }

                }

                // When props is null no cart call is made, but the count is still reset below.
                if (props != null) {

                    // With no options, the cart call goes out with an empty JSON array and the
                    // base price text.
                    if (props.size() == 0) {

                        if (mPropertyCallBack != null) {
                            mPropertyCallBack.OnPopAddCart(
                                    tv_pop_standar_goods_num.getText().toString(),
                                    "[]",
                                    tv_pop_standar_price.getText().toString()
                            );
                        }

                        WonderfulLogUtils.d(TAG, "该商品无属性规格");

                    } else {

                        // The picks recorded in this class must also cover every row; otherwise
                        // the user is asked to pick options and no call is made.
                        if (props_after.size() == props.size()) {
                            if (mPropertyCallBack != null) {
                                mPropertyCallBack.OnPopAddCart(
                                        tv_pop_standar_goods_num.getText().toString(),
                                        standarJson,
                                        tv_pop_standar_price.getText().toString()
                                );
                            }
                            WonderfulLogUtils.d(TAG, "该商品有" + props.size() + "行属性规格");
                        } else {
                            WonderfulToastUtils.showToast("请选择商品属性");
                        }
                    }


                }

                // The quantity goes back to 1 only after the count above has been sent (or the tap
                // was turned away with "请选择商品属性"); a tap stopped for an unpicked row keeps it.
                goddsNum = 1;
                // Setting "1" also makes llNum visible again through the text watcher.
                tv_pop_standar_goods_num.setText(String.valueOf(goddsNum));

            }
        });

        this.setContentView(mMenuView);
        //指定 宽高
        this.setWidth(WonderfulDpPxUtils.dip2px(MyApp.getApp().getApplicationContext(), 310));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置 弹出窗体可获取焦点
        this.setFocusable(true);
        //设置 外部是否可以点击 消失
        this.setOutsideTouchable(true);
        //设置 弹出窗体透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置 弹出窗体动画效果
        this.setAnimationStyle(R.style.my_popwindow_anim);

        // Both animations write alpha into this attributes object of the host window and apply it
        // again, so it must be assigned before changeLight2Show runs.
        lp = window.getAttributes();
        // Dimming starts here, when the popup is built, not when it is shown.
        changeLight2Show();

        this.setOnDismissListener(new OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                // Brings the host back to full brightness whenever the popup closes, whichever way
                // it was closed.
                changeLight2close();
            }
        });

    }


    /**
     * 渐变
     */
    public void changeLight2close() {
        // Animates the host window's alpha from 0.4 back to 1.0 over 300 ms; each frame stores the
        // value in lp and applies it with setAttributes.
        ValueAnimator va = ValueAnimator.ofFloat(0.4f, 1.0f);
        va.setDuration(300);
        va.start();
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(lp);
            }
        });
    }

    /**
     * 渐变
     */
    public void changeLight2Show() {
        // The reverse of changeLight2close: alpha goes from 1.0 down to 0.4 over 300 ms through
        // the same lp.
        ValueAnimator va = ValueAnimator.ofFloat(1.0f, 0.4f);
        va.setDuration(300);
        va.start();
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(lp);
            }
        });
    }

}
