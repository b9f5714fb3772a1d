/*
 * Draws a fare chip: an optional icon, a label, an optional general-information icon and a shared
 * background, all taken from XML attributes when the view is inflated. The init block reads each
 * styled attribute once and passes it to a private updater, then recycles the array. After
 * inflation, callers can only change the label text and attach a click handler to the information
 * icon.
 */
package com.brivivel.stagecoachbus.views.common.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewFareChipBinding
import com.brivivel.stagecoachbus.utils.visible

class FareChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFareChipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With a null AttributeSet every lookup falls back to its default, so no label, icon or
        // background is applied.
        context.obtainStyledAttributes(attrs, R.styleable.FareChipView)
            .apply {
                updateLabel(getString(2))
                updateIcon(getDrawable(1))
                // Without the attribute the label text is black.
                setChipTextColor(getColor(3, Color.BLACK))
                updateBackground(getDrawable(0))
                // The information icon is hidden unless the attribute is set to true.
                setIsChipGeneralInformationIconVisible(getBoolean(4, false))
                recycle()
            }
    }

    /**
     * The icon is made visible only when a drawable is given; otherwise its visibility stays as
     * the layout sets it.
     */
    private fun updateIcon(drawable: Drawable?) = drawable?.let {
        binding.fareChipIcon.setImageDrawable(it)
        binding.fareChipIcon.visible()
    }

    private fun updateLabel(labelText: String?) = labelText?.let {
        binding.labelText.text = it
    }

    private fun setChipTextColor(color: Int) {
        with(binding) { labelText.setTextColor(color) }
    }

    private fun setIsChipGeneralInformationIconVisible(isVisible: Boolean) {
        with(binding) {
            fareChipGeneralInformation.apply {
                visibility = if (isVisible) VISIBLE else GONE
            }
        }
    }

    private fun updateBackground(drawable: Drawable?) {
        // A null drawable keeps the existing backgrounds; otherwise each view gets its own
        // instance of the drawable.
        drawable?.let {
            with(binding) {
                fareChipIcon.background = it
                // If the drawable has no constant state, both views share the same instance.
                labelText.background = it.constantState?.newDrawable(resources)?.mutate() ?: it
            }
        }
    }

    /**
     * Each call replaces the information icon's previous click listener.
     */
    fun setGeneralInformationClickListener(
        listener: () -> Unit,
    ) {
        with(binding) {
            fareChipGeneralInformation.setOnClickListener {
                listener()
            }
        }
    }

    fun setText(text: String) {
        with(binding) { labelText.text = text }
    }
}
