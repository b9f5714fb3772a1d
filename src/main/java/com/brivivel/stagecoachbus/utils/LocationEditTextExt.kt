/*
 * Fills or clears a location EditText, recolouring the text and moving the cursor to the start.
 */
package com.brivivel.stagecoachbus.utils

import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brivivel.stagecoachbus.R

fun EditText.clearLocationText() {
    setText(null, TextView.BufferType.NORMAL)
}

fun EditText.setCurrentLocationText(location: String) {
    setLocationText(context.getString(R.string.from_location, location))
}

fun EditText.setLocationText(
    location: String,
    @ColorRes color: Int = R.color.text_gray
) {
    setText(location, TextView.BufferType.NORMAL)
    setTextColor(ContextCompat.getColor(context, color))
    // Putting the cursor at position 0 keeps the start of a long location visible rather than its
    // end.
    setSelection(0)
}
