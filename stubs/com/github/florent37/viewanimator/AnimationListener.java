/*
 * Replacement for ViewAnimator's AnimationListener, written for this app: callbacks at the start
 * and at the end of an animation.
 */
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
