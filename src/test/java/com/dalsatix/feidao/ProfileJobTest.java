/*
 * Robolectric tests of the mine tab and the screens it opens: the tab logged out and logged in,
 * the profile screen's avatar, name, password, phone, WeChat binding and logout, and the settings,
 * about-us and rules screens. Each test drives real activities through AppTestCase's helpers (tap,
 * type, follow, waitFor and the like) against the local server at localhost:8360 whose URLs the
 * assertions check. Where a screen needs a user, the test first logs in with loginByCode. Three
 * private helpers read a shown dialog's views, wait for the next started intent and build a test
 * picture. The WeChat sign-in hook is set inside one test and cleared after every test.
 */
package com.dalsatix.feidao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsatix.feidao.mvp.ui.AboutUsActivitry;
import com.dalsatix.feidao.mvp.ui.ChangePhoneActivity;
import com.dalsatix.feidao.mvp.ui.EditLoginPwdActivity;
import com.dalsatix.feidao.mvp.ui.HelpActivity;
import com.dalsatix.feidao.mvp.ui.LoginDefaultActivity;
import com.dalsatix.feidao.mvp.ui.MessageActivity;
import com.dalsatix.feidao.mvp.ui.MyInfoActivity;
import com.dalsatix.feidao.mvp.ui.PowerAccountActivity;
import com.dalsatix.feidao.mvp.ui.QualificationsAndRulesActivity;
import com.dalsatix.feidao.mvp.ui.SettingsActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8-J10: the mine tab, my info, settings, about us and the rules. */
public class ProfileJobTest extends AppTestCase {

    /**
     * Clears the WeChat user that a test hands to UMShareAPI, so a binding set in one test cannot
     * carry into the next, whatever order JUnit runs them in.
     */
    @After
    public void signOutOfWechat() {
        UMShareAPI.setSignedInUserForTest(null);
    }

    @Test
    public void mineTabLoggedOutThenLoggedInWithEntriesAndCustomerService() {
        // setup() takes the activity through create, start and resume; the controller is kept so
        // the screen can later be paused and resumed after login.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        // rb_three opens the mine tab; with no user logged in it must show the login prompt and
        // hide the user block.
        tap(main, R.id.rb_three);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvToLogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llUserInfo).getVisibility());
        // Opening my info while logged out sends the user to the login screen instead.
        tap(main, R.id.rlMyinfo);
        assertEquals(LoginDefaultActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(main, R.id.tvServiceCenter);
        // The customer service dialog appears asynchronously, so the test polls for its fragment
        // tag before reading the contact lines it lists.
        waitFor("customer service", () -> shownFragment(main, "keFuShowDialog") != null);
        assertTrue(visibleTexts(dialogView(main, "keFuShowDialog")).containsAll(Arrays.asList("feidao_kf01", "feidao_kf02", "800012345")));

        loginByCode("09171230008");
        // Login happens outside the activity, so pausing and resuming is what makes the tab read
        // the login state again; idle() then drains the posted work.
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.tvToLogin).getVisibility());
        assertEquals("09171230008", text(main, R.id.tvNickName));
        // entries and screens are parallel arrays: the view at index i must open the activity at
        // the same index, so both must be edited together.
        int[] entries = {R.id.rlMyinfo, R.id.imgSettings, R.id.imgMessage, R.id.tvHelpCenter, R.id.tvAboutUs};
        Class<?>[] screens = {MyInfoActivity.class, SettingsActivity.class, MessageActivity.class, HelpActivity.class, AboutUsActivitry.class};
        for (int i = 0; i < entries.length; i++) {
            tap(main, entries[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void myInfoRefreshesThenSetsTheAvatarFromAlbumOrCamera() throws Exception {
        loginByCode("09171230009");
        // Writing a stale name into the cached user proves the screen refreshes from the server:
        // the wait only ends once the phone number sent back replaces it.
        app().getUserBean().setUsername("stale");
        final MyInfoActivity info = launch(MyInfoActivity.class);
        waitFor("refresh", () -> "09171230009".equals(text(info, R.id.tvInfoUser)));

        // Storage permissions are granted first so tapping the album goes straight to the picker
        // instead of a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info, R.id.imgInfoAvatar);
        tap(dialogView(info, "header_select").findViewById(R.id.tvAlbum));
        // The pick intent starts only after the server replies, so startedAfterReply polls for it
        // and checks that it is ACTION_PICK.
        Intent album = startedAfterReply(Intent.ACTION_PICK);
        // The result hands back a file Uri to the generated picture; the upload then sets the
        // avatar to a jpg under the server's files path, which the regex checks.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        waitFor("avatar uploaded", () -> app().getUserBean().getAvatar() != null);
        assertTrue(app().getUserBean().getAvatar().matches("http://localhost:8360/files/.*\\.jpg"));
        // The album URL is kept so the camera step can be judged by the avatar changing.
        String fromAlbum = app().getUserBean().getAvatar();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        tap(info, R.id.imgInfoAvatar);
        tap(dialogView(info, "header_select").findViewById(R.id.tvTakePhoto));
        Intent camera = startedAfterReply(MediaStore.ACTION_IMAGE_CAPTURE);
        // The test writes the picture into the output Uri the screen supplied and returns
        // RESULT_OK with no data, as a camera app would after saving there.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
            Files.copy(photo().toPath(), out);
        }
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor("photo uploaded", () -> !fromAlbum.equals(app().getUserBean().getAvatar()));
    }

    @Test
    public void myInfoChangesTheUserNameThenSetsAndChangesThePassword() {
        loginByCode("09171230011");
        ActivityController<MyInfoActivity> controller = Robolectric.buildActivity(MyInfoActivity.class).setup();
        MyInfoActivity info = controller.get();
        // tvInfoUser opens the edit screen for the name; later taps on tvInfoEditPwd open the same
        // activity for the password.
        tap(info, R.id.tvInfoUser);
        EditLoginPwdActivity edit = follow(EditLoginPwdActivity.class);
        type(edit, R.id.etInputUserName, "abc");
        // A three-letter name keeps confirm disabled; the six-character name enables it.
        assertFalse(edit.findViewById(R.id.tvConfirm).isEnabled());
        type(edit, R.id.etInputUserName, "j9name");
        tap(edit, R.id.tvConfirm);
        waitForToast(app().getString(R.string.text_success));

        tap(info, R.id.tvInfoEditPwd);
        edit = follow(EditLoginPwdActivity.class);
        // The two fields differ, so the screen must toast pwd_diff and stay open; fixing only the
        // second field is then enough to set the password.
        type(edit, R.id.etInputFirstPwd, "abc123");
        type(edit, R.id.etInputSecondPwd, "abc124");
        tap(edit, R.id.tvConfirm);
        waitForToast(app().getString(R.string.pwd_diff));
        type(edit, R.id.etInputSecondPwd, "abc123");
        tap(edit, R.id.tvConfirm);
        waitFor("password set", edit::isFinishing);
        // Resuming makes the profile reload: the new name appears and the password row switches to
        // my_info_edit_pwd, showing that a password now exists.
        controller.pause().resume();
        assertEquals("j9name", text(info, R.id.tvInfoUser));
        assertEquals(app().getString(R.string.my_info_edit_pwd), text(info, R.id.tvInfoEditPwd));

        tap(info, R.id.tvInfoEditPwd);
        edit = follow(EditLoginPwdActivity.class);
        // With a password set, the first field is read as the old password: a wrong one is
        // rejected by toast, and abc123 from the step above lets the change finish.
        type(edit, R.id.etInputFirstPwd, "wrong1");
        type(edit, R.id.etInputSecondPwd, "newpw1");
        tap(edit, R.id.tvConfirm);
        waitForToast("原密码错误");
        type(edit, R.id.etInputFirstPwd, "abc123");
        tap(edit, R.id.tvConfirm);
        waitFor("password changed", edit::isFinishing);
    }

    @Test
    public void myInfoChangesPhoneBindsWechatOpensAccountsAndLogsOut() {
        loginByCode("09171230010");
        final MyInfoActivity info = launch(MyInfoActivity.class);
        tap(info, R.id.tvInfoPhone);
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        // The first screen comes up filled with the current number and verifies it by code before
        // a new one can be entered.
        assertEquals("09171230010", text(change, R.id.etNewPhone));
        tap(change, R.id.tvGetPhoneCode);
        type(change, R.id.etPhoneCode, waitForCode("09171230010"));
        tap(change, R.id.tvConfirm);
        // Confirming starts a second ChangePhoneActivity after the server replies; that exact
        // intent is launched so the new-number step runs with its extras.
        change = launch(ChangePhoneActivity.class, startedAfterReply(null));
        // The picked country sets the area code stored for the user, 65 as asserted below.
        pickCountry(change, R.id.tvArea, "新加坡");
        type(change, R.id.etNewPhone, "09181230010");
        tap(change, R.id.tvGetPhoneCode);
        type(change, R.id.etPhoneCode, waitForCode("09181230010"));
        tap(change, R.id.tvConfirm);
        waitForToast(app().getString(R.string.rebind_success));
        assertEquals("09181230010", app().getUserBean().getMobileNo());
        assertEquals("65", app().getUserBean().getAreaCode());

        Map<String, String> wechat = new HashMap<>();
        wechat.put("unionid", "wx-j9");
        wechat.put("name", "微信j9");
        // Handing UMShareAPI a signed-in user with this unionid and name lets the tap on the bind
        // row finish without a WeChat client.
        UMShareAPI.setSignedInUserForTest(wechat);
        tap(info, R.id.tvInfoWechatBindStatus);
        // The name shows at once; the user's reload that follows is let through before the unbind.
        waitFor("wechat bound and reloaded", () -> "微信j9".equals(text(info, R.id.tvInfoWechatBindStatus))
                && repliesArrived());
        // idle() drains the finished reload so the unbind tap starts from a settled screen.
        idle();
        // Tapping the row again while bound asks to unbind; after confirming, the row goes back to
        // the bind label.
        tap(info, R.id.tvInfoWechatBindStatus);
        tap(dialogView(info, "isUnBindDialog").findViewById(R.id.tvConfirm));
        waitForToast(app().getString(R.string.unbind_success));
        assertEquals("绑定", text(info, R.id.tvInfoWechatBindStatus));

        tap(info, R.id.ll_power_account);
        assertEquals(PowerAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logging out clears the login at once, but the screen finishes only after a delay, hence
        // the 500 ms of looper time before the check.
        tap(info, R.id.btnLogOut);
        tap(dialogView(info, "isLogOutDialog").findViewById(R.id.tvConfirm));
        assertFalse(app().isLogin());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(info.isFinishing());
    }

    @Test
    public void settingsClearTheCacheAndOpenProtocolAboutUsAndRules() throws Exception {
        // The junk file holds 20480 zero bytes, so the cache size reads 20480 / 1024 = 20.00 KB;
        // clearing must delete the file and show 0 K.
        File junk = new File(app().getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[20480]);
        SettingsActivity settings = launch(SettingsActivity.class);
        assertEquals("20.00 KB", text(settings, R.id.tv_cache));
        tap(settings, R.id.tv_cache);
        // The clear-cache prompt is shown under the isLogOutDialog tag.
        tap(dialogView(settings, "isLogOutDialog").findViewById(R.id.tvConfirm));
        assertEquals("0 K", text(settings, R.id.tv_cache));
        assertFalse(junk.exists());
        tap(settings, R.id.tv_protocol);
        // The protocol page opens in a screen that gets its address in the mUrl extra, built on
        // the local server's base URL.
        assertEquals("http://localhost:8360/page/protocol.html", nextStarted().getStringExtra("mUrl"));

        tap(settings, R.id.tvAboutUs);
        AboutUsActivitry about = follow(AboutUsActivitry.class);
        assertEquals(" V" + BuildConfig.VERSION_NAME, text(about, R.id.tv_app_version));
        tap(about, R.id.tv_mine_check_update);
        // With no newer version published the check only toasts; after publishVersion with status
        // 1 the new-version dialog appears with the version title, the content and no cancel
        // button.
        waitForToast("当前已经是最新版本");
        server.publishVersion("1.3.0", "修复支付问题", 1);
        tap(about, R.id.tv_mine_check_update);
        waitFor("new version", () -> about.getSupportFragmentManager().findFragmentByTag("newVersionDialog") != null);
        View update = dialogView(about, "newVersionDialog");
        assertEquals("版本1.3.0更新内容如下：", ((TextView) update.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("修复支付问题", ((TextView) update.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.tvCancle).getVisibility());
        tap(about, R.id.tv_mine_protocol_explain);
        QualificationsAndRulesActivity rules = follow(QualificationsAndRulesActivity.class);
        RecyclerView groups = rules.findViewById(R.id.rv_qualifications_rules);
        // Three rule groups are listed; expanding the first group's question list shows its five
        // answers.
        assertEquals(3, groups.getAdapter().getItemCount());
        View first = groups.findViewHolderForAdapterPosition(0).itemView;
        tap(first.findViewById(R.id.btn_rv_question_list));
        RecyclerView answers = first.findViewById(R.id.rv_question_qs_content);
        assertEquals(View.VISIBLE, answers.getVisibility());
        assertEquals(5, answers.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    private static View dialogView(FragmentActivity activity, String tag) {
        // Reads the view tree of the DialogFragment shown under the tag; when none is shown the
        // null result fails with a NullPointerException.
        return ((DialogFragment) shownFragment(activity, tag)).getDialog().getWindow().getDecorView();
    }

    /** Waits for the screen to start something (of the action, when given) after a reply. */
    private static Intent startedAfterReply(String action) {
        // A one-element array lets the lambda keep the intent it polled, since a captured local
        // must be effectively final; a null action skips the action check.
        final Intent[] next = {null};
        waitFor("next screen", () -> (next[0] = nextStarted()) != null);
        if (action != null) assertEquals(action, next[0].getAction());
        return next[0];
    }

    /** A picture in the phone's gallery, big enough to be compressed. */
    private static File photo() throws Exception {
        // Every pixel comes from a Random seeded with 9, so the picture is the same on every run
        // and PNG cannot shrink it much.
        BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(9);
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 400; y++) image.setRGB(x, y, random.nextInt());
        }
        // Saved in the external cache dir, the file both the album result and the camera copy read
        // from.
        File file = new File(app().getExternalCacheDir(), "photo.png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
