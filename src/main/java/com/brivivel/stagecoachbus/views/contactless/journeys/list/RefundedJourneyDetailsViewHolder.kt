/*
 * Fills one refunded-journey row from a JourneyItemUIModel. The refund chip is shown and its
 * general-information tap calls onRefundGeneralInformationClickListener. The header gets its price
 * from formatPrice and its icon and label from the form factor. Both cap chips are hidden first,
 * and at most one is shown again. Missing tap-off values fall back to placeholder strings, and the
 * refund text is built last from refundValue.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsRefundedBinding
import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.contactless.uimodel.JourneyItemUIModel

internal class RefundedJourneyDetailsViewHolder (
    private val binding: ItemContactlessJourneyDetailsRefundedBinding
) : JourneyDetailsViewHolder(binding.root) {

    override fun bind(journey: JourneyItemUIModel) {
        with (binding) {

            fareChips.refundApplied.apply {
                visible()
                setGeneralInformationClickListener {
                    onRefundGeneralInformationClickListener.invoke()
                }
            }

            headerLine.journeyFare.text = formatPrice(journey)
            headerLine.icon.setImageResource(getFormFactorIconRes(journey.formFactor))
            headerLine.journeyCategory.text = journey.formFactor.label

            // Both chips are hidden before the check, so a chip made visible by an earlier bind
            // does not stay on screen.
            fareChips.dailyCapped.visibility = View.GONE
            fareChips.weeklyCapped.visibility = View.GONE
            // hasCap needs a non-null cap and a fare above the charge, so a capped journey charged
            // its full fare shows no chip. Caps other than DAILY and WEEKLY also show none.
            if (journey.hasCap) {
                when (journey.cap) {
                    ContactlessCap.DAILY -> {
                        fareChips.dailyCapped.visible()
                    }

                    ContactlessCap.WEEKLY -> {
                        fareChips.weeklyCapped.visible()
                    }

                    else -> {}
                }
            }

            tapOnLocation.text = journey.tapOnLocation
            tapOnTime.text = journey.tapOnTime

            val context = itemView.context

            // A null tap-off location or time is replaced with a placeholder string instead of
            // leaving the view blank.
            tapOffLocation.text = journey.tapOffLocation ?: context.getString(R.string.journey_details_tap_off_missing_location)
            tapOffTime.text = journey.tapOffTime ?: context.getString(R.string.journey_details_tap_off_missing_time)

            // The refund amount is inserted only when refundValue is above zero: 1.5 is formatted
            // through journey_details_refund_price, while null, 0.0 or a negative value passes an
            // empty string. trim() then strips any leading or trailing whitespace.
            fareChips.refundApplied
                .setText(
                    context.getString(
                        R.string.journey_details_refund_applied,
                        journey.refundValue
                            ?.takeIf { it > 0.0 }
                            ?.let {
                                context.getString(R.string.journey_details_refund_price, it)
                            }.orEmpty()
                    ).trim()
                )
        }
    }
}
