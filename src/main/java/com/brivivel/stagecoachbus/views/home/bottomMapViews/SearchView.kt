/*
 * Shows a search box in a bottom map panel. It inflates its layout and passes hint, text and
 * cancel handling on to the embedded EditViewWithButton. Callers can reach that view, its EditText
 * and its input-mode flag.
 */
package com.brivivel.stagecoachbus.views.home.bottomMapViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.brivivel.stagecoachbus.databinding.BottomSearchViewBinding
import com.brivivel.stagecoachbus.views.common.component.EditViewWithButton

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = BottomSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    val detailsLayout: LinearLayout
        get() = binding.searchDetailsLayout

    val editView: EditViewWithButton
        get() = binding.editView

    /**
     * Fetched through the binding on each access, so it always returns the embedded view's current
     * EditText.
     */
    val inputView: EditText
        get() = binding.editView.getEditText()

    /**
     * Read live on each access rather than stored, so it follows the embedded view's current mode.
     */
    val isInputMode: Boolean
        get() = binding.editView.isInputMode()

    fun setCancelBtnListener(listener: () -> Unit) {
        binding.editView.setCancelBtnListener(listener)
    }

    fun setInputHint(inputHint: String) {
        binding.editView.setInputHint(inputHint)
    }

    fun setInputHint(hintRes: Int) {
        binding.editView.setInputHint(hintRes)
    }

    fun setInputText(inputText: String) {
        binding.editView.setInputText(inputText)
    }

    fun setOnPlanJourneyLinkClickListener(listener: () -> Boolean) {
        // Wrapped in a lambda so the listener's Boolean result is passed back to
        // setOnLinkClickListener.
        binding.link.setOnLinkClickListener { listener.invoke() }
    }
}
