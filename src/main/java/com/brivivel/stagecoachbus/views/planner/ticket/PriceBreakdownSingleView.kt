/*
 * Fills a price-breakdown row with a passenger-class title and a preformatted price. For the group
 * class it also lists the per-class ticket counts from the filters as
 * GroupPassengerClassSingleTextView rows.
 */
package com.brivivel.stagecoachbus.views.planner.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewPriceBreakdownSingleBinding
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters

class PriceBreakdownSingleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
  private val binding = ViewPriceBreakdownSingleBinding
    .inflate(LayoutInflater.from(context), this)

  fun setUp(passengerClassName: String?, formattedPrice: String?, passengerClassFilters: PassengerClassFilters?) {
    // The class name is inserted into the x_passengers string resource, which serves as a format
    // pattern.
    binding.titleText.text = String.format(context.getString(R.string.x_passengers), passengerClassName)
    binding.priceText.text = formattedPrice

    // Group tickets list how many tickets there are per passenger class
    if (passengerClassName.equals(PassengerClass.Code.Group.toString(), true) && passengerClassFilters != null) {
      val ticketsPerPassengerClass = passengerClassFilters.ticketsPerPassengerClass
      if (ticketsPerPassengerClass != null) {
        // Clearing first keeps repeated setUp calls from stacking duplicate rows.
        binding.groupPassengerClassesContainer.removeAllViews()
        for ((passengerClassCode, count) in ticketsPerPassengerClass) {
          val view = GroupPassengerClassSingleTextView(context)
          // Each map entry, for example a code with a count of 2, becomes one row holding the
          // plural description for that count.
          view.setDescription(PassengerClass.getPluralDescription(context, passengerClassCode, count))
          binding.groupPassengerClassesContainer.addView(view)
        }
      }
    }
  }
}
