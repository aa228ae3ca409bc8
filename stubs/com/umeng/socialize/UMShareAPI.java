// Stand-in for the UMeng share SDK's sign-in API (no WeChat / QQ service here). The platforms
// count as installed; getPlatformInfo reports onStart and then onCancel — the user did not sign
// in — unless a test's own call to setSignedInUserForTest handed it a user, whose data then goes
// to onComplete (action ACTION_GET_PROFILE). deleteOauth reports onStart and onComplete
// (ACTION_DELETE, empty data). Callbacks are posted to the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private static Map<String, String> signedInUser;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * 只给测试用：之后的 getPlatformInfo 把这份用户数据（如 "unionid"、"openid"、"name" …）交给
     * onComplete；传 null 恢复为未登录。
     */
    public static synchronized void setSignedInUserForTest(Map<String, String> data) {
        signedInUser = data == null ? null : new HashMap<>(data);
    }

    private static synchronized Map<String, String> signedInUser() {
        return signedInUser == null ? null : new HashMap<>(signedInUser);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = signedInUser();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (data != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, data);
                } else {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                }
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
            }
        });
    }

    /**
     * Empty here, while in UMeng's SDK this call hands the sign-in screen's result on to the
     * waiting listener; this stub posts its callbacks without it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
