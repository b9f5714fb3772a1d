/*
 * Shows the journeys of one day using four layouts: incomplete, refunded, complete with one tap
 * and complete with two taps. getItemViewType picks a layout from each journey's flags and tap-off
 * data. onCreateViewHolder inflates the matching binding and hands it to
 * JourneyDetailsViewHolder.create together with the two information-click callbacks, and
 * onBindViewHolder passes the journey to the holder. Journeys with the same timestamp are diffed
 * as the same item.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsCompleteOneTapBinding
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsCompleteTwoTapBinding
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsIncompleteBinding
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyDetailsRefundedBinding
import com.brivivel.stagecoachbus.views.contactless.uimodel.JourneyItemUIModel

/**
 * Adapter for list of journeys
 *
 */
class ContactlessJourneysDetailsAdapter(
        onIncompleteGeneralInformationClickListener: () -> Unit,
        onRefundGeneralInformationClickListener: () -> Unit
) : ListAdapter<JourneyItemUIModel, JourneyDetailsViewHolder>(
        ContactlessJourneyDetailsDiffCallback()
) {
    private val onIncompleteClickListener: () -> Unit = onIncompleteGeneralInformationClickListener
    private val onRefundClickListener: () -> Unit = onRefundGeneralInformationClickListener

    companion object {
        /**
         * These ids only need to be distinct and to agree between getItemViewType and
         * onCreateViewHolder.
         */
        private const val TYPE_JOURNEY_COMPLETE_ONE_TAP= 100
        private const val TYPE_JOURNEY_COMPLETE_TWO_TAP= 101
        private const val TYPE_JOURNEY_INCOMPLETE= 102
        private const val TYPE_JOURNEY_REFUNDED= 103
    }

    /**
     * A tap-off counts only when both its time and its location are non-null; if either one is
     * missing, the journey falls to the one-tap layout.
     */
    private fun hasTapOff(position: Int) =
            getItem(position).tapOffTime != null && getItem(position).tapOffLocation != null

    override fun onBindViewHolder(holder: JourneyDetailsViewHolder, position: Int) {
        val journeyItem = getItem(position)
        holder.bind(journeyItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JourneyDetailsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Each branch produces a different binding class, and run passes whichever one was
        // inflated to create. getItemViewType returns only these four ids, so the else branch is
        // reached only if the two methods fall out of step.
        return when (viewType) {
            TYPE_JOURNEY_COMPLETE_ONE_TAP -> {
                ItemContactlessJourneyDetailsCompleteOneTapBinding
                        .inflate(layoutInflater)
                        .apply { root.layoutParams = layoutParams }
            }
            TYPE_JOURNEY_COMPLETE_TWO_TAP -> {
                ItemContactlessJourneyDetailsCompleteTwoTapBinding
                        .inflate(layoutInflater)
                        .apply { root.layoutParams = layoutParams }
            }
            TYPE_JOURNEY_INCOMPLETE -> {
                ItemContactlessJourneyDetailsIncompleteBinding
                        .inflate(layoutInflater)
                        .apply { root.layoutParams = layoutParams }
            }
            TYPE_JOURNEY_REFUNDED -> {
                ItemContactlessJourneyDetailsRefundedBinding
                        .inflate(layoutInflater)
                        .apply { root.layoutParams = layoutParams }
            }
            else -> throw RuntimeException("Unknown view type $viewType")
        }.run {
            // Both callbacks are assigned to every holder, whatever its layout type.
            JourneyDetailsViewHolder.create(this).apply {
                onIncompleteGeneralInformationClickListener = this@ContactlessJourneysDetailsAdapter.onIncompleteClickListener
                onRefundGeneralInformationClickListener = this@ContactlessJourneysDetailsAdapter.onRefundClickListener
            }
        }
    }

    /**
     * The checks run in order, so an incomplete journey uses the incomplete layout even if it is
     * also refunded, and a refunded journey uses the refunded layout whatever its tap-off data.
     * For example, a journey that is neither incomplete nor refunded, with a tap-off time but a
     * null location, gets the one-tap layout; with both set, it gets the two-tap layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).isIncomplete -> {
                TYPE_JOURNEY_INCOMPLETE
            }
            getItem(position).refunded -> {
                TYPE_JOURNEY_REFUNDED
            }
            // By this point isIncomplete is already false, so the choice depends only on
            // hasTapOff.
            !getItem(position).isIncomplete && !hasTapOff(position)-> {
                TYPE_JOURNEY_COMPLETE_ONE_TAP
            }
            else -> {
                TYPE_JOURNEY_COMPLETE_TWO_TAP
            }
        }
    }

    /**
     * A journey's timestamp is its identity, so a journey whose fields change but whose timestamp
     * stays the same is reported as a change in place.
     */
    private class ContactlessJourneyDetailsDiffCallback : DiffUtil.ItemCallback<JourneyItemUIModel>() {
        override fun areItemsTheSame(oldItem: JourneyItemUIModel, newItem: JourneyItemUIModel): Boolean {
            return hasSameTimestamp(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: JourneyItemUIModel, newItem: JourneyItemUIModel): Boolean {
            return isEqualItem(oldItem, newItem)
        }

        fun isEqualItem(oldItem: JourneyItemUIModel, newItem: JourneyItemUIModel): Boolean = oldItem == newItem

        fun hasSameTimestamp(oldItem: JourneyItemUIModel, newItem: JourneyItemUIModel): Boolean =
                oldItem.timestamp == newItem.timestamp
    }
}
