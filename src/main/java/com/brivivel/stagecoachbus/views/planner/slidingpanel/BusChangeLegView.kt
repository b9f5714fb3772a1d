/*
 * A FrameLayout that inflates the bus-change trip leg layout into itself and shows a formatted bus
 * service number.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewTripLegBusChangeBinding

/**
 * JvmOverloads generates the shorter constructors, including the one XML inflation uses.
 */
class BusChangeLegView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewTripLegBusChangeBinding

    init {
        // The two-argument inflate adds the layout's views directly to this FrameLayout.
        binding = ViewTripLegBusChangeBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Wraps the raw value in a format string rather than showing it bare.
     */
    fun setServiceNumber(value: String) {
        binding.serviceNumberText.text = context.getString(R.string.bus_change_bus_service_number, value)
    }
}
