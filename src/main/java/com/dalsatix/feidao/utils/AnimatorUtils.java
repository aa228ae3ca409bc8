/*
 * Holds one shared AnimatorUtils through the lazy holder idiom and plays a one-off bouncing
 * rotation on a view.
 */
package com.dalsatix.feidao.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

public class AnimatorUtils {

    private static class AnimatorUtilsHolder {
        private static AnimatorUtils instance = new AnimatorUtils();
    }

    public static AnimatorUtils getInstance() {
        return AnimatorUtilsHolder.instance;
    }


    /**
     * 显示旋转的动画
     */
    public void showRotationAnimator(final View view, float sourceAngle, float targetAngle, long duration) {
        // The view's "rotation" property moves from sourceAngle to targetAngle, for example 0 to
        // 180 over 300 ms, and the bounce makes it overshoot-settle at the target.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", sourceAngle, targetAngle).setDuration(duration);
        animator.setInterpolator(new BounceInterpolator());
        animator.start();
    }



}
