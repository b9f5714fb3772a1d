/*
 * Adds its own message view as a child beside the layout's children, and each public method sets
 * the visibility of every child at once: the message alone, or all other children.
 */
package com.brivivel.stagecoachbus.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.brivivel.stagecoachbus.R

/**
 * Shows either its content (the children from the layout) or an empty-state message.
 */
class StateContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Starts GONE, so the layout's children show until showEmptyState is called.
     */
    private val emptyView = TextView(context).apply {
        setText(R.string.picker_label_no_location_found)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    init {
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun showContentState() = showState(isEmpty = false)

    fun showEmptyState() = showState(isEmpty = true)

    private fun showState(isEmpty: Boolean) {
        children.forEach { child ->
            child.visibility = if ((child === emptyView) == isEmpty) View.VISIBLE else View.GONE
        }
    }
}
