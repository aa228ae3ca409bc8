/*
 * Shows short messages as Android toasts built on the application context, using one shared
 * plain-text toast and a second, centred toast that carries an inflated layout. The int and
 * resource overloads turn error codes or string ids into a string and fall through to
 * showToast(String, int). Empty messages show nothing. The three custom variants share the
 * isShowing flag and one handler runnable: while the flag is set, further custom requests are
 * dropped, and the runnable clears the flag and cancels the toast after the delay.
 */
package com.dalsatix.feidao.utils.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;

//自定义TOAST
public class WonderfulToastUtils {

    /**
     * Plain-text toast created lazily on first use and then reused by showErrorToast on every API
     * level and by showToast below API 28.
     */
    private static Toast mTextToast;
    /**
     * The no-argument Handler binds to the looper of the thread that initialises this class, and
     * the delayed cancel runs there.
     */
    private static Handler mhandler = new Handler();
    /**
     * Set after each custom show and cleared only by mCustomRunnable, so it gates all three custom
     * methods together.
     */
    private static Boolean isShowing = false;
    private static Toast mCustomToast;
    /**
     * Clears the flag before cancelling, so the next custom call after the delay is accepted.
     */
    private static Runnable mCustomRunnable = new Runnable() {
        @Override
        public void run() {
            isShowing = false;
            mCustomToast.cancel();
        }
    };

    /**
     * Always uses the shared text toast, whose duration stays the LENGTH_SHORT it was created
     * with.
     */
    public static void showErrorToast(ErrorCode errorCode) {
        String message = errorCode.getMessage();
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // Created once; later calls only replace the text and show the same instance again.
        if (mTextToast == null) {
            mTextToast = Toast.makeText(MyApp.getApp().getApplicationContext(), message, Toast.LENGTH_SHORT);
        }

        mTextToast.setText(message);
        mTextToast.show();
    }

    public static void showErrorToast(int errorCode) {
        showErrorToast(ErrorCode.fromCode(errorCode));
    }

    public static void showToast(int textId) {
        showToast(textId, Toast.LENGTH_SHORT);
    }

    /**
     * textId must be a string resource; Resources.getString throws NotFoundException for an
     * unknown id.
     */
    public static void showToast(int textId, int duration) {
        showToast(MyApp.getApp().getApplicationContext().getResources().getString(textId), duration);
    }

    public static void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(String message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // From API 28 each call builds a new toast; below that the shared instance is reused and
        // only its text and duration change.
        if (Build.VERSION.SDK_INT >= 28) {
            Toast.makeText(MyApp.getApp().getApplicationContext(), message, duration).show();
        } else {
            if (mTextToast == null) {
                mTextToast = Toast.makeText(MyApp.getApp().getApplicationContext(), message, duration);
            }
            mTextToast.setText(message);
            mTextToast.setDuration(duration);
            mTextToast.show();
        }
    }

    /**
     * context is cast to Activity to get its layout inflater, so any other Context throws
     * ClassCastException. The toast itself is still built on the application context.
     */
    public static void showCustomToast(Context context, String text) {
        if (isShowing) {
            return;
        }
        // Once created, this single instance serves every custom method; only its view is replaced
        // on each call.
        if (mCustomToast == null) {
            mCustomToast = Toast.makeText(MyApp.getApp().getApplicationContext(), text, Toast.LENGTH_SHORT);
        }
        mCustomToast.setGravity(Gravity.CENTER, 0, 0);
        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.view_toast_abort_success, null);
        TextView tvMsg = (TextView)view.findViewById(R.id.toast_msg);
        tvMsg.setText(text);

        mCustomToast.setView(view);
        mCustomToast.show();
        isShowing = true;
        // Example: a call at t=0 sets the flag, calls before t=2000 ms return at once, and then
        // the runnable cancels the toast.
        mhandler.postDelayed(mCustomRunnable, 2000);
    }

    /**
     * Same flow as showCustomToast, but inflates view_toast_abort_no_pic; it shares the flag, the
     * toast and the runnable.
     */
    public static void showCustomNoYesToast(Context context, String text) {
        if (isShowing) {
            return;
        }
        if (mCustomToast == null) {
            mCustomToast = Toast.makeText(MyApp.getApp().getApplicationContext(), text, Toast.LENGTH_SHORT);
        }
        mCustomToast.setGravity(Gravity.CENTER, 0, 0);
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.view_toast_abort_no_pic, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.toast_msg);
        tvMsg.setText(text);

        mCustomToast.setView(view);
        mCustomToast.show();
        isShowing = true;
        mhandler.postDelayed(mCustomRunnable, 2000);
    }

    /**
     * duration is a delay in milliseconds for postDelayed, not a Toast.LENGTH_* constant. For
     * example, 3500 keeps the flag set and cancels the toast after 3.5 s.
     */
    public static void showCustomToast(Context context, String text, int duration) {
        if (isShowing) {
            return;
        }
        if (mCustomToast == null) {
            mCustomToast = Toast.makeText(MyApp.getApp().getApplicationContext(), text, Toast.LENGTH_SHORT);
        }
        mCustomToast.setGravity(Gravity.CENTER, 0, 0);
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.view_toast_abort_success, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.toast_msg);
        tvMsg.setText(text);

        mCustomToast.setView(view);
        mCustomToast.show();
        isShowing = true;
        mhandler.postDelayed(mCustomRunnable, duration);
    }

}
