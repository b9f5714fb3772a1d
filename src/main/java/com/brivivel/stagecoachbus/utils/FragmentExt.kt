/*
 * Fragment helpers that read a required argument and set the host window's screen brightness to
 * maximum or back to the system setting. Both brightness calls do nothing when no activity is
 * attached.
 */
package com.brivivel.stagecoachbus.utils

import android.view.Window
import androidx.fragment.app.Fragment

inline fun <reified T : Any> Fragment.extractArg(key: String, defaultValue: String? = null): T =
    arguments?.let { it.extractArg(key, T::class.java, defaultValue) }
        ?: throw IllegalStateException("Can't read value for '$key' if no extras have been set ")

fun Fragment.setDefaultBrightness() {
    activity?.window?.let {
        it.setScreenBrightness(-1.0f)
    }
}

fun Fragment.setMaxBrightness() {
    activity?.window?.let {
        it.setScreenBrightness(1.0f)
    }
}

/**
 * Reassigning attributes is what makes the window apply the change; editing the returned params
 * alone does not.
 */
private fun Window.setScreenBrightness(screenBrightness: Float) {
    val layoutParams = attributes
    layoutParams.screenBrightness = screenBrightness
    attributes = layoutParams
}
