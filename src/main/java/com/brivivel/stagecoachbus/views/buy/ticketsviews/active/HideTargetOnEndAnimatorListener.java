/*
 * Animator listener that, when an animation ends, makes its target view invisible, so it still
 * keeps its layout space, and not clickable, as long as a target is found for the animation.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.active;

import android.animation.Animator;
import android.view.View;

class HideTargetOnEndAnimatorListener extends BaseTargetAnimatorListener {
    @Override
    public void onAnimationEnd(Animator animation) {
        View target = getTarget(animation);
        if (target != null) {
            target.setVisibility(View.INVISIBLE);
            target.setClickable(false);
        }
        super.onAnimationStart(animation);
    }
}
