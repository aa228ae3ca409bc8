/*
 * Keeps a single holder of the app's default SharedPreferences. It exposes typed getters and
 * setters for first-launch state, login phone and area code, pay type, two saved query phones and
 * three stored keys. Each accessor returns a fixed default when the preferences object is null and
 * otherwise reads or writes one constant key. Writes go through apply, so they update memory at
 * once and reach disk in the background.
 */
package com.dalsatix.feidao.utils.sp;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalsatix.feidao.MyApp;

public class SharedPreferenceInstance {
    /**
     * SharePreferences存储的key
     */
    private static final String SP_KEY_FIRST_OPEN_APP = "SP_KEY_FIRST_OPEN_APP";
    private static final String SP_KEY_LOGIN_PHONE = "SP_KEY_LOGIN_PHONE";
    private static final String SP_KEY_POWER_LAST_PHONE = "SP_KEY_POWER_LAST_PHONE";
    private static final String SP_KEY_LOGIN_AREA_CODE = "SP_KEY_LOGIN_AREA_CODE";
    private static final String SP_KEY_LAST_PHONE = "SP_KEY_LAST_PHONE";
    private static final String SP_KEY_PAY_TYPE = "SP_KEY_PAY_TYPE";
    private static final String SP_KEY_QI_YU = "SP_KEY_QI_YU";
    private static final String SP_KEY_BUGLY = "SP_KEY_BUGLY";
    private static final String SP_KEY_JPUSH = "SP_KEY_JPUSH";

    /**
     * Created on the first getInstance call from the application context, so MyApp.getApp() must
     * already return the application by then.
     */
    private static SharedPreferenceInstance mInstance;
    private SharedPreferences mPreferences;

    private SharedPreferenceInstance() {
        mPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getApp().getApplicationContext());
    }

    /**
     * synchronized keeps two threads from both seeing null and building two instances.
     */
    public static synchronized SharedPreferenceInstance getInstance() {
        return (mInstance == null) ? (mInstance = new SharedPreferenceInstance()) : mInstance;
    }

    public boolean getFirstOpenApp() {
        // A missing preference store and an unset key both count as a first launch and return
        // true.
        if (mPreferences == null) return true;
        return mPreferences.getBoolean(SP_KEY_FIRST_OPEN_APP, true);
    }

    public void setFirstOpenApp(boolean isFirstOpen) {
        if (mPreferences == null) return;
        mPreferences.edit().putBoolean(SP_KEY_FIRST_OPEN_APP, isFirstOpen).apply();
    }

    /**
     * Passing null to putString removes the key, after which getLoginPhone yields the empty
     * string.
     */
    public void saveLoginPhone(String phone) {
        if (mPreferences == null) return;
        mPreferences.edit().putString(SP_KEY_LOGIN_PHONE, phone).apply();
    }

    /**
     * An empty string means no phone is saved; callers cannot tell that apart from a saved empty
     * value.
     */
    public String getLoginPhone() {
        if (mPreferences == null) return "";
        return mPreferences.getString(SP_KEY_LOGIN_PHONE, "");
    }

    public void saveLoginAreaCode(String AreaCode) {
        if (mPreferences == null) return;
        mPreferences.edit().putString(SP_KEY_LOGIN_AREA_CODE, AreaCode).apply();
    }

    public String getLoginAreaCode() {
        if (mPreferences == null) return "";
        return mPreferences.getString(SP_KEY_LOGIN_AREA_CODE, "");
    }

    public void savePayType(String payType) {
        if (mPreferences == null) return;
        mPreferences.edit().putString(SP_KEY_PAY_TYPE, payType).apply();
    }

    public String getPayType() {
        if (mPreferences == null) return "";
        return mPreferences.getString(SP_KEY_PAY_TYPE, "");
    }

    public String getQiYuKey() {
        if (mPreferences == null) return "";
        return mPreferences.getString(SP_KEY_QI_YU, "");
    }

    public void setQiYuKey(String key) {
        if (mPreferences == null) return;
        mPreferences.edit().putString(SP_KEY_QI_YU, key).apply();
    }

    public String getBuglyKey() {
        if (mPreferences == null) return "";
        return mPreferences.getString(SP_KEY_BUGLY, "");
    }

    public void setBuglyKey(String key) {
        if (mPreferences == null) return;
        mPreferences.edit().putString(SP_KEY_BUGLY, key).apply();
    }

    public String getJPushKey() {
        if (mPreferences == null) return "";
        return mPreferences.getString(SP_KEY_JPUSH, "");
    }

    public void setJPushKey(String key) {
        if (mPreferences == null) return;
        mPreferences.edit().putString(SP_KEY_JPUSH, key).apply();
    }

    /**
     * Stored under SP_KEY_LAST_PHONE, separate from the login phone key and from the power query
     * phone key.
     */
    public void saveQueryPhone(String phone) {
        if (mPreferences == null) return;
        mPreferences.edit().putString(SP_KEY_LAST_PHONE, phone).apply();
    }

    public String getQueryPhone() {
        if (mPreferences == null) return "";
        return mPreferences.getString(SP_KEY_LAST_PHONE, "");
    }

    /**
     * Uses its own key, so saving here never overwrites the phone saved by saveQueryPhone.
     */
    public void savePowerQueryPhone(String phone) {
        if (mPreferences == null) return;
        mPreferences.edit().putString(SP_KEY_POWER_LAST_PHONE, phone).apply();
    }

    public String getPowerQueryPhone() {
        if (mPreferences == null) return "";
        return mPreferences.getString(SP_KEY_POWER_LAST_PHONE, "");
    }
}
