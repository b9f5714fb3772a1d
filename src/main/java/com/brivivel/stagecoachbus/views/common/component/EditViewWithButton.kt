/*
 * Combines a text input, a clear button and a cancel button into a search-style field that
 * animates its own layout changes. The constructor wires the listeners: typing shows or hides the
 * clear button, clear empties the input, and cancel calls reset before the caller's listener.
 * reset restores the empty text and default hint, moves focus off the input and hides the cancel
 * button, and isInputMode reads that button's visibility.
 */
package com.brivivel.stagecoachbus.views.common.component

import android.animation.LayoutTransition
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.brivivel.core.utils.DensityUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.EditTextWithButtonBinding
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.isVisible
import com.brivivel.stagecoachbus.views.common.AfterTextChangedWatcher

class EditViewWithButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = EditTextWithButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var cancelListener: (() -> Unit)? = null

    companion object {}

    init {
        setMinimumHeight(DensityUtils.dp(36))

        // Animate layout changes such as showing or hiding the clear and cancel buttons.
        val layoutTransition = LayoutTransition()
        // CHANGING is off by default in LayoutTransition; enabling it animates bounds changes of
        // children that are not themselves being added or removed.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        this.layoutTransition = layoutTransition
        // Emptying the text fires the watcher below, which then hides this button.
        binding.clearBtn.setOnClickListener { binding.inputView.setText("") }
        binding.inputView.addTextChangedListener(object : AfterTextChangedWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The watcher only runs on text changes, so the button's initial visibility comes
                // from the layout.
                binding.clearBtn.visibility =
                    if (TextUtils.isEmpty(s)) GONE else VISIBLE
            }
        })

        binding.btnCancel.setOnClickListener {
            // Reset runs first, so the listener sees an empty input with the default hint and the
            // cancel button already hidden.
            reset()
            cancelListener?.invoke()
        }
    }

    fun setInputHint(inputHint: String) {
        binding.inputView.hint = inputHint
    }

    fun setInputHint(@StringRes hint: Int) {
        binding.inputView.setHint(hint)
    }

    fun setCancelBtnListener(onClick: () -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        cancelListener = onClick
    }

    fun setInputText(inputText: String) {
        binding.inputView.setText(inputText)
    }

    fun getEditText() = binding.inputView

    fun isInputMode(): Boolean = binding.btnCancel.isVisible

    fun reset() {
        // Setting empty text also hides the clear button through the text watcher.
        setInputText("")
        setInputHint(R.string.common_search_hint)
        updateFocus()
        binding.btnCancel.gone()
    }

    /**
     * Clears focus from the input; before API 28 focus is moved to a separate
     * target view instead.
     */
    private fun updateFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.inputView.clearFocus()
        } else {
            binding.focusTarget.requestFocus()
        }
    }
}
