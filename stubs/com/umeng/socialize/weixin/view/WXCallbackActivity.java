// Stand-in for the UMeng share SDK's WeChat callback activity: there is no WeChat sign-in here,
// so it closes as soon as it starts.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
