/*
 * Animator listener that, as an animation starts, makes its target view visible and clickable if a
 * target is found, then passes the event on to the base listener.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.active;

import android.animation.Animator;
import android.view.View;

class ShowTargetOnStartAnimatorListener extends BaseTargetAnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
        View target = getTarget(animation);
        if (target != null) {
            target.setVisibility(View.VISIBLE);
            target.setClickable(true);
        }
        super.onAnimationStart(animation);
    }
}
