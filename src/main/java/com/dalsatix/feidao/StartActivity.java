/*
 * Entry screen: it marks the app status as normal, then opens AddViewActivity while
 * SharedPreferenceInstance still reports a first open, or MainActivity otherwise, and closes
 * itself at once.
 */
package com.dalsatix.feidao;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.utils.AppStatusManager;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;

/**
 * 启动页：标记应用状态正常，首次打开进入引导页，之后直接进入首页
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 应用正常启动，BaseActivity据此初始化界面，而不是重启应用
        AppStatusManager.getInstance().setAppStatus(CONSTANT_ClASS.STATUS_NORMAL);
        // 引导页同意协议后才记下非首次打开
        if (SharedPreferenceInstance.getInstance().getFirstOpenApp()) {
            AddViewActivity.actionStart(this);
        } else {
            MainActivity.actionStart(this);
        }
        // Finishing here takes this screen off the back stack, so Back from the next screen does
        // not return to it.
        finish();
    }
}
