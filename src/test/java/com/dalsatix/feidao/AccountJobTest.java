/*
 * Drives the account screens end to end against the ServerStub: password login by account name,
 * WeChat sign-in, SMS-code and password login by phone, registration after an unknown WeChat
 * sign-in, the three-step password reset, and binding WeChat and then a phone after a first login.
 * The server-side preconditions are set up through the app's own DataModel requests via serverDoes
 * rather than through screens: an existing user, a password or a bound WeChat id. WeChat sign-in
 * is faked with a user map handed to UMShareAPI.setSignedInUserForTest, and signOutOfWechat clears
 * it after every test. Screens started for a result are launched by hand from the queued intent.
 * Their answer is passed back with receiveResult, because nothing returns it on its own here.
 */
package com.dalsatix.feidao;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.dalsatix.feidao.adapter.CountryAreaAdapter;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.ui.BindPhoneActivity;
import com.dalsatix.feidao.mvp.ui.BindWeChatActivity;
import com.dalsatix.feidao.mvp.ui.FindLoginPwdActivity;
import com.dalsatix.feidao.mvp.ui.GetPhoneAreaActivity;
import com.dalsatix.feidao.mvp.ui.GetPhoneCodeActivity;
import com.dalsatix.feidao.mvp.ui.LoginActivity;
import com.dalsatix.feidao.mvp.ui.LoginDefaultActivity;
import com.dalsatix.feidao.mvp.ui.RegisterActivity;
import com.dalsatix.feidao.request.DataModel;
import com.dalsatix.feidao.utils.sp.SharedPreferencesUtil;
import com.dalsatix.feidao.widget.CodeCommitDialog;
import com.dalsatix.feidao.widget.VerificationCodeInput;
import com.lzy.okgo.model.HttpParams;
import com.sahooz.library.SideBar;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J3-J7: login by account, WeChat or phone, register, forgotten password, binding WeChat and a phone. */
public class AccountJobTest extends AppTestCase {

    @After
    public void signOutOfWechat() {
        // The fake WeChat user is set through a static method and outlives the test, so without
        // this a later tap on the WeChat button would sign in as this test's user.
        UMShareAPI.setSignedInUserForTest(null);
    }

    @Test
    public void accountLoginSavesSessionPromptsBindingAndWechatLoginReturns() {
        // Creates the account on the server directly, so the screen only has to log in.
        register("j3user", "abc123");
        LoginDefaultActivity login = launch(LoginDefaultActivity.class);
        type(login, R.id.etPhone, "j3user");
        // Tapping login while the password field is still empty stops at a toast and sends
        // nothing.
        tap(login, R.id.tvToLogin);
        waitForToast(str(R.string.please_input_pwd));
        type(login, R.id.etInputPwd, "abc123");
        // The show button (its picture says 隐藏 once selected) shows the password.
        tap(login, R.id.imgPwdVisible);
        assertTrue(login.findViewById(R.id.imgPwdVisible).isSelected());
        assertFalse(((EditText) login.findViewById(R.id.etInputPwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login, R.id.tvToLogin);
        // Login goes through the server, so the check polls while its replies are delivered to the
        // main thread.
        waitFor("login", () -> app().isLogin());
        assertEquals("j3user", app().getUserBean().getUsername());
        // The token held in memory must equal the one stored under TOKEN_KEY in the SP_USER
        // preferences.
        assertEquals(app().getToken(), app().getSharedPreferences(CONSTANT_ClASS.SP_USER, 0).getString(CONSTANT_ClASS.TOKEN_KEY, ""));
        // A first account login without WeChat bound goes on to the WeChat binding screen; follow
        // fails if any other screen was started.
        follow(BindWeChatActivity.class);

        // WeChat sign-in of a user whose WeChat and phone are bound: logged in, back where the user was.
        wechatBoundPhoneUser("09171230003", "wx-j3");
        login = launch(LoginDefaultActivity.class);
        // The fake user carries the union id bound just above, so the server finds the phone user
        // instead of offering registration.
        UMShareAPI.setSignedInUserForTest(wechat("wx-j3"));
        tap(login, R.id.imgLoginWechat);
        waitFor("wechat login", () -> app().isLogin());
        assertEquals("09171230003", app().getUserBean().getMobileNo());
        // The login screen closes itself after a successful WeChat login.
        assertTrue(login.isFinishing());

        // The login-type popup opens phone login by code.
        login = launch(LoginDefaultActivity.class);
        tap(login, R.id.imgLogMore);
        // The popup is the newest window, so topWindow returns its content.
        tap(topWindow().findViewById(R.id.tv_code));
        // The "type" extra chooses the mode LoginActivity opens in; loginIntent builds the same
        // extra.
        assertEquals("code", nextStarted().getStringExtra("type"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneLoginByCodeThenByPassword() {
        phoneUserWithPassword("09181230004", "pass1234");
        LoginActivity login = launch(LoginActivity.class, loginIntent("code"));
        type(login, R.id.etPhone, "09181230004");
        // Typing a number sends a request under a loading popup; settle waits until the screen's
        // own window is on top again before the tap.
        settle(login);
        tap(login, R.id.tvToLogin);
        // The code screen is started for a result, so it is launched by hand from the queued
        // intent.
        Intent toCode = startedAfterReply(GetPhoneCodeActivity.class);
        GetPhoneCodeActivity code = launch(GetPhoneCodeActivity.class, toCode);
        // The area, +63 here, is shown before the number with one space between them.
        assertEquals("+63 09181230004", text(code, R.id.tvAreaAndPhone));
        // server.lastCode gives the code the ServerStub issued for this number, which a user would
        // read from the SMS.
        typeCode(code, server.lastCode("09181230004"));
        waitFor("code login", () -> app().isLogin());
        // Advances the main looper's clock by 300 ms and runs the tasks posted with a delay, after
        // which the code screen must be finishing.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(code.isFinishing());
        // Hands RESULT_OK from the code screen back to the login screen, which must then close as
        // well.
        shadowOf(login).receiveResult(toCode, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        // Signs out so that the second half logs in by password from a signed-out state.
        app().logOut(app());

        login = launch(LoginActivity.class, loginIntent("pwd"));
        type(login, R.id.etPhone, "09181230004");
        settle(login);
        tap(login, R.id.tvToLogin);
        waitForToast(str(R.string.please_input_pwd));
        type(login, R.id.etInputPwd, "pass1234");
        tap(login, R.id.tvToLogin);
        waitFor("login", () -> app().isLogin());
        assertTrue(login.isFinishing());
        assertEquals("09181230004", app().getUserBean().getMobileNo());
    }

    @Test
    public void unregisteredNumberIsOfferedCodeLogin() {
        LoginActivity login = launch(LoginActivity.class, loginIntent("pwd"));
        // pickCountry takes the first match for the search text, which must set the area to +65.
        pickCountry(login, R.id.tvAreaCode, "新加坡");
        assertEquals("+65", text(login, R.id.tvAreaCode));
        type(login, R.id.etPhone, "09221230005");
        // An unregistered number makes the screen offer code login in a CodeCommitDialog instead
        // of asking for a password.
        waitFor("code login offer", () -> ShadowDialog.getLatestDialog() instanceof CodeCommitDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvWidgetDialogCommit));
        // Committing requests an SMS code and starts the code screen only after the reply, with
        // the chosen +65 area carried along.
        GetPhoneCodeActivity code = followAfterReply(GetPhoneCodeActivity.class);
        assertEquals("+65 09221230005", text(code, R.id.tvAreaAndPhone));
        // lastCode is non-null only once the ServerStub has issued a code for that number.
        assertNotNull(server.lastCode("09221230005"));
    }

    @Test
    public void unknownWechatRegistersWithFormChecksThenLogsInWithTheAccount() {
        LoginDefaultActivity login = launch(LoginDefaultActivity.class);
        UMShareAPI.setSignedInUserForTest(wechat("wx-j5"));
        tap(login, R.id.imgLoginWechat);
        // An unknown WeChat user is sent to registration, and the literal toast is checked below.
        RegisterActivity register = followAfterReply(RegisterActivity.class);
        assertEquals("该账号未注册，请先注册", ShadowToast.getTextOfLatestToast());
        tap(register, R.id.tvToRegister);
        waitForToast(str(R.string.please_input_phone));
        type(register, R.id.etPhone, "j5user");
        type(register, R.id.etInputPwd, "abc123");
        // Passwords that differ by one character are refused with the mismatch toast.
        type(register, R.id.etInputCommitPwd, "abc124");
        tap(register, R.id.tvToRegister);
        waitForToast(str(R.string.input_pwd_not_equals));
        // Five matching characters are refused for length, while the six below are accepted.
        type(register, R.id.etInputPwd, "abc12");
        type(register, R.id.etInputCommitPwd, "abc12");
        tap(register, R.id.tvToRegister);
        waitForToast(str(R.string.input_pwd_not_match_lenght));
        type(register, R.id.etInputPwd, "abc123");
        type(register, R.id.etInputCommitPwd, "abc123");
        tap(register, R.id.tvToRegister);

        // Registration returns to the login screen with the new account name already filled in.
        login = followAfterReply(LoginDefaultActivity.class);
        assertEquals(str(R.string.register_success), ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        assertEquals("j5user", text(login, R.id.etPhone));
        // The new account already has WeChat attached, so logging in leads on to phone binding.
        tap(login, R.id.tvToLogin);
        startedAfterReply(BindPhoneActivity.class);
        // The account is kept for the next login; the password is not.
        SharedPreferencesUtil saved = SharedPreferencesUtil.getInstance(app(), "feidao_project");
        assertEquals("j5user", saved.getData("account", ""));
        // The empty default coming back means no password was stored.
        assertEquals("", saved.getData("password", ""));
        assertEquals("j5user", app().getUserBean().getUsername());
        // The union id from the WeChat sign-in was attached to the new account.
        assertEquals("wx-j5", app().getUserBean().getWechatUnionId());
    }

    @Test
    public void forgottenPasswordInThreeStepsWithTheCountryPicker() {
        phoneUserWithPassword("09181230006", "oldpass1");
        // Step one starts with pageType 3; each later step is a new FindLoginPwdActivity that the
        // previous step starts.
        FindLoginPwdActivity find = launch(FindLoginPwdActivity.class, new Intent(app(), FindLoginPwdActivity.class).putExtra("pageType", 3));
        tap(find, R.id.tvAreaCode);
        Intent pick = nextStarted();
        GetPhoneAreaActivity picker = launch(GetPhoneAreaActivity.class, pick);
        RecyclerView list = picker.findViewById(R.id.rv_pick);
        CountryAreaAdapter countries = (CountryAreaAdapter) list.getAdapter();
        // More than 200 rows shows that the full country list is loaded, not a filtered one.
        assertTrue(countries.getItemCount() > 200);
        SideBar side = picker.findViewById(R.id.side);
        // A touch at 5.5/27 of the bar's height falls in the middle of the sixth of 27 equal
        // bands, between 5/27 and 6/27, which the test expects to be F.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, side.getHeight() * 5.5f / 27, 0));
        idle();
        assertEquals("F", text(picker, R.id.tv_letter));
        // The list must scroll so that the first entry under F is the top visible row.
        assertEquals(countries.getLetterPosition("F"), ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Lifts the finger so that the side bar's touch ends before the search is used.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        type(picker, R.id.et_search, "菲律");
        // The search text leaves two rows, and the row at position 1 is tapped.
        assertEquals(2, countries.getItemCount());
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(picker.isFinishing());
        // Finishing the picker does not deliver its result here, so its result intent is passed
        // back by hand.
        shadowOf(find).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("+63", text(find, R.id.tvAreaCode));

        type(find, R.id.etPhone, "09181230006");
        tap(find, R.id.tvNext);
        // The screen starts the next step only after the server answers the code request, hence
        // the wait for that reply.
        find = followAfterReply(FindLoginPwdActivity.class);
        assertEquals("09181230006", text(find, R.id.tvPhoneFind));
        type(find, R.id.etInputCode, server.lastCode("09181230006"));
        tap(find, R.id.tvNext);
        find = followAfterReply(FindLoginPwdActivity.class);
        type(find, R.id.etInputPwd, "new");
        tap(find, R.id.tvNext);
        // A three-letter password breaks the rule and keeps the user on the third step.
        waitForToast(str(R.string.pwd_rule));
        type(find, R.id.etInputPwd, "newpass1");
        tap(find, R.id.tvNext);
        waitForToast(str(R.string.text_success));
        assertTrue(find.isFinishing());
    }

    @Test
    public void firstLoginBindsWechatThenPhone() {
        register("j7user", "abc123");
        LoginDefaultActivity login = launch(LoginDefaultActivity.class);
        type(login, R.id.etPhone, "j7user");
        type(login, R.id.etInputPwd, "abc123");
        tap(login, R.id.tvToLogin);
        // A first login without WeChat bound goes to the binding screen, which is started for a
        // result.
        Intent toWechat = startedAfterReply(BindWeChatActivity.class);
        BindWeChatActivity bindWechat = launch(BindWeChatActivity.class, toWechat);
        tap(bindWechat, R.id.bt_bind);
        // No WeChat user is set yet, so the sign-in is cancelled and the screen shows the literal
        // toast.
        waitForToast("取消绑定操作");
        UMShareAPI.setSignedInUserForTest(wechat("wx-j7"));
        tap(bindWechat, R.id.bt_bind);
        // A successful bind starts phone binding for a result and stores the union id on the
        // current user.
        Intent toPhone = startedAfterReply(BindPhoneActivity.class);
        assertEquals("wx-j7", app().getUserBean().getWechatUnionId());

        final BindPhoneActivity bindPhone = launch(BindPhoneActivity.class, toPhone);
        tap(bindPhone, R.id.tvToDo);
        waitForToast(str(R.string.please_input_phone));
        // Here the country list is opened from tvArea, while the chosen code is shown in
        // tvAreaCode.
        pickCountry(bindPhone, R.id.tvArea, "新加坡");
        assertEquals("+65", text(bindPhone, R.id.tvAreaCode));
        type(bindPhone, R.id.etNewPhone, "09171230007");
        tap(bindPhone, R.id.tvGetPhoneCode);
        // waitForCode also waits for the app to get the reply, so the loading cover is gone before
        // the code is typed.
        type(bindPhone, R.id.etPhoneCode, waitForCode("09171230007"));
        tap(bindPhone, R.id.tvToDo);
        waitFor("phone bound", bindPhone::isFinishing);
        assertEquals("09171230007", app().getUserBean().getMobileNo());
        // The stored area code has no plus sign, unlike the +65 shown on screen.
        assertEquals("65", app().getUserBean().getAreaCode());
        // Results go back down the chain, from phone binding to WeChat binding and then from
        // WeChat binding to login; each screen must close on RESULT_OK.
        shadowOf(bindWechat).receiveResult(toPhone, Activity.RESULT_OK, null);
        assertTrue(bindWechat.isFinishing());
        shadowOf(login).receiveResult(toWechat, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private static Intent loginIntent(String type) {
        // The tests use "code" and "pwd" as the values of this extra.
        return new Intent(app(), LoginActivity.class).putExtra("type", type);
    }

    /** Lets the screen's pending request answer (its loading popup closes). */
    private static void settle(final Activity activity) {
        // While the loading popup is up it is the newest window, so the decor views match only
        // once it has closed.
        waitFor("reply", () -> topWindow() == activity.getWindow().getDecorView());
    }

    /** Waits until the screen asks to start the next one, then starts it. */
    private static <T extends Activity> T followAfterReply(Class<T> type) {
        // Launches the intent by hand, because queued starts are not carried out on their own
        // here.
        return launch(type, startedAfterReply(type));
    }

    private static Intent startedAfterReply(Class<?> type) {
        // A one-element array lets the lambda keep the intent it polled.
        final Intent[] next = {null};
        // Each poll removes the next queued intent, so an unrelated start queued earlier ends the
        // wait and then fails the class check below.
        waitFor(type.getSimpleName(), () -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Types the code into the first box; the input spreads it over the others. */
    private static void typeCode(Activity activity, String code) {
        VerificationCodeInput input = activity.findViewById(R.id.etInputCode);
        ((EditText) input.getChildAt(0)).setText(code);
        // Lets the input's text listeners run and spread the code over the boxes.
        idle();
    }

    private static String str(int id) {
        // Expectations are read from the app's own string resources, so they follow the texts the
        // screens show.
        return app().getString(id);
    }

    private static Map<String, String> wechat(String unionId) {
        // openid and name are derived from the union id, so one argument gives a consistent fake
        // user.
        Map<String, String> user = new HashMap<>();
        user.put("unionid", unionId);
        user.put("openid", "open-" + unionId);
        user.put("name", "微信" + unionId);
        return user;
    }

    /**
     * Wraps one DataModel request so that serverDoes can supply its callback.
     */
    private interface Call {
        void send(DataCallbackListener<String> done);
    }

    /** Puts the server in a state the way the app's own requests do (setup, not a screen). */
    private static void serverDoes(final String what, Call call) {
        // The callback sets this on the main looper, and waitFor reads it after each idle on the
        // same thread.
        final boolean[] done = {false};
        call.send(new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String result) {
                done[0] = true;
            }

            @Override
            public void onfailed(int code, String msg) {
                // A failed setup request ends the test with the step's name and the server's
                // message.
                fail(what + ": " + msg);
            }
        });
        waitFor(what, () -> done[0]);
    }

    private static void register(String name, String password) {
        // The JSON is built by concatenation, with name and password inserted as given and
        // loginType 5.
        final String json = "{\"loginType\":5,\"userName\":\"" + name + "\",\"password\":\"" + password + "\"}";
        serverDoes("register", done -> DataModel.getDataModelInstance().getRegister("test", json, done));
    }

    /** A user known by phone, with a password; signed out afterwards. */
    private static void phoneUserWithPassword(String phone, String password) {
        // Signs out first so that loginByCode makes this phone's user current, and the password
        // request below uses that session.
        app().logOut(app());
        loginByCode(phone);
        final HttpParams params = new HttpParams();
        params.put("password", password);
        // The password is set for the signed-in user, so this must run between the two logOut
        // calls.
        serverDoes("set password", done -> DataModel.getDataModelInstance().getSetOriginalPwd("test", params, done));
        app().logOut(app());
    }

    /** A user known by phone, with WeChat bound; signed out afterwards. */
    private static void wechatBoundPhoneUser(String phone, String unionId) {
        app().logOut(app());
        loginByCode(phone);
        final HttpParams params = new HttpParams();
        // loginType 1 with the union id as uid is what the WeChat sign-in test later finds this
        // phone user by.
        params.put("loginType", 1);
        params.put("uid", unionId);
        serverDoes("bind wechat", done -> DataModel.getDataModelInstance().getBindThird("test", params, done));
        app().logOut(app());
    }

    /** The content of the window shown last (a popup). */
    @SuppressWarnings("unchecked")
    private static View topWindow() {
        try {
            // WindowManagerGlobal keeps one view for every added window in the order they were
            // added, so the last one is the newest popup or screen.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = (List<View>) views.get(instance);
            return list.get(list.size() - 1);
        } catch (Exception e) {
            // Any reflection failure, an empty list included, ends the test as an assertion error.
            throw new AssertionError(e);
        }
    }
}
