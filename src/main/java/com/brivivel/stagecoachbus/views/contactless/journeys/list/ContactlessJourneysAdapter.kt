/*
 * Shows one row per operational day with its date, journey count and total charge, and each row
 * can expand into a nested list of that day's journeys. ListAdapter diffs the day list with
 * OperationalDayDiffCallback, which matches days by timestamp. Each view holder owns its own
 * ContactlessJourneysDetailsAdapter, built with the two information-click callbacks given to this
 * adapter, and fills it only when the row is expanded. Every bind resets the row to collapsed, so
 * the expanded state of one day never carries over to another when a holder is recycled.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemContactlessJourneyBinding
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.contactless.uimodel.DayJourneysUIModel
import com.brivivel.stagecoachbus.views.contactless.uimodel.JourneyItemUIModel

/**
 * Adapter for list of journeys
 *
 */
class ContactlessJourneysAdapter(
        onIncompleteGeneralInformationClickListener: () -> Unit,
        onRefundGeneralInformationClickListener: () -> Unit
) : ListAdapter<DayJourneysUIModel, ContactlessJourneysAdapter.ContactlessJourneyViewHolder>(
        OperationalDayDiffCallback()
) {

    /**
     * These are kept as properties so the inner view holders can pass them on to every details
     * adapter they create.
     */
    private val onIncompleteClickListener: () -> Unit = onIncompleteGeneralInformationClickListener
    private val onRefundClickListener: () -> Unit = onRefundGeneralInformationClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactlessJourneyViewHolder {
        // The row is inflated without a parent, so its layout params are set here to span the list
        // width and wrap its content height.
        return ItemContactlessJourneyBinding.inflate(LayoutInflater.from(parent.context)).run {
            root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            ContactlessJourneyViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: ContactlessJourneyViewHolder, position: Int) {
        val operationalDay = getItem(position)
        holder.bind(operationalDay)
    }

    /**
     * A day's timestamp is its identity, while its contents are compared with ==.
     */
    private class OperationalDayDiffCallback : DiffUtil.ItemCallback<DayJourneysUIModel>() {
        /**
         * Two days with the same timestamp count as the same row, so a new count or price is
         * reported as a change to that row rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: DayJourneysUIModel, newItem: DayJourneysUIModel): Boolean {
            return hasSameTimestamp(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: DayJourneysUIModel, newItem: DayJourneysUIModel): Boolean {
            return isEqualItem(oldItem, newItem)
        }

        fun isEqualItem(oldItem: DayJourneysUIModel, newItem: DayJourneysUIModel): Boolean = oldItem == newItem

        fun hasSameTimestamp(oldItem: DayJourneysUIModel, newItem: DayJourneysUIModel): Boolean =
                oldItem.timestamp == newItem.timestamp
    }

    /**
     *  ViewHolder for each item in the operational day list
     *
     *  @property binding the view binding for the inflated layout of the list item
     */
    inner class ContactlessJourneyViewHolder(private val binding: ItemContactlessJourneyBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /** States of the list item - expanded or collapsed journey list */
        private var expanded = false
        /** Adapter for list of journey items in expanded state after parent item click */
        private val detailsAdapter = ContactlessJourneysDetailsAdapter(
                onIncompleteClickListener,
                onRefundClickListener
        )

        /**
         * The layout manager, adapter and divider are set up once per holder instead of in bind,
         * because addItemDecoration adds another divider on every call.
         */
        init {
            val linearLayoutManager = LinearLayoutManager(itemView.context)
            // The divider follows the layout manager's orientation, which is vertical by default.
            val dividerItemDecoration = DividerItemDecoration(itemView.context, linearLayoutManager.orientation)
            binding.rvJourneysDetails.apply {
                layoutManager = linearLayoutManager
                adapter = detailsAdapter
                addItemDecoration(dividerItemDecoration)
            }
        }

        /**
         * Method invoked on label click, collapsing or expanding the list of journeys
         *
         * @param expand  toggles the details
         */
        private fun dispatchFirstClick(expand: () -> Unit, view: View) {
            expand()
        }

        /**
         * Method invoked on icon click, collapsing or expanding the list of journeys
         *
         * @param expand  toggles the details
         */
        private fun dispatchSecondClick(expand: () -> Unit, view: View) {
            expand()
        }

        /**
         * Collapse journey items list
         */
        private fun collapseDetails() {
            // Collapsing only hides the nested list and leaves its contents alone; the next expand
            // submits the list again.
            expanded = false

            binding.apply {
                tvToggleLabel.text = root.context.getString(R.string.contactless_show_journeys)
                ivToggleIcon.setImageDrawable(
                        ContextCompat.getDrawable(root.context, R.drawable.ic_chevron_down)
                )
                rvJourneysDetails.gone()
            }
        }

        /**
         * Expand journey items list
         */
        private fun expandDetails(journeys: List<JourneyItemUIModel>) {
            expanded = true
            // Journeys are submitted on each expand rather than in bind, so the nested list always
            // shows the day most recently bound to this holder.
            detailsAdapter.submitList(journeys)

            binding.apply {
                tvToggleLabel.text = root.context.getString(R.string.Collapse)
                ivToggleIcon.setImageDrawable(
                        ContextCompat.getDrawable(root.context, R.drawable.ic_chevron_up)
                )
                rvJourneysDetails.visible()
            }
        }


        /**
         * Bind data to the view
         *
         * @param operationalDay
         */
        fun bind(operationalDay: DayJourneysUIModel) {
            // bind may run many times on one holder as it is recycled, and each run replaces the
            // text, the toggle state and both click listeners.
            binding.run {
                tvJourneyDate.text = operationalDay.date
                tvJourneyCount.text = itemView.context.getString(
                        R.string.contactless_journey_card_trips,
                        operationalDay.countOfJourneys.toString()
                )
                tvJourneyPrice.text = TextFormatUtils.getPriceString(itemView.context, operationalDay.totalCharges)
                // Every bind starts collapsed, so a recycled holder never shows the previous day's
                // journeys under the new day's header.
                collapseDetails()

                // The toggle captures this bind's operationalDay but reads expanded only when
                // clicked. For example, after binding day A, a first tap sets expanded to true and
                // shows A's journeys, and a second tap collapses them again.
                val expandCollapseCallback = {
                    if (expanded) {
                        collapseDetails()
                    } else {
                        expandDetails(operationalDay.journeys)
                    }
                }

                // The label and the icon share the same toggle, so tapping either one flips the
                // same state.
                tvToggleLabel.setOnClickListener { dispatchFirstClick(expandCollapseCallback, it) }
                ivToggleIcon.setOnClickListener { dispatchSecondClick(expandCollapseCallback, it) }
            }
        }
    }

}
