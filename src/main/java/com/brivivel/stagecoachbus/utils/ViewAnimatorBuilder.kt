package com.brivivel.stagecoachbus.utils

import android.view.View

/**
 * Fluent view animation: `ViewAnimatorBuilder.animate(view).prepare().rotate(deg).duration(ms)
 * .start()` rotates the view to deg over ms.
 */
class ViewAnimatorBuilder private constructor(private val view: View) {

    private var rotation = view.rotation
    private var duration = 300L

    /**
     * Stops the view's running animation, so the new one starts from where the view is now.
     */
    fun prepare(): ViewAnimatorBuilder = apply { view.animate().cancel() }

    fun rotate(degrees: Float): ViewAnimatorBuilder = apply { rotation = degrees }

    fun duration(millis: Long): ViewAnimatorBuilder = apply { duration = millis }

    fun start() {
        view.animate().rotation(rotation).setDuration(duration).start()
    }

    companion object {
        @JvmStatic
        fun animate(view: View) = ViewAnimatorBuilder(view)
    }
}
