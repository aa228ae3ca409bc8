/*
 * Replacement for ViewAnimator's AnimationBuilder, written for this app: the steps the app chains
 * after ViewAnimator.animate(view).
 */
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /** Moves each view's x / y along the path. */
    public AnimationBuilder path(Path path) {
        for (View view : views) {
            viewAnimator.animators.add(ObjectAnimator.ofFloat(view, View.X, View.Y, path));
        }
        return this;
    }

    public AnimationBuilder accelerate() {
        viewAnimator.interpolator = new AccelerateInterpolator();
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration = duration;
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.startListener = startListener;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}
