package com.brivivel.stagecoachbus.views.buy.ticketsviews.active;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Listener that acts on the view an ObjectAnimator animates.
 */
abstract class BaseTargetAnimatorListener extends AnimatorListenerAdapter {

    /**
     * The animated view, or null when the animator is no ObjectAnimator or its target no view.
     */
    protected View getTarget(Animator animation) {
        if (animation instanceof ObjectAnimator) {
            Object target = ((ObjectAnimator) animation).getTarget();
            if (target instanceof View) {
                return (View) target;
            }
        }
        return null;
    }
}
