/*
 * Base for bus marker views that inflate a layout chosen by the subclass into themselves, themed
 * by the bus Status passed in. The constructor picks one theme wrapper per status, falls back to a
 * default for null or any other value, and inflates getViewLayout() through an inflater taken from
 * that themed context.
 */
package com.brivivel.stagecoachbus.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import com.brivivel.stagecoachbus.model.itinerary.Status

abstract class BaseBusIconView @JvmOverloads constructor(
    context: Context,
    val status: Status?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Each status inflates the icon with its own theme
        val contextWrapper = when (status) {
            Status.HIGH -> ContextThemeWrapper(context, 2132017552)
            Status.MEDIUM -> ContextThemeWrapper(context, 2132017588)
            Status.LOW -> ContextThemeWrapper(context, 2132017567)
            Status.EDUCATION -> ContextThemeWrapper(
                context,
                2132017490
            )
            Status.BUSINESS -> ContextThemeWrapper(context, 2132017465)
            else -> ContextThemeWrapper(context, 2132017474)
        }

        val layoutInflater =
            contextWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // This runs inside the base constructor, so getViewLayout() overrides are called before
        // any subclass fields are set and may rely only on base state such as status.
        layoutInflater.inflate(getViewLayout(), this, true)
    }

    @LayoutRes
    abstract fun getViewLayout(): Int
}
