/*
 * Static helpers for views: turning dp and sp values into pixels, reading the status bar height,
 * rejecting taps that come too quickly, flying a temporary circle along a curve to a target point,
 * and showing a confirm dialog for clearing. isFastClick keeps the time of the last accepted tap
 * in a static field that every caller shares, while the other helpers keep no state. showClearCar
 * sizes its title padding with dip2px.
 */
package com.dalsatix.feidao.eleme.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Path;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.dalsatix.feidao.R;

public class ViewUtils {
    /**
     * Time in milliseconds of the last tap that isFastClick let through. It starts at 0, so the
     * first call always passes.
     */
    private static long lastClickTime;
    
    public static int dip2px(Context context, double dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
        return (int) (dipValue * scale + 0.5);
    }
    
    /**
     * 把SP转换成我们的像素
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity also follows the user's font size setting, which is why text sizes use
        // this instead of density.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
    
    /**
     * 获取当前手机的状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when no such resource exists, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    
    /**
     * 连续点击的时间间隔
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A rejected tap does not update lastClickTime, so the 200 ms window is measured from the
        // last accepted tap. Taps at 0, 150 and 250 ms give false, true, false.
        if (time - lastClickTime < 200) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    
    public static void addTvAnim(View v, int[] location, Context context, CoordinatorLayout rootview) {
        int[] start_location = new int[2];
        v.getLocationInWindow(start_location);// 必须是两个数组
        final Path path = new Path();
        path.moveTo(start_location[0], start_location[1]);// 此点为开始点
        // The control point sits at the target's x and 200 px above the start, so the path arcs
        // upward before it drops onto location.
        path.quadTo(location[0], start_location[1] - 200, location[0], location[1]);
        
        final TextView tvAdd = new TextView(context);
        tvAdd.setBackgroundResource(R.drawable.shape_add_product_circle);
        tvAdd.setGravity(Gravity.CENTER);
        // The flying view takes the size of the source view v and lives in rootview only for the
        // length of the animation.
        rootview.addView(tvAdd, new CoordinatorLayout.LayoutParams(v.getWidth(), v.getHeight()));
        
        ViewAnimator
                .animate(tvAdd)
                .path(path)
                .accelerate()
                .duration(1000)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Removing the view when the animation stops keeps the added circles from
                        // piling up in rootview.
                        rootview.removeView(tvAdd);
                    }
                })
                .start();
    }
    
    public static void showClearCar(Context context, DialogInterface.OnClickListener linten) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(com.dalsatix.feidao.R.string.shop_item_is_clear);
        tvTitle.setTextSize(14);
        tvTitle.setPadding(ViewUtils.dip2px(context, 16), ViewUtils.dip2px(context, 16), 0, 0);
        tvTitle.setTextColor(ContextCompat.getColor(context, com.dalsatix.feidao.R.color.theme_color));
        AlertDialog alertDialog = dialog
                .setNegativeButton("取消", null)
                .setCustomTitle(tvTitle)
                .setPositiveButton("清空", linten)
                .show();
        // getButton is called only after show(), because the dialog's buttons are created when it
        // is shown.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, com.dalsatix.feidao.R.color.theme_color));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, com.dalsatix.feidao.R.color.theme_color));
    }
}
