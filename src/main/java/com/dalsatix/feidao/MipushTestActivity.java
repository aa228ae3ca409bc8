/*
 * Handles taps on push notifications through UmengNotifyClickActivity. onMessage reads the "body"
 * extra, logs it and posts it to handler. Because handler is created as a field when the activity
 * is constructed, it runs on the constructing thread's looper. handleMessage then starts
 * MainActivity by class name with no transition animation and finishes this activity.
 */
package com.dalsatix.feidao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {
	private static String TAG = MipushTestActivity.class.getName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mipush);
	}

	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		String body = intent.getStringExtra("body");
		Log.i(TAG,body);
		Message message = Message.obtain();
		message.obj = body;
		handler.sendMessage(message);
	}
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			String body = (String)msg.obj;
			Intent intent = new Intent();
			intent.putExtra("","");
			intent.setClassName(MipushTestActivity.this, "com.dalsatix.feidao.MainActivity");
			startActivity(intent);
			MipushTestActivity.this.overridePendingTransition(0, 0);
			finish();
		}
	};

}
