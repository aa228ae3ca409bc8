/*
 * Keeps the signed-in user and token in memory for the whole process and copies them to a private
 * SharedPreferences file, so a login survives a restart. onCreate publishes the instance through
 * getApp and then calls loadCurrentUser to restore both values. setUserBean, setCurrentUser and
 * logOut change the fields first and then write or remove the stored copies. The user is stored as
 * Gson JSON and the token as plain text, each under its own key, and an empty stored string means
 * none. The device token and the log switch live only in memory.
 */
package com.dalsatix.feidao;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.google.gson.Gson;

/**
 * 应用入口：保存当前登录用户及令牌（以 Gson JSON 存在 SharedPreferences 中，重启后恢复）
 */
public class MyApp extends Application {

    /**
     * Set in onCreate, so getApp returns null only to code that runs before the application object
     * is created.
     */
    private static MyApp app;

    /**
     * 当前用户，未登录时为 null
     */
    private UserBean userBean;
    /**
     * 登录令牌，请求时放在请求头 token 中
     */
    private String token;
    /**
     * 推送的设备标识
     */
    private String deviceToken;
    /**
     * 为 true 时 WonderfulLogUtils 不打印日志（正式包关闭）
     */
    private boolean isCloseLog = !BuildConfig.DEBUG;

    public static MyApp getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        WonderfulLogUtils.init(this);
        loadCurrentUser();
    }

    private SharedPreferences getUserPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(CONSTANT_ClASS.SP_USER, Context.MODE_PRIVATE);
    }

    /**
     * 读取上次保存的用户及令牌
     */
    private void loadCurrentUser() {
        SharedPreferences sp = getUserPreferences(this);
        // A missing key reads as "", so on first install isLogin is false and getToken returns "".
        token = sp.getString(CONSTANT_ClASS.TOKEN_KEY, "");
        String json = sp.getString(CONSTANT_ClASS.SP_USER, "");
        // An empty string means no user was saved, because saveCurrentUser writes "" for a null
        // user, so it maps back to null and is not parsed.
        userBean = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * 替换当前用户并保存
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
        saveCurrentUser();
    }

    /**
     * 登录成功：保存返回的用户及令牌
     */
    public void setCurrentUser(LoginBean loginBean) {
        if (loginBean == null) {
            // A null result changes nothing, neither in memory nor in storage.
            return;
        }
        this.userBean = loginBean.getUser();
        this.token = loginBean.getToken();
        saveCurrentUser();
    }

    /**
     * 保存当前用户及令牌（修改用户信息后调用）
     */
    public void saveCurrentUser() {
        // apply() writes in the background, but the fields are already updated, so the getters see
        // the new values at once; a null user or token is stored as "", which loadCurrentUser
        // reads back as logged out.
        getUserPreferences(this).edit()
                .putString(CONSTANT_ClASS.SP_USER, userBean == null ? "" : new Gson().toJson(userBean))
                .putString(CONSTANT_ClASS.TOKEN_KEY, token == null ? "" : token)
                .apply();
    }

    /**
     * 有用户信息且有令牌才算已登录
     */
    public boolean isLogin() {
        return userBean != null && !TextUtils.isEmpty(token);
    }

    /**
     * 登录令牌，未登录时为空串
     */
    public String getToken() {
        return token == null ? "" : token;
    }

    /**
     * 退出登录：清除当前用户及令牌，包括已保存的
     */
    public void logOut(Context context) {
        userBean = null;
        token = "";
        // The keys are removed instead of being set to "", which loadCurrentUser treats the same
        // way on the next start.
        getUserPreferences(context).edit()
                .remove(CONSTANT_ClASS.SP_USER)
                .remove(CONSTANT_ClASS.TOKEN_KEY)
                .apply();
    }

    /**
     * Held in memory only: it is never saved, and logOut does not clear it.
     */
    public String deviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public boolean isCloseLog() {
        return isCloseLog;
    }

    public void setCloseLog(boolean closeLog) {
        isCloseLog = closeLog;
    }
}
