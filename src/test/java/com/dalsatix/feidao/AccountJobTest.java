package com.dalsatix.feidao;

import android.view.View;

import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.ui.BindWeChatActivity;
import com.dalsatix.feidao.mvp.ui.LoginActivity;
import com.dalsatix.feidao.mvp.ui.LoginDefaultActivity;
import com.dalsatix.feidao.mvp.ui.RegisterActivity;
import com.dalsatix.feidao.request.DataModel;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** J3-J10: login, register, password, binding, the mine tab, my info, settings. */
public class AccountJobTest extends AppTestCase {

    @After
    public void signOutOfWechat() {
        UMShareAPI.setSignedInUserForTest(null);
    }

    @Test
    public void accountLoginSavesSessionPromptsBindingAndWechatLoginReturns() {
        register("j3user", "abc123");
        LoginDefaultActivity login = launch(LoginDefaultActivity.class);
        type(login, R.id.etPhone, "j3user");
        tap(login, R.id.tvToLogin);
        waitForToast(str(R.string.please_input_pwd));
        type(login, R.id.etInputPwd, "abc123");
        tap(login, R.id.tvToLogin);
        waitFor("login", () -> app().isLogin());
        assertEquals("j3user", app().getUserBean().getUsername());
        follow(BindWeChatActivity.class);

        // WeChat sign-in of a user whose WeChat and phone are bound: logged in, back where the user was.
        wechatBoundPhoneUser("09171230003", "wx-j3");
        System.out.println("DEBUG0 " + app().isLogin() + (MyApp.getApp() == app()) + app().getUserBean() + "/" + app().getToken());
        idle();
        System.out.println("DEBUG0b " + app().isLogin() + app().getUserBean() + "/" + app().getToken());
        login = launch(LoginDefaultActivity.class);
        System.out.println("DEBUG1 " + app().isLogin());
        UMShareAPI.setSignedInUserForTest(wechat("wx-j3"));
        tap(login, R.id.imgLoginWechat);
        waitFor("wechat login", () -> app().isLogin());
        assertEquals("09171230003", app().getUserBean().getMobileNo());
        System.out.println("DEBUG " + new com.google.gson.Gson().toJson(app().getUserBean()) + " next=" + nextStarted());
        assertTrue(login.isFinishing());

        // The login-type popup opens phone login by code.
        login = launch(LoginDefaultActivity.class);
        tap(login, R.id.imgLogMore);
        tap(topWindow().findViewById(R.id.tv_code));
        assertEquals("code", nextStarted().getStringExtra("type"));
        assertTrue(login.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private static String str(int id) {
        return app().getString(id);
    }

    private static Map<String, String> wechat(String unionId) {
        Map<String, String> user = new HashMap<>();
        user.put("unionid", unionId);
        user.put("openid", "open-" + unionId);
        user.put("name", "微信" + unionId);
        return user;
    }

    private interface Call {
        void send(DataCallbackListener<String> done);
    }

    /** Puts the server in a state the way the app's own requests do (setup, not a screen). */
    private static void serverDoes(final String what, Call call) {
        final boolean[] done = {false};
        call.send(new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String result) {
                done[0] = true;
                System.out.println("DEBUG " + what + " " + result);
            }

            @Override
            public void onfailed(int code, String msg) {
                fail(what + ": " + msg);
            }
        });
        waitFor(what, () -> done[0]);
    }

    private static void register(String name, String password) {
        final String json = "{\"loginType\":5,\"userName\":\"" + name + "\",\"password\":\"" + password + "\"}";
        serverDoes("register", done -> DataModel.getDataModelInstance().getRegister("test", json, done));
    }

    /** A user known by phone, with WeChat bound; signed out afterwards. */
    private static void wechatBoundPhoneUser(String phone, String unionId) {
        loginByCode(phone);
        final HttpParams params = new HttpParams();
        params.put("loginType", 1);
        params.put("uid", unionId);
        serverDoes("bind wechat", done -> DataModel.getDataModelInstance().getBindThird("test", params, done));
        app().logOut(app());
    }

    /** The content of the window shown last (a popup). */
    @SuppressWarnings("unchecked")
    private static View topWindow() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = (List<View>) views.get(instance);
            return list.get(list.size() - 1);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
