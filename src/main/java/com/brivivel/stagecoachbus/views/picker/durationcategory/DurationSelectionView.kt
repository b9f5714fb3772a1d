/*
 * Compound view that turns a list of FilterItem objects into a vertical RadioGroup and reports the
 * item whose label matches the checked button. Each setUpDurationCategories call adds one more
 * group to the inflated container.
 */
package com.brivivel.stagecoachbus.views.picker.durationcategory

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.common.filters.FilterItem

class DurationSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val container: LinearLayout = inflate(context, R.layout.duration_category_view, this)
        .findViewById(R.id.container)

    fun setUpDurationCategories(
        categories: List<FilterItem>,
        onCheckedChangeListener: (FilterItem?) -> Unit
    ) {
        val radioGroup = RadioGroup(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        categories.forEach { durationCategory ->
            val radioButton = RadioButton(context).apply {
                // Each button needs a unique id because RadioGroup tracks and reports the checked
                // button by id.
                id = View.generateViewId()
                text = durationCategory.label
                // If several items are marked selected, RadioGroup keeps only the last one added
                // checked.
                isChecked = durationCategory.isSelected
                textSize = 18f
                setTextColor(Color.BLACK)
                setPadding(10, 10, 10, 10)
                buttonDrawable = null
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.duration_category_radio_indicator, 0)
                layoutParams = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(20, 10, 20, 10)
                }
            }
            radioGroup.addView(radioButton)
        }

        // The listener is attached after all buttons are added, so the initial checks do not
        // trigger the callback.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadioButton = group.findViewById<RadioButton>(checkedId)
            // Matching is by label text: duplicate labels resolve to the first item, and no match
            // passes null.
            val selectedDuration = categories.find { it.label == selectedRadioButton.text }
            onCheckedChangeListener(selectedDuration)
        }

        container.addView(radioGroup)
    }

}
