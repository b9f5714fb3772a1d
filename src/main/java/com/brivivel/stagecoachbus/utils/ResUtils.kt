/*
 * Turns a theme attribute into a color by resolving it against the context's theme, following
 * references, then loading that resource.
 */
package com.brivivel.stagecoachbus.utils

import android.content.Context
import android.util.TypedValue

import androidx.core.content.ContextCompat

fun getColorIntByAttribute(context: Context, colorAttrId: Int): Int {
    return ContextCompat.getColor(context, getColorResIdByAttribute(context, colorAttrId))
}

fun getColorResIdByAttribute(context: Context, colorAttrId: Int): Int {
    val outValue = TypedValue()
    context.theme.resolveAttribute(colorAttrId, outValue, true)
    // An attribute that resolves to a literal value rather than a resource gives 0 here.
    return outValue.resourceId
}
