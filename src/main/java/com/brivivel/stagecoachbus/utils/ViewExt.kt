package com.brivivel.stagecoachbus.utils

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.isNotVisible(): Boolean = visibility != View.VISIBLE

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Hidden views keep their space (INVISIBLE, not GONE).
 */
fun View.visibleOrNot(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * True when the whole of the view lies inside the visible part of the container, both measured
 * in window coordinates.
 */
fun isCompletelyVisibleOnScreen(view: View, container: View): Boolean {
    val containerRect = Rect()
    if (!container.getGlobalVisibleRect(containerRect)) {
        return false
    }
    val location = IntArray(2)
    view.getLocationInWindow(location)
    val viewRect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    return containerRect.contains(viewRect)
}

@JvmName("isCompletelyVisibleOnScreenIn")
fun View.isCompletelyVisibleOnScreen(root: View): Boolean = isCompletelyVisibleOnScreen(this, root)

/**
 * Treats the receiver as dp and converts it to whole pixels.
 */
fun Int.toPixel(metrics: DisplayMetrics): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), metrics).toInt()
