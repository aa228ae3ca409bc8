/*
 * Shows and dismisses DialogFragments and plain Dialogs, and turns each call into a no-op when it
 * cannot succeed. Show calls are skipped when the activity is null, finishing or destroyed, or
 * when the dialog is already up. Dismiss calls are skipped only when the dialog is null or not
 * shown, and they ignore the activity argument.
 */
package com.dalsatix.feidao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * 对话框的显示与关闭；页面已关闭或正在关闭时不再显示
 */
public class WonderfulDialogUtils {

    public static void dialogFragmentShow(FragmentActivity activity, DialogFragment dialogFragment, String tag) {
        // isAdded() stops a second show of the same instance. A second show would add the fragment
        // twice, and the FragmentManager rejects that with an exception.
        if (isGone(activity) || dialogFragment == null || dialogFragment.isAdded()) {
            return;
        }
        dialogFragment.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * 页面状态已保存时也能关闭
     */
    public static void dialogFragmentDismiss(FragmentActivity activity, DialogFragment dialogFragment) {
        if (dialogFragment == null || !dialogFragment.isAdded()) {
            return;
        }
        dialogFragment.dismissAllowingStateLoss();
    }

    public static void dialogShow(Activity activity, Dialog dialog) {
        // isShowing() keeps a repeated call from showing the same dialog over itself.
        if (isGone(activity) || dialog == null || dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    public static void dialogDissmiss(Activity activity, Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }

    private static boolean isGone(Activity activity) {
        // A dialog shown on a finishing or destroyed activity would have no valid window to attach
        // to.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
