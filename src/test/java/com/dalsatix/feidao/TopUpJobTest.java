/*
 * Exercises the recharge screens against the test server reached through AppTestCase. The home tab
 * and the top-up centre load a package grid for a typed number, turn a picked package into an
 * order and hand it to the payment screen. The balance screens get credit and data only after a
 * code check, and the failure paths end in toasts. Numbers go in through typeNumber so each
 * screen's 500 ms typing wait passes. waitFor polls until a screen holds the expected data and no
 * loading popup is up. Orders are read back from the intent started towards OrderPayTypeActivity,
 * and the nested Contacts provider answers the contact picker with one number.
 */
package com.dalsatix.feidao;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsatix.feidao.adapter.ChargeMoneyNumAdapter;
import com.dalsatix.feidao.entity.ComboBean;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.mvp.ui.GetPhoneCodeActivity;
import com.dalsatix.feidao.mvp.ui.LoginDefaultActivity;
import com.dalsatix.feidao.mvp.ui.NetFeeActivity;
import com.dalsatix.feidao.mvp.ui.OrderPayTypeActivity;
import com.dalsatix.feidao.mvp.ui.QueryTelChargeActivity;
import com.dalsatix.feidao.mvp.ui.QueryTelFlowActivity;
import com.dalsatix.feidao.mvp.ui.VoucherCenterActivity;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.web.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2 home tab, J11 my balance, J12 top-up centre, J13 a number's balance. */
public class TopUpJobTest extends AppTestCase {

    /** The user has allowed storage (asked for by the main screen) and contacts. */
    @Before
    public void allowPermissions() {
        // Granted before every test so the main screen's storage request and the contact picker
        // find the permissions already given.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS);
    }

    @Test
    public void homeTabLoadsPackagesForTwoNumbersAndOrdersOne() {
        // The login uses the number with its leading 0, while the phone field takes it without;
        // the confirm dialog later shows 09181110002 for the typed 9181110002.
        loginByCode("09171110001");
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rv_home_charge_num);
        // Before any number is typed the grid already holds packages whose first item has operator
        // id 1; also waiting for !loading keeps the next tap off the overlay.
        waitFor("packages for no number", () -> operator(grid) == 1 && !loading());
        typeNumber(main, R.id.et_home_phone, "9171110001");
        // The charge button enables only once packages for the typed number have arrived.
        waitFor("Globe data packages", () -> main.findViewById(R.id.tv_home_charge).isEnabled() && !loading());
        tap(main, R.id.rb_home_tab_tel);
        // The credit tab reloads the grid; its first item has type 1.
        waitFor("Globe credit packages", () -> combo(grid, 0).getType() == 1 && !loading());
        typeNumber(main, R.id.et_home_phone, "9181110002");
        // A number with another prefix brings packages of operator 2, and charging stays enabled.
        waitFor("Smart credit packages", () -> operator(grid) == 2 && !loading());
        assertTrue(main.findViewById(R.id.tv_home_charge).isEnabled());

        // Item 2 is the 100P package, which both the confirm dialog and the order repeat.
        tapItem(grid, 2);
        tap(main, R.id.tv_home_charge);
        View dialog = shownFragment(main, "submitOrderDialog").getView();
        assertTrue(visibleTexts(dialog).containsAll(Arrays.asList("100P", "09181110002")));
        tap(dialog.findViewById(R.id.tvConfirm));
        // Credit orders carry order type 1; the data order in
        // topUpCentreOrdersDataForTheSecondNumber carries 2 and the postpaid one 6.
        MakeOrderBean order = orderStarted();
        assertEquals(1, order.getOrderType());
        assertEquals("100P", order.getSchemeMess());
    }

    @Test
    public void homeTabBannersBadgeMustSeeContactsAndShortcuts() {
        // Registers Contacts under the contacts authority so the data URI returned by the picker
        // below resolves to its single row.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        MainActivity main = launch(MainActivity.class);
        Banner banner = main.findViewById(R.id.banner_home_ad);
        // The Banner's first child is its ViewPager, whose adapter is set only once the banner
        // list has arrived.
        waitFor("banners", () -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Tapping the first page opens WebViewActivity with that banner's page in the mUrl extra.
        tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://localhost:8360/page/banner1.html", page.getStringExtra("mUrl"));
        // No login has happened yet in this test, so the flow-charge shortcut leads to the login
        // screen.
        tap(main, R.id.tv_home_flow_charge);
        assertEquals(LoginDefaultActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(main, R.id.tv_home_charge_must_see);
        assertNotNull(shownFragment(main, "feidaoChargeMustDialog"));

        // After logging in, a pushed power bill gives one unread message, which the badge on the
        // relaunched main screen shows as 1.
        loginByCode("09171110002");
        server.pushPowerBill("09171110002", "1000200030", "500");
        main = launch(MainActivity.class);
        MainActivity home = main;
        waitFor("unread badge", () -> "1".equals(text(home, R.id.tv_home_message_num)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_home_message_num).getVisibility());

        tap(main, R.id.iv_get_phone_contacts);
        Intent pick = started("contacts");
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds back a picker result as if a contact had been chosen; the provider's "0922 111
        // 0003" shows in the field as 9221110003, without spaces and the leading 0.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        waitFor("contact number", () -> "9221110003".equals(text(home, R.id.et_home_phone)));

        // The remaining shortcuts: postpaid starts with step_type STEP_TO_POSTPAID, and the call
        // and net-fee shortcuts open their own screens.
        tap(main, R.id.tv_home_flow_postpaid);
        assertEquals("STEP_TO_POSTPAID", nextStarted().getStringExtra("step_type"));
        tap(main, R.id.tv_home_tel_charge);
        assertEquals(QueryTelFlowActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(main, R.id.tv_home_net_charge);
        assertEquals(NetFeeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void myBalanceAsksForTheCodeOnceThenShowsCreditAndData() {
        loginByCode("09171111389");
        QueryTelChargeActivity query = launch(QueryTelChargeActivity.class);
        // The code check is launched by hand from the recorded intent, because Robolectric records
        // started activities but does not run them.
        Intent check = started("code check");
        GetPhoneCodeActivity code = launch(GetPhoneCodeActivity.class, check);
        EditText firstBox = (EditText) ((ViewGroup) code.findViewById(R.id.etInputCodeFirstCheck)).getChildAt(0);
        // Entering the server's code in the first box of etInputCodeFirstCheck is enough for the
        // check to finish.
        firstBox.setText(server.lastCode("09171111389"));
        waitFor("code accepted", code::isFinishing);
        // The check's result is delivered back by hand to the waiting balance screen, which then
        // shows 33.89 credit and 1.47 GB of data.
        shadowOf(query).receiveResult(check, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertEquals("33.89", text(query, R.id.tv_query_tel_num));
        assertEquals("1.47", text(query, R.id.tv_query_flow_num));
        assertTrue(text(query, R.id.tvTitleFlux).contains("GB"));

        // A second launch gets the balance without starting the check again, so nextStarted stays
        // null.
        query = launch(QueryTelChargeActivity.class);
        QueryTelChargeActivity again = query;
        waitFor("balance without code", () -> "1.47".equals(text(again, R.id.tv_query_flow_num)));
        assertEquals(null, nextStarted());
    }

    @Test
    public void topUpCentreOrdersDataForTheSecondNumber() {
        loginByCode("9171110004");
        // With both the login and the saved phone set, the centre loads packages for 9171110004
        // before anything is typed.
        SharedPreferenceInstance.getInstance().saveLoginPhone("9171110004");
        Intent intent = new Intent(app(), VoucherCenterActivity.class).putExtra("step_type", "STEP_TO_FLOW");
        VoucherCenterActivity centre = launch(VoucherCenterActivity.class, intent);
        RecyclerView grid = centre.findViewById(R.id.rv_voucher_center_charge_num);
        waitFor("Globe data packages for the saved number", () -> centre.findViewById(R.id.tv_voucher_center_charge).isEnabled() && !loading());
        assertEquals(1, operator(grid));
        // A number of operator 3 replaces the saved one in the grid.
        typeNumber(centre, R.id.et_voucher_center_phone, "9221110005");
        waitFor("Sun data packages", () -> operator(grid) == 3 && !loading());

        // Item 1 is the "3GB有效期7天" package; data orders carry order type 2.
        tapItem(grid, 1);
        tap(centre, R.id.tv_voucher_center_charge);
        View dialog = shownFragment(centre, "submitOrderDialog").getView();
        assertEquals("3GB有效期7天", ((TextView) dialog.findViewById(R.id.tv_service_charge_schemeMess)).getText().toString());
        tap(dialog.findViewById(R.id.tvConfirm));
        MakeOrderBean order = orderStarted();
        assertEquals(2, order.getOrderType());
        assertEquals("3GB有效期7天", order.getSchemeMess());
    }

    @Test
    public void postpaidOrderIsPaidInYuan() {
        loginByCode("9171110008");
        SharedPreferenceInstance.getInstance().saveLoginPhone("9171110008");
        Intent intent = new Intent(app(), VoucherCenterActivity.class).putExtra("step_type", "STEP_TO_POSTPAID");
        VoucherCenterActivity centre = launch(VoucherCenterActivity.class, intent);
        waitFor("postpaid packages", () -> centre.findViewById(R.id.tv_voucher_center_charge).isEnabled() && !loading());
        tapItem(centre.findViewById(R.id.rv_voucher_center_charge_num), 0);
        tap(centre, R.id.tv_voucher_center_charge);
        tap(shownFragment(centre, "submitOrderDialog").getView().findViewById(R.id.tvConfirm));
        MakeOrderBean order = orderStarted();
        // Postpaid orders carry order type 6.
        assertEquals(6, order.getOrderType());
        // The payment screen is launched by hand with the same order it would have received.
        OrderPayTypeActivity pay = launch(OrderPayTypeActivity.class, new Intent(app(), OrderPayTypeActivity.class)
                .putExtra(OrderPayTypeActivity.PAY_TYPE_PARAMS, order));
        // The amount shown is getPriceRmb with the ¥ unit, not the peso price.
        assertEquals(order.getPriceRmb(), text(pay, R.id.tvChargeMoney));
        assertEquals("¥", text(pay, R.id.tv_paytype_unit));
    }

    @Test
    public void shortNumberLeavesChargingOff() {
        loginByCode("09171110006");
        VoucherCenterActivity centre = launch(VoucherCenterActivity.class);
        waitFor("packages for no number", () -> !loading());
        typeNumber(centre, R.id.et_voucher_center_phone, "9171110006");
        waitFor("packages", () -> centre.findViewById(R.id.tv_voucher_center_charge).isEnabled() && !loading());
        // Dropping one digit (nine digits left) turns the charge button off at once, with no wait.
        typeNumber(centre, R.id.et_voucher_center_phone, "917111000");
        assertFalse(centre.findViewById(R.id.tv_voucher_center_charge).isEnabled());

        // On the home tab a short number is not sent on a tab switch: the packages for no number load.
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rv_home_charge_num);
        waitFor("home packages for no number", () -> operator(grid) == 1 && !loading());
        typeNumber(main, R.id.et_home_phone, "917111000");
        // One second of real time lets the requests the field started while typing finish, so the
        // grid checked below comes from the tab switch alone.
        long settled = System.currentTimeMillis() + 1000;
        waitFor("the field's earlier requests", () -> System.currentTimeMillis() > settled && !loading());
        // With a short number the tab switch loads the credit packages for no number, so charging
        // stays off.
        tap(main, R.id.rb_home_tab_tel);
        waitFor("credit packages", () -> combo(grid, 0).getType() == 1 && !loading());
        assertFalse(main.findViewById(R.id.tv_home_charge).isEnabled());
    }

    @Test
    public void numberBalanceQueryWithVerificationCode() {
        // The test does not log in first; the query runs on whichever number is typed.
        QueryTelFlowActivity query = launch(QueryTelFlowActivity.class);
        type(query, R.id.et_voucher_center_phone, "9221111261");
        tap(query, R.id.tv_query);
        View dialog = codeDialog(query);
        ((EditText) dialog.findViewById(R.id.et_input_code)).setText(server.lastCode("9221111261"));
        // cb_check is the consent box; without it tvSure only shows a toast, as the next test
        // checks.
        tap(dialog.findViewById(R.id.cb_check));
        tap(dialog.findViewById(R.id.tvSure));
        waitFor("balance", () -> "82.61".equals(text(query, R.id.tv_tel_charge_val)));
        assertEquals("1501MB", text(query, R.id.tv_flow_charge_val));
    }

    @Test
    public void numberBalanceQueryChecksEmptyNumberConsentAndWrongCode() {
        QueryTelFlowActivity query = launch(QueryTelFlowActivity.class);
        // Text from before any query, compared at the end to show that the failed query left it
        // unchanged.
        String noBalance = text(query, R.id.tv_tel_charge_val);
        tap(query, R.id.tv_query);
        waitForToast("请输入号码");
        type(query, R.id.et_voucher_center_phone, "9171110007");
        tap(query, R.id.tv_query);
        View dialog = codeDialog(query);
        ((EditText) dialog.findViewById(R.id.et_input_code)).setText("000000".equals(server.lastCode("9171110007")) ? "111111" : "000000");
        tap(dialog.findViewById(R.id.tvSure));
        waitForToast("请先同意授权菲岛APP查询SMART话费");
        tap(dialog.findViewById(R.id.cb_check));
        tap(dialog.findViewById(R.id.tvSure));
        // Only with consent ticked is the code sent, giving the wrong-code toast and no balance.
        waitForToast("验证码错误");
        assertEquals(noBalance, text(query, R.id.tv_tel_charge_val));
    }

    /** Types a number and lets the screen's 500 ms wait for more typing pass. */
    private static void typeNumber(Activity activity, int id, String number) {
        type(activity, id, number);
        // Without this idle the screen's delayed lookup for the number would not run, and waits on
        // the grid would see the old packages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The screen's loading overlay is up (it blocks taps until the server answered). */
    private static boolean loading() {
        // Null when no popup has been shown yet, which counts as not loading.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        return popup != null && popup.isShowing();
    }

    private static ComboBean combo(RecyclerView grid, int position) {
        // getItem can give null while the grid is empty or still loading; an empty ComboBean is
        // returned then, so its getters read defaults instead of throwing.
        ComboBean item = ((ChargeMoneyNumAdapter) grid.getAdapter()).getItem(position);
        return item == null ? new ComboBean() : item;
    }

    /**
     * The operator of the first item stands for the whole grid.
     */
    private static int operator(RecyclerView grid) {
        return combo(grid, 0).getOperatorId();
    }

    private static void tapItem(RecyclerView grid, int position) {
        // RecyclerView creates view holders only during layout, so the grid is measured at 1080 by
        // up to 2000 pixels and laid out first; otherwise findViewHolderForAdapterPosition gives
        // null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 2000);
        tap(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    private static Intent started(String what) {
        // A one-slot array carries the intent out of the lambda, which can capture only
        // effectively final locals; waitFor polls until nextStarted gives an intent.
        Intent[] started = new Intent[1];
        waitFor(what, () -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /** The order that the app handed to the payment screen. */
    private static MakeOrderBean orderStarted() {
        Intent pay = started("order created");
        // Fails unless the next started activity is the payment screen; the order travels as a
        // Serializable extra under PAY_TYPE_PARAMS.
        assertEquals(OrderPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        return (MakeOrderBean) pay.getSerializableExtra(OrderPayTypeActivity.PAY_TYPE_PARAMS);
    }

    /** The verification-code dialog that the query screen shows once the server asks for a code. */
    private static View codeDialog(QueryTelFlowActivity query) {
        String tag = "VerificationCodeDialogFragment";
        // Waits on the tag because the dialog appears only after the server has answered the
        // query.
        waitFor("code dialog", () -> query.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return shownFragment(query, tag).getView();
    }

    /** The phone's contacts: one number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true tells the system the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) row[i] = "_id".equals(projection[i]) ? 1 : "0922 111 0003";
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
