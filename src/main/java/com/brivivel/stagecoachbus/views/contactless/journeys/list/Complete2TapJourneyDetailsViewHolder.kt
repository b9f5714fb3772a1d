/*
 * Fills a journey row that has both a tap-on and a tap-off. The header and cap chip are set as in
 * the single-tap row, then the tap-on and tap-off place and time fill the body.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsCompleteTwoTapBinding
import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.contactless.uimodel.JourneyItemUIModel

/**
 * Row for a completed journey with tap-on and tap-off: charge, form factor, cap chip and both taps.
 */
internal class Complete2TapJourneyDetailsViewHolder(
    private val binding: ItemContactlessJourneyDetailsCompleteTwoTapBinding
) : JourneyDetailsViewHolder(binding.root) {

    override fun bind(journey: JourneyItemUIModel) {
        with(binding) {
            headerLine.journeyFare.text = formatPrice(journey)
            headerLine.icon.setImageResource(getFormFactorIconRes(journey.formFactor))
            headerLine.journeyCategory.text = journey.formFactor.label

            // Hiding both chips first clears the chip of any journey the row showed before. If
            // hasCap is false, or the cap is neither DAILY nor WEEKLY, no chip is shown.
            fareChips.dailyCapped.visibility = View.GONE
            fareChips.weeklyCapped.visibility = View.GONE
            if (journey.hasCap) {
                when (journey.cap) {
                    ContactlessCap.DAILY -> fareChips.dailyCapped.visible()
                    ContactlessCap.WEEKLY -> fareChips.weeklyCapped.visible()
                    else -> {}
                }
            }

            tapOnLocation.text = journey.tapOnLocation
            tapOnTime.text = journey.tapOnTime

            // A null tapOffLocation or tapOffTime shows the missing-location or missing-time
            // string instead, read with the row's own context.
            val context = itemView.context
            tapOffLocation.text = journey.tapOffLocation ?: context.getString(R.string.journey_details_tap_off_missing_location)
            tapOffTime.text = journey.tapOffTime ?: context.getString(R.string.journey_details_tap_off_missing_time)
        }
    }
}
