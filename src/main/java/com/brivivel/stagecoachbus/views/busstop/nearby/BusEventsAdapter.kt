/*
 * Lists nearby bus services in a RecyclerView. Each row shows the service name, its direction, the
 * first event's time, and a status of cancelled, on time or expected. Assigning items passes the
 * old and new lists to autoNotify, which treats entries with the same service as the same item. A
 * view holder's bind fills the row through setData, or clears it when the service has no events.
 * Clicking a filled row hands its model to the listener given to the adapter.
 */
package com.brivivel.stagecoachbus.views.busstop.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemNearbyBusBinding
import com.brivivel.stagecoachbus.utils.autoNotify
import com.brivivel.stagecoachbus.utils.strikethrough
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.busstop.detail.BusWithEventsUIModel
import com.brivivel.stagecoachbus.views.busstop.detail.EventUIModel
import com.brivivel.stagecoachbus.views.common.adapter.BaseViewHolder

import java.util.Date

import kotlin.properties.Delegates

class BusEventsAdapter(
    private val onItemClickListener: (BusWithEventsUIModel) -> Unit
) : RecyclerView.Adapter<BusEventsAdapter.ActionViewHolder>() {

    var items: List<BusWithEventsUIModel> by Delegates.observable(listOf()) { _, oldItems, newItems ->
        autoNotify(oldItems, newItems) { old, new ->
            old.service == new.service
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val viewBinding = ItemNearbyBusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActionViewHolder(viewBinding, onItemClickListener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ActionViewHolder(
        private val viewBinding: ItemNearbyBusBinding,
        private val onItemClickListener: (BusWithEventsUIModel) -> Unit
    ) : BaseViewHolder(viewBinding) {

        private var uiModel: BusWithEventsUIModel? = null

        private fun showCancelled() = with(viewBinding) {
            estimatedTimeView.strikethrough(true)
            cancelledView.visible()
        }

        /**
         * Returns the row to its plain state, since a recycled holder may still show a previous
         * item's strikethrough or status views.
         */
        private fun resetStatusViews() = with(viewBinding) {
            estimatedTimeView.strikethrough(false)
            cancelledView.visibility = View.GONE
            onTimeView.visibility = View.GONE
            expectedTimeView.visibility = View.GONE
        }

        /**
         * The comparison is at minute precision. With 08:15 scheduled, a live time of 08:15:50
         * formats to "08:15" and shows on time, while 08:18 shows expected 08:18.
         */
        private fun updateTimeText(newDate: Date, event: EventUIModel) {
            val time = DateUtils.formatDateWithFormatter("HH:mm", newDate)
            if (time == event.timeForPresentation)
                showOnTime()
            else {
                val timeForPresentationOfLiveTimeToDisplay = DateUtils.formatDateWithFormatter("HH:mm", newDate)
                showExpectedTime(timeForPresentationOfLiveTimeToDisplay)
            }

        }

        private fun showOnTime() = with(viewBinding) {
            estimatedTimeView.strikethrough(false)
            onTimeView.visible()
        }

        private fun showExpectedTime(timeForPresentationOfLiveTimeToDisplay: String) = with(viewBinding) {
            estimatedTimeView.strikethrough(false)
            expectedTimeView.text = itemView.resources.getString(R.string.text_with_expected, timeForPresentationOfLiveTimeToDisplay)
            // The visible text comes from the text_with_expected resource, while the content
            // description joins the expected label and the time and passes the result through
            // formatDisplayName.
            val expectedText = "${itemView.resources.getString(R.string.text_expected)} $timeForPresentationOfLiveTimeToDisplay"
            expectedTimeView.contentDescription = BusEventsAdapterKt.formatDisplayName(expectedText)
            expectedTimeView.visible()
        }

        /**
         * Requires a non-empty events list, which bind checks; first() throws
         * NoSuchElementException otherwise. The click listener is replaced on each call so a
         * recycled holder reports its current item.
         */
        fun setData(data: BusWithEventsUIModel) = with(viewBinding) {
            itemView.setOnClickListener { onItemClickListener(data) }
            val closestBus = data.events.first()
            var busNumber = data.busName
            // Without a mode or a text resource for it, the plain busName is used and the icon
            // keeps whatever it showed before.
            data.mode?.getTransportModeTextForNumberResId()?.also {
                busNumber = String.format(itemView.resources.getString(it), busNumber)
                data.mode?.getTransportModeBlackSearchIconResId()?.also { modeIcon ->
                    busIcon.setImageResource(modeIcon)
                }
            }
            val statusText = String.format(itemView.resources.getString(R.string.eta_bus_towards_pattern), busNumber, data.towards)
            statusText.let {
                statusText.also {
                    statusText.also {
                        this.statusText.text = it
                        this.statusText.contentDescription = it
                    }
                }
            }
            estimatedTimeView.text = closestBus.timeForPresentationWithDayLabel
            // The visible text carries the day label, but the content description uses the plain
            // time.
            estimatedTimeView.contentDescription = BusEventsAdapterKt.formatDisplayName(closestBus.timeForPresentation)

            // Cancellation takes precedence over any live time. Without a live time, the on-time
            // and expected-time views stay hidden.
            resetStatusViews()
            if (closestBus.isCancelled){
                showCancelled()
            }else if (closestBus.liveTimeToDisplay != null){
                updateTimeText(closestBus.liveTimeToDisplay!!, closestBus)
            }
        }

        fun bind(uiModel: BusWithEventsUIModel) {
            this.uiModel = uiModel
            if (uiModel.events.isNotEmpty()) {
                setData(uiModel)
            } else {
                // A service with no events gets no click handler, blank texts and reset status
                // views, so no text or status from a recycled row remains.
                itemView.setOnClickListener(null)
                viewBinding.statusText.text = null
                viewBinding.statusText.contentDescription = null
                viewBinding.estimatedTimeView.text = null
                viewBinding.estimatedTimeView.contentDescription = null
                resetStatusViews()
            }
        }
    }
}
