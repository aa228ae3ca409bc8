/*
 * Turns an API error code into feedback for the user. A toast is always shown. For the
 * not-logged-in code the method also clears the login, posts a LogOutNotifyBean over EventBus and
 * opens the login screen. The Fragment overload only forwards its host activity, so both entry
 * points follow one rule set.
 */
package com.dalsatix.feidao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.LogOutNotifyBean;
import com.dalsatix.feidao.mvp.ui.LoginDefaultActivity;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理接口返回的错误码
 */
public class WonderfulCodeUtils {

    /**
     * 提示错误信息（为空时提示“请求失败”）。
     * 错误码为 RETURN_LOGIN（账号未登录）时，清除登录信息、通知各页面已退出登录，并打开登录页
     */
    public static void checkedErrorCode(Context context, int code, String message) {
        WonderfulToastUtils.showToast(WonderfulStringUtils.isEmpty(message) ? CONSTANT_ClASS.REQUEST_FAILED : message);
        if (code == CONSTANT_ClASS.RETURN_LOGIN) {
            // A null context falls back to the application object. This happens, for example, when
            // a detached Fragment's getActivity() returns null.
            Context ctx = context != null ? context : MyApp.getApp();
            MyApp.getApp().logOut(ctx);
            EventBus.getDefault().post(new LogOutNotifyBean());
            Intent intent = new Intent(ctx, LoginDefaultActivity.class);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws. The application fallback always takes this branch.
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        }
    }

    /**
     * 在 Fragment 中使用：以其所在的页面处理
     */
    public static void checkedErrorCode(Fragment fragment, int code, String message) {
        checkedErrorCode(fragment.getActivity(), code, message);
    }
}
