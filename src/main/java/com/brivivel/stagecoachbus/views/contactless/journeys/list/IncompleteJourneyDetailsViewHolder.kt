/*
 * Binds a journey that has a tap on but no tap off: the price, form factor icon and label in the
 * toolbar, the tap-on stop and time, and the daily or weekly cap badges. The info click goes to
 * the base class's lateinit listener, so the adapter must set that listener before the user can
 * tap.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.view.View
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsIncompleteBinding
import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.contactless.uimodel.JourneyItemUIModel

class IncompleteJourneyDetailsViewHolder(
    private val binding: ItemContactlessJourneyDetailsIncompleteBinding
) : JourneyDetailsViewHolder(binding.root) {

    override fun bind(journey: JourneyItemUIModel) {
        val toolbarBinding = binding.incompleteToolbar
        val incompleteBinding = binding.incompleteLayout

        visible(incompleteBinding.incompleteJourney)

        // The listener property is read when the click happens, not when the row is bound.
        incompleteBinding.incompleteJourney.setGeneralInformationClickListener { onIncompleteGeneralInformationClickListener.invoke() }

        toolbarBinding.horizontalContentTitle.text = formatPrice(journey)
        toolbarBinding.horizontalContentIconFormFactor.setImageResource(getFormFactorIconRes(journey.formFactor))
        toolbarBinding.horizontalContentDescriptionFormFactor.text = journey.formFactor.label

        // Each badge is set to visible or gone on every bind, so a recycled holder drops the badge
        // of its previous journey. When hasCap is false, both badges are gone whatever cap holds.
        if (journey.hasCap && journey.cap == ContactlessCap.DAILY) {
            visible(incompleteBinding.dailyCapped)
        } else {
            incompleteBinding.dailyCapped.visibility = View.GONE
        }

        if (journey.hasCap && journey.cap == ContactlessCap.WEEKLY) {
            visible(incompleteBinding.weeklyCapped)
        } else {
            incompleteBinding.weeklyCapped.visibility = View.GONE
        }

        binding.incompleteJourneyTapOnStop.text = journey.tapOnLocation
        binding.incompleteJourneyTapOnTime.text = journey.tapOnTime
    }
}
