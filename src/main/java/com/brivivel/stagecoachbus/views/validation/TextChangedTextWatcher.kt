/*
 * Adapts a no-argument callback to Android's TextWatcher, so code can react to edits without
 * handling text or positions.
 */
package com.brivivel.stagecoachbus.views.validation

import android.text.Editable
import android.text.TextWatcher

/**
 * Calls onChanged on every text change.
 */
class TextChangedTextWatcher(private val onChanged: () -> Unit) : TextWatcher {

    /**
     * The before and after hooks do nothing; only onTextChanged reaches the callback, and none of
     * its arguments are passed on.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged()

    override fun afterTextChanged(s: Editable?) {}
}
