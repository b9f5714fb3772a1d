/*
 * Fills a journey row whose journey has a single tap. The header gets the formatted fare and the
 * form factor's icon and label, at most one cap chip is shown, and the tap-on place and time fill
 * the body.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.view.View
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsCompleteOneTapBinding
import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.contactless.uimodel.JourneyItemUIModel

/**
 * Row for a completed journey with a single tap: charge, form factor, cap chip and the tap-on.
 */
internal class Complete1TapJourneyDetailsViewHolder(
    private val binding: ItemContactlessJourneyDetailsCompleteOneTapBinding
) : JourneyDetailsViewHolder(binding.root) {

    override fun bind(journey: JourneyItemUIModel) {
        with(binding) {
            headerLine.journeyFare.text = formatPrice(journey)
            headerLine.icon.setImageResource(getFormFactorIconRes(journey.formFactor))
            headerLine.journeyCategory.text = journey.formFactor.label

            // Both chips are hidden first, because a row bound to a new journey may still show the
            // chip of the journey it showed before. If hasCap is false, or the cap is neither
            // DAILY nor WEEKLY, both stay hidden.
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
        }
    }
}
