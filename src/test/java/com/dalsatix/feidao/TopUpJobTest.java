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
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import com.dalsatix.feidao.web.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2 home tab, J11 my balance, J12 top-up centre, J13 a number's balance. */
public class TopUpJobTest extends AppTestCase {

    @Test
    public void homeTabLoadsPackagesForTwoNumbersAndOrdersOne() {
        loginByCode("09171110001");
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rv_home_charge_num);
        typeNumber(main, R.id.et_home_phone, "9171110001");
        waitFor("Globe data packages", () -> operator(grid) == 1 && combo(grid, 0).getType() == 2);
        tap(main, R.id.rb_home_tab_tel);
        waitFor("Globe credit packages", () -> combo(grid, 0).getType() == 1);
        typeNumber(main, R.id.et_home_phone, "9181110002");
        waitFor("Smart credit packages", () -> operator(grid) == 2);
        assertTrue(main.findViewById(R.id.tv_home_charge).isEnabled());

        tapItem(grid, 2);
        tap(main, R.id.tv_home_charge);
        DialogFragment dialog = (DialogFragment) shownFragment(main, "submitOrderDialog");
        assertTrue(visibleTexts(dialog.getView()).containsAll(java.util.Arrays.asList("100P", "09181110002")));
        tap(dialog.getView().findViewById(R.id.tvConfirm));
        MakeOrderBean order = orderStarted();
        assertEquals(1, order.getOrderType());
        assertEquals("100P", order.getSchemeMess());
    }

    @Test
    public void homeTabBannersBadgeMustSeeContactsAndShortcuts() {
        MainActivity main = launch(MainActivity.class);
        Banner banner = main.findViewById(R.id.banner_home_ad);
        waitFor("banners", () -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals("http://localhost:8360/page/banner1.html", nextStarted().getStringExtra("mUrl"));
        tap(main, R.id.tv_home_flow_charge);
        assertEquals(LoginDefaultActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(main, R.id.tv_home_charge_must_see);
        assertNotNull(shownFragment(main, "feidaoChargeMustDialog"));

        loginByCode("09171110002");
        server.pushPowerBill("09171110002", "1000200030", "500");
        main = launch(MainActivity.class);
        MainActivity home = main;
        waitFor("unread badge", () -> "1".equals(text(home, R.id.tv_home_message_num)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_home_message_num).getVisibility());

        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(main, R.id.iv_get_phone_contacts);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        waitFor("contact number", () -> "9221110003".equals(text(home, R.id.et_home_phone)));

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
        Intent[] started = new Intent[1];
        waitFor("code check", () -> (started[0] = nextStarted()) != null);
        GetPhoneCodeActivity code = launch(GetPhoneCodeActivity.class, started[0]);
        EditText firstBox = (EditText) ((ViewGroup) code.findViewById(R.id.etInputCodeFirstCheck)).getChildAt(0);
        firstBox.setText(server.lastCode("09171111389"));
        waitFor("code accepted", code::isFinishing);
        shadowOf(query).receiveResult(started[0], shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertEquals("33.89", text(query, R.id.tv_query_tel_num));
        assertEquals("1.47", text(query, R.id.tv_query_flow_num));
        assertTrue(text(query, R.id.tvTitleFlux).contains("GB"));

        query = launch(QueryTelChargeActivity.class);
        QueryTelChargeActivity again = query;
        waitFor("balance without code", () -> "1.47".equals(text(again, R.id.tv_query_flow_num)));
        assertEquals(null, nextStarted());
    }

    @Test
    public void topUpCentreOrdersDataForTheSecondNumber() {
        loginByCode("09171110004");
        Intent intent = new Intent(app(), VoucherCenterActivity.class).putExtra("step_type", "STEP_TO_FLOW");
        VoucherCenterActivity centre = launch(VoucherCenterActivity.class, intent);
        RecyclerView grid = centre.findViewById(R.id.rv_voucher_center_charge_num);
        typeNumber(centre, R.id.et_voucher_center_phone, "9171110004");
        waitFor("Globe data packages", () -> operator(grid) == 1 && centre.findViewById(R.id.tv_voucher_center_charge).isEnabled());
        typeNumber(centre, R.id.et_voucher_center_phone, "9221110005");
        waitFor("Sun data packages", () -> operator(grid) == 3);

        tapItem(grid, 1);
        tap(centre, R.id.tv_voucher_center_charge);
        DialogFragment dialog = (DialogFragment) shownFragment(centre, "submitOrderDialog");
        assertEquals("3GB有效期7天", ((android.widget.TextView) dialog.getView().findViewById(R.id.tv_service_charge_schemeMess)).getText().toString());
        tap(dialog.getView().findViewById(R.id.tvConfirm));
        MakeOrderBean order = orderStarted();
        assertEquals(2, order.getOrderType());
        assertEquals("3GB有效期7天", order.getSchemeMess());
    }

    @Test
    public void shortNumberLeavesChargingOff() {
        loginByCode("09171110006");
        VoucherCenterActivity centre = launch(VoucherCenterActivity.class);
        typeNumber(centre, R.id.et_voucher_center_phone, "9171110006");
        waitFor("packages", () -> centre.findViewById(R.id.tv_voucher_center_charge).isEnabled());
        typeNumber(centre, R.id.et_voucher_center_phone, "917111000");
        assertFalse(centre.findViewById(R.id.tv_voucher_center_charge).isEnabled());
    }

    @Test
    public void numberBalanceQueryWithVerificationCode() {
        QueryTelFlowActivity query = launch(QueryTelFlowActivity.class);
        type(query, R.id.et_voucher_center_phone, "9221111261");
        tap(query, R.id.tv_query);
        waitFor("code dialog", () -> query.getSupportFragmentManager().findFragmentByTag("VerificationCodeDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) shownFragment(query, "VerificationCodeDialogFragment");
        ((EditText) dialog.getView().findViewById(R.id.et_input_code)).setText(server.lastCode("9221111261"));
        tap(dialog.getView().findViewById(R.id.cb_check));
        tap(dialog.getView().findViewById(R.id.tvSure));
        waitFor("balance", () -> "82.61".equals(text(query, R.id.tv_tel_charge_val)));
        assertEquals("1501MB", text(query, R.id.tv_flow_charge_val));
    }

    @Test
    public void numberBalanceQueryChecksEmptyNumberConsentAndWrongCode() {
        QueryTelFlowActivity query = launch(QueryTelFlowActivity.class);
        tap(query, R.id.tv_query);
        waitForToast("请输入号码");
        type(query, R.id.et_voucher_center_phone, "9171110007");
        tap(query, R.id.tv_query);
        waitFor("code dialog", () -> query.getSupportFragmentManager().findFragmentByTag("VerificationCodeDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) shownFragment(query, "VerificationCodeDialogFragment");
        ((EditText) dialog.getView().findViewById(R.id.et_input_code)).setText("000000".equals(server.lastCode("9171110007")) ? "111111" : "000000");
        tap(dialog.getView().findViewById(R.id.tvSure));
        waitForToast("请先同意授权菲岛APP查询SMART话费");
        tap(dialog.getView().findViewById(R.id.cb_check));
        tap(dialog.getView().findViewById(R.id.tvSure));
        waitForToast("验证码错误");
        assertEquals("", text(query, R.id.tv_tel_charge_val).replace("一 一", ""));
    }

    /** Types a number and lets the screen's 500 ms wait for more typing pass. */
    private static void typeNumber(Activity activity, int id, String number) {
        type(activity, id, number);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static ComboBean combo(RecyclerView grid, int position) {
        ComboBean item = ((ChargeMoneyNumAdapter) grid.getAdapter()).getItem(position);
        return item == null ? new ComboBean() : item;
    }

    private static int operator(RecyclerView grid) {
        return combo(grid, 0).getOperatorId();
    }

    private static void tapItem(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 2000);
        tap(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The order that the app handed to the payment screen. */
    private static MakeOrderBean orderStarted() {
        Intent[] started = new Intent[1];
        waitFor("order created", () -> (started[0] = nextStarted()) != null);
        assertEquals(OrderPayTypeActivity.class.getName(), started[0].getComponent().getClassName());
        return (MakeOrderBean) started[0].getSerializableExtra(OrderPayTypeActivity.PAY_TYPE_PARAMS);
    }

    /** The phone's contacts: one number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"0922 111 0003"});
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
