/*
 * Pays orders created through DataModel on the pay-type screen and checks what each outcome shows,
 * then binds, lists and deletes electricity accounts. Alipay answers are set on PayTask before pay
 * is tapped. server.markPaid records the payment the screen checks for before it moves on to
 * PaySuccessActivity. WeChat results are fed in by calling onResp on a freshly launched entry
 * screen. The payment countdown is tested by advancing time on the main looper rather than by
 * waiting.
 */
package com.dalsatix.feidao;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.PowerAccountBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.ui.BindPowerAccountActivity;
import com.dalsatix.feidao.mvp.ui.OrderPayTypeActivity;
import com.dalsatix.feidao.mvp.ui.PaySuccessActivity;
import com.dalsatix.feidao.mvp.ui.PowerAccountActivity;
import com.dalsatix.feidao.request.DataModel;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.widget.BindPowerAccountDialog;
import com.dalsatix.feidao.widget.BindPowerAccountSuccessDialog;
import com.dalsatix.feidao.widget.UnbindPowerAccountTipDialog;
import com.dalsatix.feidao.wxapi.WXPayEntryActivity;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J17 paying an order (Alipay, WeChat Pay, countdown, leaving) and J18 the electricity accounts. */
public class PayJobTest extends AppTestCase {

    @Test
    public void alipayPaidShowsSuccessThenOffersToBindTheAccount() {
        loginByCode("09170001701");
        // createOrder adds a fee of 20, so an 800 price shows 820.00 to pay.
        MakeOrderBean order = createOrder(4, 21, "1700000001", "800");
        OrderPayTypeActivity pay = launch(OrderPayTypeActivity.class, payIntent(order));
        assertEquals("820.00", text(pay, R.id.tvChargeMoney));
        // The Alipay option is selected by default.
        assertTrue(pay.findViewById(R.id.tvPayTypeAli).isSelected());

        PayTask.setNextResultForTest("9000");
        // Holding the stand-in's lock keeps its answer back until the payment service's notice
        // has reached the server, as when the user pays in the Alipay app.
        synchronized (PayTask.class) {
            tap(pay, R.id.tvToDo);
            // PAY_TYPE_POWER stored in shared preferences shows the pay order has been made, and
            // only then is the order marked paid on the server.
            waitFor("alipay order", () -> "PAY_TYPE_POWER".equals(SharedPreferenceInstance.getInstance().getPayType()));
            assertTrue(server.markPaid(order.getOrderNo()));
        }
        // Once the lock is released the screen gets its answer, confirms with the server and
        // finishes.
        waitFor("payment confirmed", pay::isFinishing);
        PaySuccessActivity success = follow(PaySuccessActivity.class);
        assertEquals(order.getOrderNo(), text(success, R.id.tvOrderNum));
        assertEquals("820.00P", text(success, R.id.tvOrderMoney));
        assertEquals("支付宝", text(success, R.id.tvPayType));

        // The account of this electricity bill is not bound yet.
        waitFor("bind account dialog", () -> ShadowDialog.getLatestDialog() instanceof BindPowerAccountDialog);
        // Accepting the dialog opens account binding, which loads the bill's provider.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvWidgetDialogCommit));
        BindPowerAccountActivity bind = follow(BindPowerAccountActivity.class);
        waitFor("bill's provider", () -> "Meralco".equals(text(bind, R.id.tvServiceProvider)));
    }

    @Test
    public void unpaidAnswersKeepTheOrderAndLeavingAsksFirst() {
        loginByCode("09170001702");
        MakeOrderBean order = createOrder(5, 31, "123456789", "999");
        OrderPayTypeActivity pay = launch(OrderPayTypeActivity.class, payIntent(order));
        // Two seconds are run on the main looper, so the 24-hour countdown must read 23:59:5
        // followed by any digit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(pay, R.id.tvRemainingTime).matches("支付剩余时间 23:59:5\\d"));

        // With no result set, the first tap must end in the cancel toast.
        tap(pay, R.id.tvToDo);
        waitForToast("支付已取消");
        // Alipay says paid, but the server has had no notice of it.
        PayTask.setNextResultForTest("9000");
        tap(pay, R.id.tvToDo);
        // The server has no payment, so the toast carries the order's unpaid status, the screen
        // stays and nothing is started.
        waitForToast("WAIT_BUYER_PAY");
        assertFalse(pay.isFinishing());
        assertNull(nextStarted());

        // In the exit dialog tvConfirm keeps the screen open and tvCancle finishes it.
        pay.onBackPressed();
        tap(shownFragment(pay, "isExitDialog").getView().findViewById(R.id.tvConfirm));
        assertFalse(pay.isFinishing());
        pay.onBackPressed();
        tap(shownFragment(pay, "isExitDialog").getView().findViewById(R.id.tvCancle));
        assertTrue(pay.isFinishing());

        // An order with two seconds left: when the time is up, the page closes by itself.
        order.setOutTime("2");
        OrderPayTypeActivity again = launch(OrderPayTypeActivity.class, payIntent(order));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("支付剩余时间 00:00:00", text(again, R.id.tvRemainingTime));
        assertTrue(again.isFinishing());
    }

    @Test
    public void wechatPayResultsComeThroughTheEntryScreen() {
        loginByCode("09170001703");
        MakeOrderBean order = createOrder(3, 11, "55500001", "300");
        OrderPayTypeActivity pay = launch(OrderPayTypeActivity.class, payIntent(order));
        // Choosing WeChat Pay must clear the Alipay selection.
        tap(pay, R.id.tvPayTypeWechat);
        assertFalse(pay.findViewById(R.id.tvPayTypeAli).isSelected());
        tap(pay, R.id.tvToDo);
        // Type 3 orders store PAY_TYPE_WATER once their pay order is made.
        waitFor("wechat order", () -> "PAY_TYPE_WATER".equals(SharedPreferenceInstance.getInstance().getPayType()));

        // Each result goes to a fresh entry screen, which finishes after handling it; errCode -2
        // gives the cancel toast and leaves the pay screen open.
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        entry.onResp(payResp(-2));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertFalse(pay.isFinishing());

        // Marked paid before errCode 0 arrives, so the screen's server check finds the payment.
        server.markPaid(order.getOrderNo());
        launch(WXPayEntryActivity.class).onResp(payResp(0));
        waitFor("payment confirmed", pay::isFinishing);
        PaySuccessActivity success = follow(PaySuccessActivity.class);
        assertEquals("微信支付", text(success, R.id.tvPayType));
        assertEquals("320.00P", text(success, R.id.tvOrderMoney));
    }

    @Test
    public void electricityAccountsBindListUnboundTipAndDelete() {
        loginByCode("09170001801");
        // The bill is paid first, then its order is handed to the bind screen.
        MakeOrderBean first = createOrder(4, 21, "1800000001", "500");
        server.markPaid(first.getOrderNo());
        BindPowerAccountActivity bind = launch(BindPowerAccountActivity.class,
                new Intent(app(), BindPowerAccountActivity.class).putExtra(BindPowerAccountActivity.PAY_TYPE_PARAMS, first));
        waitFor("bill's provider", () -> "Meralco".equals(text(bind, R.id.tvServiceProvider)));
        type(bind, R.id.etAccount, "1800000001");
        // The home choice fills the remark with its label, which typing then replaces.
        tap(bind, R.id.rbHome);
        assertEquals("家里", text(bind, R.id.etRemark));
        type(bind, R.id.etRemark, "家里二楼");
        type(bind, R.id.etServiceId, "SIN-2201");
        tap(bind, R.id.tvDueDate);
        // The due-date picker's submit button is found by its tag on the dialog's decor view.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("btnSubmit"));
        type(bind, R.id.etKilowatt, "210");
        // Confirm stays disabled until the agreement box is checked.
        assertFalse(bind.findViewById(R.id.tvConfirm).isEnabled());
        tap(bind, R.id.cbAgree);
        tap(bind, R.id.tvConfirm);
        waitFor("bound", () -> ShadowDialog.getLatestDialog() instanceof BindPowerAccountSuccessDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvWidgetDialogCommit));
        assertTrue(bind.isFinishing());

        // A second paid bill whose account is not bound: the list offers to bind it.
        server.markPaid(createOrder(4, 22, "1800000002", "300").getOrderNo());
        // The list shows the one bound account and the tip for the paid bill whose account is
        // unbound.
        PowerAccountActivity accounts = launch(PowerAccountActivity.class);
        RecyclerView list = accounts.findViewById(R.id.rv_power_accounts);
        waitFor("account list", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("家里二楼", ((PowerAccountBean.PowerAccount) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getRemark());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof UnbindPowerAccountTipDialog);
        tap(tip.findViewById(R.id.tvWidgetDialogCommit));
        waitForToast("绑定成功");
        waitFor("newly bound account listed", () -> list.getAdapter().getItemCount() == 2);

        // The list is measured and laid out by hand so that row views exist before getChildAt(0)
        // is used.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Deleting row 0 must leave only the unbound bill's account, 1800000002, after the
        // refresh.
        tap(list.getChildAt(0).findViewById(R.id.ivDelete));
        waitForToast("删除成功，正在刷新列表");
        waitFor("list refreshed", () -> list.getAdapter().getItemCount() == 1
                && "1800000002".equals(account(list, 0)));
    }

    private static String account(RecyclerView list, int position) {
        return ((PowerAccountBean.PowerAccount) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position)).getAccount();
    }

    private static Intent payIntent(MakeOrderBean order) {
        // The order goes in as a serializable extra under PAY_TYPE_PARAMS.
        return new Intent(app(), OrderPayTypeActivity.class).putExtra(OrderPayTypeActivity.PAY_TYPE_PARAMS, order);
    }

    private static PayResp payResp(int errCode) {
        // Only errCode is set; the tests use -2 and 0.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    /** Creates a bill order for the signed-in user the way the bill screens send it. */
    private static MakeOrderBean createOrder(int type, int operatorId, String account, String amount) {
        // Every order carries a fixed fee of 20, which is why totals read 20 more than the amount.
        // The mobile number comes from the signed-in user, so loginByCode must run first. The call
        // returns once the success callback stores the bean, and a failure fails the test.
        HttpParams params = new HttpParams();
        params.put("orderType", type);
        params.put("operatorId", operatorId);
        params.put("account", account);
        params.put("pricePesos", amount);
        params.put("poundagePesos", "20");
        params.put("mobileNo", MyApp.getApp().getUserBean().getMobileNo());
        final MakeOrderBean[] order = {null};
        DataModel.getDataModelInstance().getCreateOrder("test", params, new DataCallbackListener<MakeOrderBean>() {
            @Override
            public void onsuccess(MakeOrderBean bean) {
                order[0] = bean;
            }

            @Override
            public void onfailed(int code, String msg) {
                fail(msg);
            }
        });
        waitFor("order", () -> order[0] != null);
        return order[0];
    }
}
