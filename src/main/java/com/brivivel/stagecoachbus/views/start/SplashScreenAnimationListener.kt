/*
 * When an animation ends, passes the activity's intent data string to the splash presenter.
 */
package com.brivivel.stagecoachbus.views.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SplashScreenAnimationListener : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        this.activity.presenter.handleDeepLink(activity.intent.dataString)
    }

    /**
     * Must be assigned before the animation ends; otherwise reading it throws.
     */
    lateinit var activity: SplashScreenActivity

}
