/*
 * Builds in-memory sample data for screens under test: shop product categories, foods generated
 * per category, and lists of comments, orders, service providers, vouchers and addresses. The
 * output of getProductTypesList feeds getProductList, whose output can feed getDetailsList. The
 * number of categories therefore fixes how many foods exist and which detail items can be picked.
 * Nothing is cached: each call builds new objects, and foods get fresh random prices, sales and
 * icons every time.
 */
package com.dalsatix.feidao.utils;

import android.content.Context;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.AddressDetailBean;
import com.dalsatix.feidao.entity.CommentBean;
import com.dalsatix.feidao.entity.OperatorBean;
import com.dalsatix.feidao.entity.ShopProductFoodBean;
import com.dalsatix.feidao.entity.ShopProductTypeBean;
import com.dalsatix.feidao.entity.TakeOutOrderDetailBean;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 假数据类（用于模拟页面测试）
 */
public class FakeDataUtils {



    /**
     * 获取商家食品类型列表
     * @return
     */
    public static List<ShopProductTypeBean> getProductTypesList() {
        // The list always holds 10 entries: bought, hot sale and discount first, in that order,
        // then seven normal categories. Labels come from MyApp.getApp(), so the application object
        // must already exist.
        List<ShopProductTypeBean> list = new ArrayList<>();

        ShopProductTypeBean boughtType = new ShopProductTypeBean();
        boughtType.setName(MyApp.getApp().getString(R.string.shop_product_type_bought));
        boughtType.setType(CONSTANT_ClASS.SHOP_PRODUCT_TYPE_BOUGHT);
        list.add(boughtType);

        ShopProductTypeBean hotSaleType = new ShopProductTypeBean();
        hotSaleType.setName(MyApp.getApp().getString(R.string.shop_product_type_hot_sale));
        hotSaleType.setType(CONSTANT_ClASS.SHOP_PRODUCT_TYPE_HOT_SALE);
        list.add(hotSaleType);

        ShopProductTypeBean discountType = new ShopProductTypeBean();
        discountType.setName(MyApp.getApp().getString(R.string.shop_product_type_discount));
        discountType.setType(CONSTANT_ClASS.SHOP_PRODUCT_TYPE_DISCOUNT);
        list.add(discountType);



        // The normal categories are named 类别0 through 类别6 and all share SHOP_PRODUCT_TYPE_NORMAL
        // as their type.
        for (int i = 0; i < 7; i++) {
            ShopProductTypeBean shopProductTypeBean = new ShopProductTypeBean();
            shopProductTypeBean.setName("类别" + i);
            shopProductTypeBean.setType(CONSTANT_ClASS.SHOP_PRODUCT_TYPE_NORMAL);

            list.add(shopProductTypeBean);
        }
        return list;
    }

    /**
     * 获取商家食品列表
     * @param context
     * @param shopProductTypeBeanList
     * @return
     */
    public static List<ShopProductFoodBean> getProductList(Context context, List<ShopProductTypeBean> shopProductTypeBeanList) {
        // Each category yields exactly 8 foods in category order, so the 10 categories from
        // getProductTypesList give 80 foods. An empty category list gives an empty result.
        List<ShopProductFoodBean> list = new ArrayList<>();
        for (int i = 0; i < shopProductTypeBeanList.size(); i++) {
            WonderfulLogUtils.d("---", shopProductTypeBeanList.get(i).getType() + " getProductList getType " + i);
            for (int j = 0; j < 8; j++) {
                ShopProductFoodBean shopProductFoodBean = new ShopProductFoodBean();
                // Ids run 0 to 7 inside each category and repeat across categories. The name
                // appends j and then "1", so j = 3 gives "食品--31".
                shopProductFoodBean.setId(j);
                shopProductFoodBean.setName("食品--" + j + "1");
                // Price is a random value in [0, 100) rounded to one decimal with HALF_DOWN, for
                // example 42.35 becomes 42.3. Monthly sales are a random 0 to 99.
                shopProductFoodBean.setPrice(BigDecimal.valueOf(new Random().nextDouble() * 100).setScale(1, BigDecimal.ROUND_HALF_DOWN));
                shopProductFoodBean.setSale("月售" + new Random().nextInt(100));
                shopProductFoodBean.setTypeName(shopProductTypeBeanList.get(i).getName());
                // Each food copies its category's name and type, which links it back to the
                // category it was generated under.
                shopProductFoodBean.setTypeID(shopProductTypeBeanList.get(i).getType());
                // Picks drawable eleme_food0 to eleme_food7 of this app.
                shopProductFoodBean.setIcon(context.getResources().getIdentifier("eleme_food" + new Random().nextInt(8), "drawable", context.getPackageName()));

                list.add(shopProductFoodBean);
            }
        }
        return list;
    }

    /**
     * 获取产品详情列表
     * @param foodList
     * @return
     */
    public static List<ShopProductFoodBean> getDetailsList(List<ShopProductFoodBean> foodList) {
        // Takes pairs at indexes 9 and 10, 19 and 20, 29 and 30, then 39 and 40. It stops early
        // once the list is too short for the next pair. With 80 foods it returns 8 items; with 15
        // foods only indexes 9 and 10.
        List<ShopProductFoodBean> list = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            // Size must exceed i*10 because index i*10 is read next; a list of exactly 20 stops
            // before the second pair.
            if (foodList.size() <= i * 10) { return list; }
            list.add(foodList.get(i * 10 - 1));
            list.add(foodList.get(i * 10));
        }
        return list;
    }


    /**
     * 获取假的评论列表
     * @return
     */
    public static List<CommentBean> getCommentList() {
        // Ten default-constructed beans; no fields are set here, so screens show whatever the bean
        // defaults are.
        List<CommentBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CommentBean commentBean = new CommentBean();
            list.add(commentBean);
        }
        return list;
    }

    /**
     * 获取假的外卖订单
     * @return
     */
    public static List<TakeOutOrderDetailBean> getTalkOutOrderList() {
        List<TakeOutOrderDetailBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TakeOutOrderDetailBean takeOutOrderDetailBean = new TakeOutOrderDetailBean();
            list.add(takeOutOrderDetailBean);
        }
        return list;
    }

    /**
     * 获取假的电费运营商列表
     * @return
     */
    public static List<OperatorBean> getPowerServiceProviderList() {
        List<OperatorBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Ids start at 1. The name appends i and then "1", so i = 0 gives "电费运营商 01". This
            // list has 10 providers; the water list below has 4 and the data list 5.
            OperatorBean operatorBean = new OperatorBean(i + 1, "电费运营商 " + i + "1");
            list.add(operatorBean);
        }
        return list;
    }

    /**
     * 获取假的水费运营商列表
     * @return
     */
    public static List<OperatorBean> getWaterServiceProviderList() {
        List<OperatorBean> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            OperatorBean operatorBean = new OperatorBean(i + 1, "水费运营商 " + i + "1");
            list.add(operatorBean);
        }
        return list;
    }

    /**
     * 获取假的网费运营商列表
     * @return
     */
    public static List<OperatorBean> getDataServiceProviderList() {
        List<OperatorBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            OperatorBean operatorBean = new OperatorBean(i + 1, "网费运营商 " + i + "1");
            list.add(operatorBean);
        }
        return list;
    }

    /**
     * 获取假的优惠券应用订单
     * @return
     */
    public static List<VoucherOrderDetailBean> getVoucherOrderList() {
        List<VoucherOrderDetailBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            VoucherOrderDetailBean voucherOrderDetailBean = new VoucherOrderDetailBean();
            list.add(voucherOrderDetailBean);
        }
        return list;
    }

    public static List<AddressDetailBean> getAddressList() {
        List<AddressDetailBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            AddressDetailBean addressDetailBean = new AddressDetailBean();
            list.add(addressDetailBean);
        }
        return list;
    }



}
