/*
 * Shows one line of passenger-class text in an inflated layout, and ignores null or empty
 * descriptions so the text already shown stays.
 */
package com.brivivel.stagecoachbus.views.planner.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivivel.stagecoachbus.databinding.ViewGroupPassengerClassSingleTextViewBinding

class GroupPassengerClassSingleTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Inflating with this view as parent attaches the layout's views directly under this frame.
   */
  private val binding = ViewGroupPassengerClassSingleTextViewBinding
    .inflate(LayoutInflater.from(context), this)

  fun setDescription(description: String?) {
    if (!description.isNullOrEmpty()) {
      binding.passengerClassText.text = description
    }
  }
}
