// Stand-in for the UMeng push SDK's notification-click activity: onCreate hands the starting
// intent (the push message, with its text under the "body" extra) to onMessage, which subclasses
// override.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    public void onMessage(Intent intent) {
    }
}
