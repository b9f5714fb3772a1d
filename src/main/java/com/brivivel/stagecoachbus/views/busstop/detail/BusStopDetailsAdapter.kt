/*
 * Lists the buses calling at a stop, one row per pair of bus and event. Each row shows the route
 * name, the destination, the scheduled time and a live-status line. Lists are submitted through
 * ListAdapter, whose diff callback matches rows by service and compares their contents by pair
 * equality. Each bind registers the click listener again with the pair it shows, then fills the
 * row through setData, which styles a fixed set of three time fields.
 */
package com.brivivel.stagecoachbus.views.busstop.detail

import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemStopDetailsBusBinding
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import com.brivivel.stagecoachbus.utils.Utils
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.common.adapter.BaseViewBindingViewHolder
import com.brivivel.stagecoachbus.views.common.component.MultiStyleTextField

class BusStopDetailsAdapter(
    private val onItemClick: (Pair<BusWithEventsUIModel, EventUIModel>) -> Unit
) : ListAdapter<Pair<BusWithEventsUIModel, EventUIModel>, BusStopDetailsAdapter.ActionViewHolder>(
    BusWithEventsUIModelToEventUIModelDiffCallback()
) {

    /**
     * getItem reads from currentList, the list most recently submitted.
     */
    fun bindItem(holder: ActionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        return ActionViewHolder(
            viewBinding = ItemStopDetailsBusBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick = onItemClick
        )
    }

    override fun getItemCount() = currentList.size

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private class BusWithEventsUIModelToEventUIModelDiffCallback :
        DiffUtil.ItemCallback<Pair<BusWithEventsUIModel, EventUIModel>>() {

        /**
         * Rows with the same service count as the same row, so the diff does not tell apart two
         * entries for one service.
         */
        override fun areItemsTheSame(
            oldItem: Pair<BusWithEventsUIModel, EventUIModel>,
            newItem: Pair<BusWithEventsUIModel, EventUIModel>
        ): Boolean {
            return oldItem.first.service == newItem.first.service
        }

        override fun areContentsTheSame(
            oldItem: Pair<BusWithEventsUIModel, EventUIModel>,
            newItem: Pair<BusWithEventsUIModel, EventUIModel>
        ): Boolean {
            // android.util.Pair equality compares both members with equals, so a change in either
            // the bus or the event redraws the row.
            return oldItem == newItem
        }
    }

    class ActionViewHolder(
        viewBinding: ItemStopDetailsBusBinding,
        private val onItemClick: (Pair<BusWithEventsUIModel, EventUIModel>) -> Unit
    ) : BaseViewBindingViewHolder<ItemStopDetailsBusBinding>(viewBinding) {

        private lateinit var item: Pair<BusWithEventsUIModel, EventUIModel>
        /**
         * Filled once with the primary, secondary and tertiary fields, in that order. Index 0 gets
         * the scheduled time and index 1 the live status, while all three share visibility and
         * strikethrough.
         */
        private val timeViews: ArrayList<MultiStyleTextField> = arrayListOf()

        private fun handleItemClick(holder: ActionViewHolder, item: Pair<BusWithEventsUIModel, EventUIModel>, view: View) {
            holder.onItemClick(item)
        }

        fun bind(item: Pair<BusWithEventsUIModel, EventUIModel>) {
            this.item = item
            // Replaced on every bind so the callback receives the pair this holder now shows, not
            // one from an earlier bind.
            binding.root.setOnClickListener { view ->
                handleItemClick(this, item, view)
            }

            setData(item.first, item.second)
        }

        private fun forEachTimeView(function: (MultiStyleTextField) -> Unit) {
            timeViews.forEach {
                function(it)
            }
        }

        private fun showTimesViews() {
            forEachTimeView {
                visible(it)
            }
        }

        private fun strikethroughTimeText(strikethrough: Boolean) {
            forEachTimeView {
                it.strikethrough = strikethrough
            }
        }

        fun setData(data: BusWithEventsUIModel?, event: EventUIModel) {
            // A null bus, or one with no events, returns without touching the views, so the holder
            // keeps whatever it showed before.
            data?.let { bus ->
                if (bus.events.isNotEmpty()) {

                    // The empty check keeps repeated binds from adding the same three fields again
                    // and shifting the indexes used below.
                    if (timeViews.isEmpty()) {
                        timeViews.add(binding.primaryField)
                        timeViews.add(binding.secondaryField)
                        timeViews.add(binding.tertiaryField)
                    }

                    val busName = bus.busName
                    val towards = bus.towards

                    // With a non-empty destination this is the formatted "to destination" string.
                    // Otherwise it is empty, which also clears the notice text.
                    val text = when {
                        !Utils.isNullOrEmptyString(towards) -> {
                            String.format(itemView.resources.getString(R.string.to_destination), towards)
                        }
                        else -> ""
                    }

                    // The name and its content description change only when a mode exists and
                    // supplies a text resource. The icon also needs an icon resource from the
                    // mode. In other cases the previous name and icon stay.
                    bus.mode?.run {
                        getTransportModeTextForNumberResId()?.let {
                            var name = String.format(itemView.resources.getString(it), busName)
                            binding.stopNameText.text = name
                            if (TextUtils.isEmpty(name)) name = ""
                            binding.stopNameText.contentDescription = "$name $text"
                            bus.mode?.getTransportModeSearchIconResId()?.let { iconResId ->
                                binding.stopIcon.setImageResource(iconResId)
                            }
                        }
                    }

                    binding.noticeText.text = text
                    showTimesViews()

                    val timeForPresentationWithDayLabel = event.timeForPresentationWithDayLabel
                    timeViews[0].text = timeForPresentationWithDayLabel

                    val isCancelled = event.isCancelled
                    // Strikethrough goes to all three fields, and the cancelled label follows the
                    // same flag.
                    strikethroughTimeText(isCancelled)
                    binding.canceledTextView.visibility = if (isCancelled) View.VISIBLE else View.GONE

                    val liveDate = event.liveTimeToDisplay
                    // Stays empty when there is no live time or the event is cancelled. The
                    // secondary field is then cleared rather than keeping a recycled value.
                    var secondTime: String = ""
                    /**
                     * Show difference between planned and live time. Otherwise show "on time"
                     */
                    if (liveDate != null && !event.isCancelled) {
                        val timetableState = DateUtils.formatDateWithFormatter("HH:mm", liveDate)

                        // The live time is formatted as "HH:mm" and compared as text with
                        // timeForPresentation. Equal strings give the "on time" label with
                        // variation 1; different ones give the due-time string with variation 2.
                        if (event.timeForPresentation == timetableState) {
                            timeViews[1].setDrawableVariation(1)
                            secondTime = itemView.resources.getString(R.string.on_time_landmark)
                        } else {
                            timeViews[1].setDrawableVariation(2)
                            secondTime = String.format(
                                itemView.resources.getString(R.string.due_departure_time),
                                timetableState
                            )
                        }
                    }
                    timeViews[1].text = secondTime
                }
            }
        }
    }
}
