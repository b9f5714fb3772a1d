package com.brivivel.stagecoachbus.views.common.component

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

/**
 * Text field whose look switches between variations: the variation is the level given to its
 * drawables, so level-list drawables in the layout pick the look of each variation.
 */
class MultiStyleTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SCTextView(context, attrs, defStyleAttr) {

    var strikethrough: Boolean
        get() = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0
        set(value) {
            paintFlags = if (value) {
                paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

    fun setDrawableVariation(variation: Int) {
        background?.level = variation
        compoundDrawablesRelative.forEach { it?.level = variation }
        compoundDrawables.forEach { it?.level = variation }
    }
}
