/*
 * Exercises the orders tab, its order detail, pushed electricity bills and the message list
 * against the test server. Each test first creates orders or pushes bills. It then finds a pager
 * page of the orders tab by its order_status argument and polls until that page's adapter holds
 * the expected number of rows. Paging is checked by waiting for 10 rows, scrolling to the end and
 * waiting for 11. The row and item helpers go through the BaseQuickAdapter, so a test can read or
 * change the bean behind a row and have it rebound, as shownDate does to check the date label.
 */
package com.dalsatix.feidao;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.fragment.OrderFragment;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.ui.MessageActivity;
import com.dalsatix.feidao.mvp.ui.MessageDetailActivity;
import com.dalsatix.feidao.mvp.ui.OrderDetailActivity;
import com.dalsatix.feidao.mvp.ui.OrderPayTypeActivity;
import com.dalsatix.feidao.mvp.ui.PowerFeeDetailActivity;
import com.dalsatix.feidao.request.DataModel;
import com.dalsatix.feidao.utils.WonderfulEnumUtils.order_Status;
import com.lzy.okgo.model.HttpParams;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** J19 orders tab, order detail, pushed bills; J20 messages. */
public class OrderJobTest extends AppTestCase {

    @Test
    public void ordersTabPagesListOpensDetailWithTimelineCopyAndPay() {
        loginByCode("09171001901");
        createCreditOrders("09171001901", 11);
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.rb_two);
        // Pages are later found by their status argument, not by tab index.
        assertEquals(7, ((TabLayout) main.findViewById(R.id.tabOrderList)).getTabCount());

        final RecyclerView list = orderList(main, order_Status.VOUCHER_ORDER_ALL);
        waitForRows(list, 10);
        // The eleventh order only appears after scrolling to the last row loads the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForRows(list, 11);
        // An order from yesterday reads 昨天 even across a month's end; one from that day a year ago does not.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // shownDate rewrites row 1's commit time and rebinds it, so the label reflects the given
        // day and not the server's time.
        assertTrue(shownDate(list, 1, day).startsWith("昨天"));
        day.add(Calendar.YEAR, -1);
        assertFalse(shownDate(list, 1, day).startsWith("昨天"));

        // The bean is read before the tap so its order number can be compared with the detail
        // screen.
        VoucherOrderDetailBean first = item(list, 0);
        tap(row(list, 0));
        final OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // An empty order number means the detail has not loaded yet.
        waitFor("detail", new Condition() {
            @Override
            public boolean met() {
                return text(detail, R.id.tvOrderNum).length() > 0;
            }
        });
        assertEquals(first.getOrderNo(), text(detail, R.id.tvOrderNum));
        assertEquals("09171001901", text(detail, R.id.tvChargeNum));
        assertTrue(visibleTexts(root(detail)).contains("已提交"));
        // The copy must place the exact order number as the first item of the primary clip.
        tap(detail, R.id.tvCopyOrderNum);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first.getOrderNo(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Paying from the detail must start the pay-type screen with a MakeOrderBean carrying the
        // same order number, and must finish the detail.
        tap(detail.findViewById(R.id.llImmediatePayment).findViewById(R.id.tvImmediatePayment));
        Intent pay = nextStarted();
        assertEquals(OrderPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(first.getOrderNo(), ((MakeOrderBean) pay.getSerializableExtra(OrderPayTypeActivity.PAY_TYPE_PARAMS)).getOrderNo());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void pushedBillsAreClosedOrPaidAndAClosedBillPaidAgainFromItsDetail() {
        loginByCode("09181001902");
        // Pushed in this order, so with the newest first MER-1903 is row 0 and MER-1902 is row 1.
        server.pushPowerBill("09181001902", "MER-1902", "850");
        server.pushPowerBill("09181001902", "MER-1903", "420");
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.rb_two);
        ((TabLayout) main.findViewById(R.id.tabOrderList)).getTabAt(3).select();
        final RecyclerView list = orderList(main, order_Status.VOUCHER_ORDER_ELECTRIC_FEE);
        waitForRows(list, 2);

        // Newest first: the second bill pays, the first is closed as paid elsewhere.
        final long closedId = item(list, 1).getId();
        tap(row(list, 1).findViewById(R.id.tvHasPayed));
        // Closing goes through a confirmation dialog; its commit button must be tapped for the
        // server call.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvWidgetDialogCommit));
        // The wait treats order status 4 as closed and reads it from the bean behind row 1, which
        // changes once the server answers.
        waitFor("bill closed", new Condition() {
            @Override
            public boolean met() {
                return item(list, 1).getOrderStatus() == 4;
            }
        });

        tap(row(list, 0).findViewById(R.id.tvPayPower));
        payBill(follow(PowerFeeDetailActivity.class), "MER-1903");

        // Opened by id, as PaySuccessActivity does: the closed bill's timeline offers paying again.
        final OrderDetailActivity detail = launch(OrderDetailActivity.class,
                new Intent(app(), OrderDetailActivity.class).putExtra("orderId", closedId).putExtra("orderListStatus", 4));
        waitFor("timeline", new Condition() {
            @Override
            public boolean met() {
                return visibleTexts(root(detail)).contains("已关闭");
            }
        });
        // Scans the bound timeline rows and keeps the last visible pay button; if none is visible,
        // again stays null.
        View again = null;
        RecyclerView timeline = detail.findViewById(R.id.rvOrderTimeLine);
        for (int i = 0; i < timeline.getChildCount(); i++) {
            View button = timeline.getChildAt(i).findViewById(R.id.tvImmediatePayment);
            if (button != null && button.getVisibility() == View.VISIBLE) again = button;
        }
        tap(again);
        payBill(follow(PowerFeeDetailActivity.class), "MER-1902");
    }

    @Test
    public void returningToTheOrdersTabRefreshesTheElectricityPageShown() {
        // Switching tabs once before the second bill is pushed and again after it shows that
        // returning refreshes the electricity page still shown, not only on the first visit.
        loginByCode("09181001904");
        server.pushPowerBill("09181001904", "MER-1904", "300");
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.rb_two);
        ((TabLayout) main.findViewById(R.id.tabOrderList)).getTabAt(3).select();
        RecyclerView list = orderList(main, order_Status.VOUCHER_ORDER_ELECTRIC_FEE);
        waitForRows(list, 1);
        tap(main, R.id.rb_one);
        tap(main, R.id.rb_two);

        server.pushPowerBill("09181001904", "MER-1905", "300");
        tap(main, R.id.rb_one);
        tap(main, R.id.rb_two);
        waitForRows(list, 2);
    }

    @Test
    public void messagesPageAreMarkedReadAndOpenTheElectricityOrders() {
        loginByCode("09221002001");
        // Eleven bills give eleven unread notices, one more than the first page of the message
        // list shows.
        for (int i = 0; i < 11; i++) server.pushPowerBill("09221002001", "MER-20" + i, "100");
        assertEquals(11, unreadCount());
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.rb_two);
        tap(main, R.id.imgMessage);
        MessageActivity messages = follow(MessageActivity.class);
        final RecyclerView list = messages.findViewById(R.id.rv_personal_message);
        waitForRows(list, 10);
        // Opening the list must mark the notices read on the server; this is polled through the
        // count request.
        waitFor("messages read", new Condition() {
            @Override
            public boolean met() {
                return unreadCount() == 0;
            }
        });
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForRows(list, 11);

        // Tapping a message closes the list and moves the main pager to page 3.
        tap(row(list, 0));
        assertTrue(messages.isFinishing());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vpPager)).getCurrentItem());

        // Opened with no extras, the detail shows the empty-message text.
        MessageDetailActivity detail = launch(MessageDetailActivity.class);
        assertTrue(visibleTexts(root(detail)).contains("暂无消息"));
    }

    /**
     * Checks the bill's account and provider, waits until the bill screen finishes after its order
     * is made, and requires the started pay screen to receive an order of type 4.
     */
    private static void payBill(PowerFeeDetailActivity bill, String account) {
        assertEquals(account, text(bill, R.id.tvAccountNum));
        assertEquals("Meralco", text(bill, R.id.tvServiceProvider));
        tap(bill, R.id.tvConfirm);
        waitFor("power order", new Condition() {
            @Override
            public boolean met() {
                return bill.isFinishing();
            }
        });
        Intent pay = nextStarted();
        assertEquals(OrderPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(4, ((MakeOrderBean) pay.getSerializableExtra(OrderPayTypeActivity.PAY_TYPE_PARAMS)).getOrderType());
    }

    /**
     * Sends every create request at once and waits until each success callback has counted;
     * schemeId cycles 110 to 114 by i % 5, so i = 7 gives 112, and any failure fails the test from
     * the callback.
     */
    private static void createCreditOrders(String phone, final int count) {
        final int[] made = {0};
        for (int i = 0; i < count; i++) {
            HttpParams params = new HttpParams();
            params.put("orderType", 1);
            params.put("mobileNo", phone);
            params.put("schemeId", String.valueOf(110 + i % 5));
            DataModel.getDataModelInstance().getCreateOrder("test", params, new DataCallbackListener<MakeOrderBean>() {
                @Override
                public void onsuccess(MakeOrderBean bean) {
                    made[0]++;
                }

                @Override
                public void onfailed(int code, String msg) {
                    fail(msg);
                }
            });
        }
        waitFor("orders created", new Condition() {
            @Override
            public boolean met() {
                return made[0] == count;
            }
        });
    }

    private static int unreadCount() {
        // A null in the holder means no answer yet and keeps the wait going; a zero answer still
        // ends it.
        final Integer[] count = {null};
        DataModel.getDataModelInstance().countNotifyNum("test", new HttpParams(), new DataCallbackListener<Integer>() {
            @Override
            public void onsuccess(Integer result) {
                count[0] = result;
            }

            @Override
            public void onfailed(int code, String msg) {
                fail(msg);
            }
        });
        waitFor("unread count", new Condition() {
            @Override
            public boolean met() {
                return count[0] != null;
            }
        });
        return count[0];
    }

    /** The list of the orders tab's page for that status. */
    private static RecyclerView orderList(MainActivity main, order_Status status) {
        // Idles first so the fragments added by the tab tap are attached; if no orders-tab page
        // has that status, an AssertionError is thrown.
        idle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof OrderFragment)) continue;
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page.getArguments().getSerializable("order_status") == status) {
                    return page.getView().findViewById(R.id.rvIngOrder);
                }
            }
        }
        throw new AssertionError("no order list for " + status);
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling and idling binds the holder; without it, a row off screen has no holder and
        // the last line throws.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The date the row shows once its order reads as committed at that time. */
    private static String shownDate(RecyclerView list, int position, Calendar at) {
        item(list, position).setCommitTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at.getTime()));
        // Notifying the change makes the adapter rebind that row, so the label is computed from
        // the new commit time.
        list.getAdapter().notifyItemChanged(position);
        return ((TextView) row(list, position).findViewById(R.id.tvDate)).getText().toString();
    }

    private static VoucherOrderDetailBean item(RecyclerView list, int position) {
        return (VoucherOrderDetailBean) ((BaseQuickAdapter) list.getAdapter()).getItem(position);
    }

    /** Waits until the list's adapter holds exactly that many rows. */
    private static void waitForRows(final RecyclerView list, final int rows) {
        // The count must be exact: row rows-1 must exist and row rows must not, so waiting for 10
        // needs item 9 and no item 10, and never ends once 11 are loaded.
        waitFor(rows + " rows", new Condition() {
            @Override
            public boolean met() {
                BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
                return adapter.getItem(rows - 1) != null && adapter.getItem(rows) == null;
            }
        });
    }
}
