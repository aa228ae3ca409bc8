/*
 * Fills in the electricity, water and broadband bill forms as a signed-in user, follows the order
 * to the payment screen and checks the MakeOrderBean handed to it. Each screen first loads its
 * providers and a service fee of 20 from the server. The order's price is the amount typed plus
 * that fee, written with two decimals. Bill photos come from a faked album pick or camera shot,
 * which the screen then uploads. A separate test checks that a missing photo, a missing amount or
 * a short account number stops the order.
 */
package com.dalsatix.feidao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.mvp.ui.NetFeeActivity;
import com.dalsatix.feidao.mvp.ui.OrderPayTypeActivity;
import com.dalsatix.feidao.mvp.ui.PowerFeeActivity;
import com.dalsatix.feidao.mvp.ui.WaterFeeActivity;
import com.dalsatix.feidao.utils.sp.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14-J16: electricity, water and broadband bills, from the form to the payment screen. */
public class BillJobTest extends AppTestCase {

    /** The saved last payments (kept per file name in a static map) would otherwise carry over from the previous test. */
    @Before
    public void forgetLastPayments() throws Exception {
        // Reading a static field, so get takes null; clearing the map drops every cached instance,
        // and the next one is made afresh.
        Field instances = SharedPreferencesUtil.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
    }

    @Test
    public void electricityBillWithOtherProviderGoesToPayment() throws Exception {
        // Each test signs in with its own number, so its orders belong to a fresh user.
        loginByCode("09170001401");
        PowerFeeActivity screen = launch(PowerFeeActivity.class);
        waitForFee(screen);
        // The provider shown by default, before any choice.
        assertEquals("Meralco", text(screen, R.id.tvServiceProvider));

        // Another provider asks for the bill number, the name and the due date too.
        tap(screen, R.id.tvServiceProvider);
        DialogFragment providers = (DialogFragment) shownFragment(screen, "SelectProviderDialog");
        RecyclerView list = providers.getView().findViewById(R.id.rvSelectProvider);
        // The dialog's list has not been laid out yet, so it is measured and laid out by hand to
        // create the rows that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Row 1 is the second provider, which asks for the extra fields.
        tap(list.getChildAt(1));
        assertEquals("VECO", text(screen, R.id.tvServiceProvider));
        // The due-date row shows only for such a provider.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llDueDate).getVisibility());

        pickBillPhoto(screen, R.id.imgUploadPicWithoutExam, R.id.imgClosePicWithoutExam);
        type(screen, R.id.etAccountNum, "1234567890");
        type(screen, R.id.etBillNum, "B778899");
        type(screen, R.id.etUserName, "Juan Cruz");
        tap(screen, R.id.tvDueDate);
        // The date dialog's confirm button is found by its tag; confirming writes the date as
        // four, two and two digits joined by dashes.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("btnSubmit"));
        assertTrue(text(screen, R.id.tvDueDate).matches("\\d{4}-\\d{2}-\\d{2}"));
        type(screen, R.id.etPaymentAmount, "1500");

        MakeOrderBean order = confirmOrder(screen);
        // This screen's order type is 4; water gives 3 and broadband gives 5 below.
        assertEquals(4, order.getOrderType());
        // Example: the 1500 typed plus the fee of 20 gives 1520, written as 1520.00.
        assertEquals("1520.00", order.getPricePesos());
    }

    @Test
    public void waterBillGoesToPayment() throws Exception {
        loginByCode("09170001501");
        WaterFeeActivity screen = launch(WaterFeeActivity.class);
        waitForFee(screen);
        assertEquals("Manila Water", text(screen, R.id.tvServiceProvider));
        takeBillPhoto(screen);
        type(screen, R.id.etAccountNum, "55501234");
        type(screen, R.id.etPaymentAmount, "300");

        MakeOrderBean order = confirmOrder(screen);
        assertEquals(3, order.getOrderType());
        // 300 plus the fee of 20 gives 320.00.
        assertEquals("320.00", order.getPricePesos());
    }

    @Test
    public void broadbandBillGoesToPayment() {
        loginByCode("09170001601");
        NetFeeActivity screen = launch(NetFeeActivity.class);
        waitForFee(screen);
        assertEquals("Globe", text(screen, R.id.tvServiceProvider));
        type(screen, R.id.etAccountNum, "123456789");
        type(screen, R.id.etPaymentAmount, "1299");

        MakeOrderBean order = confirmOrder(screen);
        assertEquals(5, order.getOrderType());
        // 1299 plus 20 gives 1319.00; this screen orders without a bill photo.
        assertEquals("1319.00", order.getPricePesos());
    }

    @Test
    public void formChecksStopTheOrder() throws Exception {
        loginByCode("09170001402");
        PowerFeeActivity power = launch(PowerFeeActivity.class);
        waitForFee(power);
        type(power, R.id.etAccountNum, "1234567890");
        type(power, R.id.etPaymentAmount, "800");
        tap(power, R.id.tvConfirm);
        // Without a photo the order stops at the literal toast, before any dialog.
        assertEquals("请上传账单照片", ShadowToast.getTextOfLatestToast());

        pickBillPhoto(power, R.id.imgUploadPicWithExam, R.id.imgClosePicWithExam);
        // With the photo now present, an empty amount is the only failing check left.
        type(power, R.id.etPaymentAmount, "");
        tap(power, R.id.tvConfirm);
        assertEquals("请输入缴费金额", ShadowToast.getTextOfLatestToast());
        // No confirm dialog was shown, so nothing was ordered.
        assertNull(shownFragment(power, "submitOrderDialog"));

        NetFeeActivity net = launch(NetFeeActivity.class);
        waitForFee(net);
        // A five-digit account is refused here, while the nine digits in
        // broadbandBillGoesToPayment pass.
        type(net, R.id.etAccountNum, "12345");
        type(net, R.id.etPaymentAmount, "999");
        tap(net, R.id.tvConfirm);
        assertEquals("账号为9位数字，需要帮助请联系客服", ShadowToast.getTextOfLatestToast());
        assertNull(shownFragment(net, "submitOrderDialog"));
    }

    /** Waits for the providers and then the service fee to come from the server. */
    private static void waitForFee(Activity screen) {
        // The wait ends only when the fee view reads exactly 20, the fee the price checks rely on.
        waitFor("service fee", () -> "20".equals(text(screen, R.id.tvServiceFee)));
    }

    /** Picks a picture from the album as the picker hands it back; the screen compresses and uploads it. */
    private static void pickBillPhoto(FragmentActivity screen, int uploadId, int closeId) throws Exception {
        // Storage allowed earlier, so the album opens at once.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, uploadId);
        // The choice sheet is a dialog fragment under the tag header_select.
        DialogFragment sheet = (DialogFragment) shownFragment(screen, "header_select");
        tap(sheet.getView().findViewById(R.id.tvAlbum));
        // The permission library checks in the background before the album opens.
        waitFor("album", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // Removes the queued request so that its intent can be answered below.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File photo = new File(screen.getCacheDir(), "bill.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 64 by 48 JPEG gives the screen a real picture to compress and upload.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The album answers with the file's Uri as the data, as a picker does.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The close icon becomes visible once the upload has finished, so it marks the end of the
        // wait.
        waitFor("bill photo upload", () -> screen.findViewById(closeId).getVisibility() == View.VISIBLE);
    }

    /** Takes the bill's photo with the camera, which writes the picture where the screen asked. */
    private static void takeBillPhoto(FragmentActivity screen) throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(screen, R.id.imgUploadPicWithExam);
        DialogFragment sheet = (DialogFragment) shownFragment(screen, "header_select");
        tap(sheet.getView().findViewById(R.id.tvTakePhoto));
        waitFor("camera", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The screen chose where the camera writes, so the picture must be put there before the
        // answer.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A camera given EXTRA_OUTPUT answers with RESULT_OK and no data intent.
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
        waitFor("bill photo upload", () -> screen.findViewById(R.id.imgClosePicWithExam).getVisibility() == View.VISIBLE);
    }

    /** Confirms the filled form in the fee dialog and follows to the payment screen. */
    private static MakeOrderBean confirmOrder(FragmentActivity screen) {
        tap(screen, R.id.tvConfirm);
        DialogFragment dialog = (DialogFragment) shownFragment(screen, "submitOrderDialog");
        // The dialog shows the amount followed by P, and the service fee.
        assertTrue(visibleTexts(dialog.getView()).contains(text(screen, R.id.etPaymentAmount) + "P"));
        assertTrue(visibleTexts(dialog.getView()).contains(text(screen, R.id.tvServiceFee)));
        tap(dialog.getView().findViewById(R.id.tvConfirm));
        // The screen finishes once the server has created the order.
        waitFor("order created", screen::isFinishing);
        OrderPayTypeActivity pay = follow(OrderPayTypeActivity.class);
        // The payment screen gets the order as a Serializable extra under PAY_TYPE_PARAMS.
        return (MakeOrderBean) pay.getIntent().getSerializableExtra(OrderPayTypeActivity.PAY_TYPE_PARAMS);
    }
}
