/*
 * Robolectric tests of the shop screens fed by local data and of the remaining screens: the shop's
 * product list and cart, the merchant menu, the store lists and search, comments and addresses,
 * the behavior, test and push screens, the recharge page with a forced update dialog, and the
 * product option popup. Tests launch, tap, type and follow into the next activity through
 * AppTestCase's helpers. The helpers at the end do the rest: row and pickOption force layout
 * before looking up list rows, merchantMenu and popup return the newest dialog or popup window,
 * and customToastText reads a custom toast and then idles past its gate. Only the merchant menu
 * test logs in.
 */
package com.dalsatix.feidao;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatix.feidao.dialog.MerchantTitleDialog;
import com.dalsatix.feidao.dialog.NewVersionDialogFragment;
import com.dalsatix.feidao.eleme.ShopAndListDetailsActivity;
import com.dalsatix.feidao.entity.GoosDetailsBean;
import com.dalsatix.feidao.entity.ShopProductFoodBean;
import com.dalsatix.feidao.init_interface.PropertyCallBack;
import com.dalsatix.feidao.fragment.RechargeFragment;
import com.dalsatix.feidao.mvp.ui.AbortMerchantActivity;
import com.dalsatix.feidao.mvp.ui.BehaviorActivity;
import com.dalsatix.feidao.mvp.ui.CollectActivity;
import com.dalsatix.feidao.mvp.ui.DeliciousActivity;
import com.dalsatix.feidao.mvp.ui.DessertDrinksActivity;
import com.dalsatix.feidao.mvp.ui.EditAddressActivity;
import com.dalsatix.feidao.mvp.ui.FinishCommentActivity;
import com.dalsatix.feidao.mvp.ui.LoginDefaultActivity;
import com.dalsatix.feidao.mvp.ui.MessageActivity;
import com.dalsatix.feidao.mvp.ui.MyAddressListActivity;
import com.dalsatix.feidao.mvp.ui.MyCommentListActivity;
import com.dalsatix.feidao.mvp.ui.SeachActivity;
import com.dalsatix.feidao.mvp.ui.ShopProductActivity;
import com.dalsatix.feidao.mvp.ui.TestActivity;
import com.dalsatix.feidao.popup.ProductPropertyPopWindow;
import com.dalsatix.feidao.update.VersionBean;
import com.dalsatix.feidao.widget.tagflowlayout.TagFlowLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23 shop screens (local data) and J24 the remaining screens. */
public class ShopJobTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h640dp")   // 店铺头部下留出几行商品
    public void shopFromOrdersSearchFillsAndClearsTheCart() {
        MainActivity main = launch(MainActivity.class);
        // The search button on the rb_two tab opens a shop, whose header must show the shop name
        // from resources.
        tap(main, R.id.rb_two);
        tap(main, R.id.imgSearch);
        ShopAndListDetailsActivity shop = follow(ShopAndListDetailsActivity.class);
        assertTrue(visibleTexts(root(shop)).contains(shop.getString(R.string.screens_shop_name)));
        RecyclerView types = shop.findViewById(R.id.rvType);
        RecyclerView products = shop.findViewById(R.id.rvProduct);
        // Ten type rows against eighty products; the first product's image must already be loaded
        // after the first layout.
        assertEquals(10, types.getAdapter().getItemCount());
        assertEquals(80, products.getAdapter().getItemCount());
        assertNotNull(((ImageView) row(products, 0).findViewById(R.id.imgFood)).getDrawable());

        // Adding products 0 and 1 makes the cart count 2 and the cart price the sum of their two
        // prices after the ¥ sign, in the form the prices' own add and toString give.
        tap(row(products, 0).findViewById(R.id.tvWidgetAddAdd));
        tap(row(products, 1).findViewById(R.id.tvWidgetAddAdd));
        ShopProductFoodBean first = food(products, 0), second = food(products, 1);
        assertEquals("2", text(shop, R.id.tvCartNum));
        assertEquals("¥" + first.getPrice().add(second.getPrice()), text(shop, R.id.tvCartPrice));

        tap(row(types, 3));   // 选“类别0”，它的第一个商品（第25个）滚到列表顶上
        assertEquals(0, products.indexOfChild(row(products, 24)));

        // Opening the cart bar lists the two chosen lines; clearing asks through an AlertDialog,
        // and its positive button empties the cart, hides the count and folds the list away.
        tap(shop, R.id.llCartBar);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.llCartList).getVisibility());
        assertEquals(2, ((RecyclerView) shop.findViewById(R.id.rvCart)).getAdapter().getItemCount());
        tap(shop, R.id.tvClearCart);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.GONE, shop.findViewById(R.id.tvCartNum).getVisibility());
        assertEquals("未选购商品", text(shop, R.id.tvCartPrice));
        assertEquals(View.GONE, shop.findViewById(R.id.llCartList).getVisibility());

        // A product row opens its detail page, and the back button in its title finishes it.
        tap(row(products, 24));
        ShopProductActivity product = follow(ShopProductActivity.class);
        tap(product.findViewById(R.id.llTitle).findViewById(R.id.imgTitleLeftBtn));
        assertTrue(product.isFinishing());
    }

    @Test
    public void merchantMenuSharesOpensMessagesAndReportsWithAType() {
        ShopAndListDetailsActivity shop = launch(ShopAndListDetailsActivity.class);
        // Each merchantMenu call taps the shop's more icon and takes the newest dialog, so the
        // menu is reopened before every entry.
        Dialog menu = merchantMenu(shop);
        assertTrue(menu instanceof MerchantTitleDialog);
        tap(menu.findViewById(R.id.llShareMerchant));
        // Choosing share closes the menu before the share fragment shows.
        assertFalse(menu.isShowing());
        tap(shownFragment(shop, "shareMerchantDialog").getView().findViewById(R.id.tvShareWechat));
        // Both share targets end in the same install toast; ShadowToast.reset drops the first
        // toast so the second wait cannot match it.
        waitForToast("请先安装微信");
        ShadowToast.reset();
        tap(merchantMenu(shop).findViewById(R.id.llShareMerchant));
        tap(shownFragment(shop, "shareMerchantDialog").getView().findViewById(R.id.tvShareMonent));
        waitForToast("请先安装微信");

        tap(merchantMenu(shop).findViewById(R.id.llMsgCenter));   // 未登录先去登录
        assertEquals(LoginDefaultActivity.class.getName(), nextStarted().getComponent().getClassName());
        loginByCode("09170002301");
        tap(merchantMenu(shop).findViewById(R.id.llMsgCenter));
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());

        tap(merchantMenu(shop).findViewById(R.id.llReportMerchant));
        AbortMerchantActivity report = follow(AbortMerchantActivity.class);
        tap(report, R.id.tvSelectAbortType);
        // The type picker is found by view tags; setting the first wheel to index 2 and submitting
        // writes that type's label into the field.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("options1")).setValue(2);
        tap(picker.findViewWithTag("btnSubmit"));
        assertEquals("商家态度恶劣", text(report, R.id.tvSelectAbortType));
        type(report, R.id.etInputPhone, "09170002301");
        type(report, R.id.etInputAbortContent, "送餐太慢");
        tap(report, R.id.tvToSubmit);
        // Submission is checked through the custom toast, and customToastText also idles past its
        // gate.
        assertEquals("提交成功", customToastText());
    }

    @Test
    public void storeListsRemoveAStoreAndSearch() {
        DeliciousActivity delicious = launch(DeliciousActivity.class);
        RecyclerView stores = delicious.findViewById(R.id.rv_delicious_merchant);
        // Eighteen stores load; the first row's more menu offers the not-interested choice.
        assertEquals(18, stores.getAdapter().getItemCount());
        View row = stores.getChildAt(0);
        tap(row.findViewById(R.id.iv_delicious_more));
        tap(popup().findViewById(R.id.btn_delicious_nolove));
        // Marking a store not interested first shows the row's bottom strip and leaves the store
        // in the list.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_delicious_bottom).getVisibility());
        stores.smoothScrollToPosition(17);   // 划过不感兴趣的店铺后，它从列表移除
        // Three seconds of looper time let the smooth scroll finish, after which 17 stores remain
        // and the first store's name is gone.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(17, stores.getAdapter().getItemCount());
        assertFalse(visibleTexts(stores).contains("天下至味0"));

        tap(delicious, R.id.ll_delicious_search);
        SeachActivity search = follow(SeachActivity.class);
        // Tapping the first hot-search tag shows the store results, eight here; the back icon then
        // only hides the results and leaves the screen open.
        tap(((TagFlowLayout) search.findViewById(R.id.tv_search_find_list)).getChildAt(0));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_store_list).getVisibility());
        assertEquals(8, ((RecyclerView) search.findViewById(R.id.rv_seach_store_list)).getAdapter().getItemCount());
        tap(search, R.id.iv_back);
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_store_list).getVisibility());
        assertFalse(search.isFinishing());

        CollectActivity collect = launch(CollectActivity.class);
        // Collecting a store from its row menu reports through the custom toast.
        tap(((RecyclerView) collect.findViewById(R.id.rv_collect_store)).getChildAt(0).findViewById(R.id.iv_collect_more));
        tap(popup().findViewById(R.id.btn_collect_collect));
        assertEquals("收藏成功", customToastText());

        DessertDrinksActivity drinks = launch(DessertDrinksActivity.class);
        // The drinks screen's search bar leads to the same search activity.
        tap(drinks, R.id.ll_dessert_drinks_search);
        follow(SeachActivity.class);
    }

    @Test
    public void commentsLinkToTheShopAndAnAddressIsSaved() {
        MyCommentListActivity comments = launch(MyCommentListActivity.class);
        // The list must have stopped refreshing once it has loaded.
        assertFalse(((SwipeRefreshLayout) comments.findViewById(R.id.refreshLayout)).isRefreshing());
        View row = ((RecyclerView) comments.findViewById(R.id.rvList)).getChildAt(1);   // 0 为头部
        // The row's links each open something: the shop name opens the shop, share opens the
        // finished-comment page whose WeChat button toasts, and delete asks through
        // isDeleteDialog.
        tap(row.findViewById(R.id.tvShop));
        follow(ShopAndListDetailsActivity.class);
        tap(row.findViewById(R.id.tvShare));
        FinishCommentActivity finished = follow(FinishCommentActivity.class);
        tap(finished, R.id.tvShareWechat);
        waitForToast("分享微信");
        tap(row.findViewById(R.id.tvDelete));
        assertNotNull(shownFragment(comments, "isDeleteDialog"));

        MyAddressListActivity addresses = launch(MyAddressListActivity.class);
        assertFalse(((SwipeRefreshLayout) addresses.findViewById(R.id.refreshLayout)).isRefreshing());
        // The title's right-hand text opens the editor for a new address.
        tap(addresses, R.id.tvTitleRightText);
        EditAddressActivity add = follow(EditAddressActivity.class);
        type(add, R.id.etInputContact, "王\uD83D\uDE00女士");   // 表情被过滤
        assertEquals("王女士", text(add, R.id.etInputContact));
        type(add, R.id.etHomeNumber, "3号楼201");
        type(add, R.id.edInputPhone, "09170002302");
        // Gender choices exclude each other, so choosing lady leaves sir unselected; saving the
        // filled form finishes the screen.
        tap(add, R.id.tvGenderLady);
        tap(add, R.id.tvTagCompany);
        assertTrue(add.findViewById(R.id.tvGenderLady).isSelected() && !add.findViewById(R.id.tvGenderSir).isSelected());
        assertTrue(add.findViewById(R.id.tvTagCompany).isSelected());
        tap(add, R.id.btnSaveAddress);
        assertTrue(add.isFinishing());

        // The first row's edit icon reopens the editor, and going back from it must ask first
        // rather than finish.
        tap(((RecyclerView) addresses.findViewById(R.id.RvAddressList)).getChildAt(0).findViewById(R.id.imgAddressEdit));
        EditAddressActivity edit = follow(EditAddressActivity.class);
        edit.onBackPressed();   // 编辑页返回先确认放弃
        assertNotNull(shownFragment(edit, "isGiveUpDialog"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void behaviorTestAndPushScreens() {
        BehaviorActivity behavior = launch(BehaviorActivity.class);
        ((AppBarLayout) behavior.findViewById(R.id.app_bar)).setExpanded(false, false);
        // The app bar is collapsed without animation, so idling is enough for the screen to swap
        // to the closed toolbar.
        idle();
        assertEquals(View.VISIBLE, behavior.findViewById(R.id.include_toolbar_close).getVisibility());
        assertEquals(View.GONE, behavior.findViewById(R.id.include_toolbar_open).getVisibility());

        TestActivity test = launch(TestActivity.class);
        // The test screen shows its title text and a list of 20 rows.
        assertTrue(visibleTexts(root(test)).contains("测试"));
        assertEquals(20, ((RecyclerView) test.findViewById(R.id.tv_rv)).getAdapter().getItemCount());

        // The push screen gets its message as a JSON body extra, opens MainActivity and finishes
        // itself.
        MipushTestActivity push = launch(MipushTestActivity.class, new Intent().putExtra("body", "{\"msg\":\"账单\"}"));
        follow(MainActivity.class);
        assertTrue(push.isFinishing());
    }

    @Test
    public void rechargePageAndForcedUpdateDialog() {
        TestActivity test = launch(TestActivity.class);
        // commitNow adds the recharge fragment synchronously, so its text can be read at once.
        test.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RechargeFragment()).commitNow();
        assertTrue(visibleTexts(root(test)).contains("充值"));

        VersionBean version = new VersionBean();
        version.setVersionName("1.2.0");
        version.setModifyContent("修复问题");
        // Update status 1 makes the dialog a forced update: no cancel button, not cancelable, and
        // confirm is the only way out.
        version.setUpdateStatus(1);
        NewVersionDialogFragment update = NewVersionDialogFragment.getInstance(version);
        // A one-element array lets the anonymous callback record that confirm was pressed.
        final boolean[] committed = {false};
        update.setOnCallback(new NewVersionDialogFragment.OnCallback() {
            @Override
            public void commitUpdate() {
                committed[0] = true;
            }

            @Override
            public void cancleUpdate() {
            }
        });
        update.show(test.getSupportFragmentManager(), "newVersion");
        idle();
        View dialog = update.getDialog().getWindow().getDecorView();
        assertEquals("版本1.2.0更新内容如下：", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvCancle).getVisibility());   // 强制更新不能取消
        assertFalse(update.isCancelable());
        // Confirm must both call commitUpdate and dismiss the dialog, so no fragment remains under
        // the tag.
        tap(dialog.findViewById(R.id.tvConfirm));
        assertTrue(committed[0]);
        assertEquals(null, shownFragment(test, "newVersion"));
    }

    @Test
    public void productPopupPricesRepickedOptionsAndAddsTheChosenCount() {
        TestActivity host = launch(TestActivity.class);
        // Base price 100; the first option row adds 5 or 8, the second adds -2 or 3.
        String goods = "{'product':{'name':'奶茶','price':'100'},'props':[{'name':'杯型','val':['中杯','大杯'],'prices':['5','8']},"
                + "{'name':'甜度','val':['少糖','全糖'],'prices':['-2','3']}]}";
        ProductPropertyPopWindow pop = productPopup(host, goods);
        String[] count = {null};
        // A dynamic proxy implements PropertyCallBack so only OnPopAddCart's first argument, the
        // chosen count, is kept; every other call returns null.
        pop.setmPropertyCallBack((PropertyCallBack) Proxy.newProxyInstance(PropertyCallBack.class.getClassLoader(),
                new Class<?>[]{PropertyCallBack.class}, (proxy, method, args) -> {
                    if ("OnPopAddCart".equals(method.getName())) count[0] = (String) args[0];
                    return null;
                }));
        // Price trace: 100 - 2 = 98, then + 5 = 103; re-picking row 1 removes its -2 and adds 3,
        // giving 108.0; re-picking row 0 removes 5 and adds 8, giving 111.0.
        pickOption(pop, 1, 0);
        pickOption(pop, 0, 0);
        pickOption(pop, 1, 1);   // 第二行改选：减去它自己原先的 -2
        assertEquals("108.0", ((TextView) pop.getContentView().findViewById(R.id.tv_pop_standar_price)).getText().toString());
        pickOption(pop, 0, 1);
        assertEquals("111.0", ((TextView) pop.getContentView().findViewById(R.id.tv_pop_standar_price)).getText().toString());
        // Two taps on add take the count from its start to 3, the value the cart callback
        // receives.
        tap(pop.getContentView().findViewById(R.id.tv_num_add));
        tap(pop.getContentView().findViewById(R.id.tv_num_add));
        tap(pop.getContentView().findViewById(R.id.tv_pop_standar_add_cart));
        assertEquals("3", count[0]);

        // The regex removes the product object and its trailing comma, leaving only the option
        // rows for Gson.
        pickOption(productPopup(host, goods.replaceFirst("'product':\\{[^}]*\\},", "")), 0, 0);   // 无商品也能选规格
    }

    private static ProductPropertyPopWindow productPopup(TestActivity host, String goods) {
        // Single quotes become double quotes before Gson parses, so the JSON literals can stay
        // readable; the popup is shown at the bottom of the host's root and the looper idled so
        // its views exist.
        ProductPropertyPopWindow pop = new ProductPropertyPopWindow(host, host.getWindow(),
                new Gson().fromJson(goods.replace('\'', '"'), GoosDetailsBean.class));
        pop.showAtLocation(root(host), Gravity.BOTTOM, 0, 0);
        idle();
        return pop;
    }

    private static void pickOption(ProductPropertyPopWindow pop, int row, int option) {
        // The host does not lay out the popup's list, so it is measured and laid out by hand to
        // 1000 by 1000; without that findViewHolderForAdapterPosition would return null.
        RecyclerView rows = pop.getContentView().findViewById(R.id.clv_pop_standar);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        View tags = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ftl_goods_details_standard_list);
        // The option is the tag at that index inside the row's flow layout.
        tap(((ViewGroup) tags).getChildAt(option));
    }

    private static ShopProductFoodBean food(RecyclerView products, int position) {
        // Reads the bound item from the quick adapter, the product that row shows.
        return (ShopProductFoodBean) ((BaseQuickAdapter) products.getAdapter()).getItem(position);
    }

    /** The list's row at the position, once the list has been laid out again. */
    private static View row(RecyclerView list, int position) {
        // Idling first runs pending layout so the lookup reflects the latest scroll; a position
        // with no attached row gives null.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static Dialog merchantMenu(ShopAndListDetailsActivity shop) {
        // The more icon is looked up inside the shop info header.
        tap(shop.findViewById(R.id.shopInfoContainer).findViewById(R.id.imgShopMore));
        return ShadowDialog.getLatestDialog();
    }

    private static View popup() {
        // Content view of the popup window most recently shown in the app.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The text of the custom toast; then lets its 2 s gate reopen for the next one. */
    private static String customToastText() {
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return text;
    }
}
