/*
 * Base for the four journey row holders. create picks the subclass from the concrete binding
 * class, so the adapter selects a row layout by inflating the matching binding. The two click
 * listeners are lateinit and must be assigned before any click reaches them, or reading them
 * throws UninitializedPropertyAccessException.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsCompleteOneTapBinding
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsCompleteTwoTapBinding
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsIncompleteBinding
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsRefundedBinding
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.views.contactless.uimodel.JourneyItemUIModel

sealed class JourneyDetailsViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    lateinit var onRefundGeneralInformationClickListener: () -> Unit
    lateinit var onIncompleteGeneralInformationClickListener: () -> Unit

    abstract fun bind(journey: JourneyItemUIModel)

    /**
     * Formats journeyCharge with the row's own context through TextFormatUtils.
     */
    fun formatPrice(journey: JourneyItemUIModel): String {
        return TextFormatUtils.getPriceString(itemView.context, journey.journeyCharge)
    }

    companion object {
        /**
         * Any other binding class throws, so a new row layout needs its own branch here and its
         * own subclass.
         */
        fun create(binding: ViewBinding): JourneyDetailsViewHolder = when(binding) {
            is ItemContactlessJourneyDetailsCompleteOneTapBinding ->
                Complete1TapJourneyDetailsViewHolder(binding)
            is ItemContactlessJourneyDetailsCompleteTwoTapBinding ->
                Complete2TapJourneyDetailsViewHolder(binding)
            is ItemContactlessJourneyDetailsIncompleteBinding ->
                IncompleteJourneyDetailsViewHolder(binding)
            is ItemContactlessJourneyDetailsRefundedBinding ->
                RefundedJourneyDetailsViewHolder(binding)
            else -> throw RuntimeException("Unknown view binding type $binding")
        }
    }
}
