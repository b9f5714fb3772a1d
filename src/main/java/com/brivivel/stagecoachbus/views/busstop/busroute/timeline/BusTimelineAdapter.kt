/*
 * Shows the stops of a route as a vertical timeline of rows. In BUS_DETAILS mode each row shows
 * scheduled and live times; in SERVICE_DETAILS mode it shows names only. Assigning items or
 * calling dimItemsBeforeStop redraws every row. onBindViewHolder goes through bindRow, which binds
 * the row and then chooses its connector lines by position. In the holder, bind stores the item
 * and the altered flag, setData fills the name and times, and the dimmed styling comes last so it
 * can override what setUpDate showed.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewRouteBusStopBinding
import com.brivivel.stagecoachbus.utils.getColorIntByAttribute
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteRowUIModel
import com.brivivel.stagecoachbus.views.common.adapter.BaseViewHolder
import com.brivivel.stagecoachbus.views.common.adapter.ViewMap

class BusTimelineAdapter(
    private val mode: TimeLineAdapterMode = TimeLineAdapterMode.BUS_DETAILS,
    private val onItemClick: (BusRouteRowUIModel) -> Unit
) : RecyclerView.Adapter<BusTimelineAdapter.TimeLineViewHolder>() {

    /**
     * Chosen once in the constructor and passed to every holder; only BUS_DETAILS fills the time
     * fields.
     */
    enum class TimeLineAdapterMode {
        BUS_DETAILS,
        SERVICE_DETAILS
    }

    /**
     * The setter replaces the whole list and calls notifyDataSetChanged, so rows are not diffed
     * and every visible row rebinds.
     */
    var items: List<BusRouteRowUIModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Has no setter hook, so a change reaches rows only when they are next bound, for example
     * after items is assigned again.
     */
    var isServiceAltered = false

    /**
     * Marks every row before the first one whose stopLabel equals nextStopId as dimmed and returns
     * that row's index. With labels A, B, C, D and nextStopId C, the index is 2, A and B are
     * dimmed and 2 is returned. When no row matches, or the match is the first row, the flags are
     * left as they were and 0 is returned.
     */
    fun dimItemsBeforeStop(nextStopId: String): Int {

        // Iterate the list until the next stop and dim the previous stops.
        var itemStopIndex = 0
        for (idx in items.indices) {
            if (items[idx].stopLabel == nextStopId) {
                itemStopIndex = idx
                break
            }
        }
        // A zero index stands for both "not found" and "first row", so neither case resets earlier
        // dimming.
        if (itemStopIndex != 0) {
            items.forEachIndexed { idx, item -> item.isDimmed = idx < itemStopIndex }
            notifyDataSetChanged()
            return itemStopIndex
        }

        return 0
    }

    fun bindRow(holder: TimeLineViewHolder, position: Int) {
        holder.bind(items[position], isServiceAltered)

        // Position 0 is tested first, so a one-row list is styled as a first row: divider shown,
        // separator hidden.
        when (position) {
            0 -> holder.setAsFirstView()
            items.size - 1 -> holder.setAsLastView()
            else -> holder.setAsInsideView()
        }
    }

    class TimeLineViewHolder(
        private val binding: ViewRouteBusStopBinding,
        private val onItemClick: (BusRouteRowUIModel) -> Unit,
        private val mode: TimeLineAdapterMode
    ) : BaseViewHolder(binding) {

        private lateinit var item: BusRouteRowUIModel
        private var serviceAltered = false

        /**
         * Greys the row and hides the live time, the strikethrough and both pointers. Because bind
         * calls it after setData, it wins over setUpDate.
         */
        private fun setDimmed() {
            binding.time.setDrawableVariation(1)
            binding.separator.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.gray_616161))
            binding.divider.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.gray_616161))
            binding.stopIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_timeline_dot))
            binding.searchField.setDrawableVariation(1)
            gone(binding.liveTime)
            binding.time.strikethrough = false
            gone(binding.cancelledPointer)
            gone(binding.alteredPointer)
        }

        /**
         * Restores only the normal colours and icon; the live time and pointers are left to
         * setUpDate.
         */
        private fun setNoDimmed() {
            binding.time.setDrawableVariation(0)
            binding.separator.setBackgroundColor(getColorIntByAttribute(itemView.context, R.attr.brivivel_black_70))
            binding.divider.setBackgroundColor(getColorIntByAttribute(itemView.context, R.attr.brivivel_black_70))
            binding.stopIcon.setImageResource(R.drawable.ic_timeline_circle)
            binding.searchField.setDrawableVariation(0)
        }

        private fun setUpDate(item: BusRouteRowUIModel) {
            val scheduledDate = item.scheduledDate
            val liveDate = item.liveDate

            binding.time.setDrawableVariation(0)
            visible(binding.time)
            binding.time.strikethrough = item.isCancelled
            // A cancelled stop shows exactly one pointer: the cancelled one normally, or the
            // altered one when the service is flagged as altered.
            binding.cancelledPointer.visibility = if (item.isCancelled && !serviceAltered) View.VISIBLE else View.GONE
            binding.alteredPointer.visibility = if (serviceAltered && item.isCancelled) View.VISIBLE else View.GONE

            // With no scheduled date the text becomes null, which clears the time.
            binding.time.text = scheduledDate?.let { DateUtils.formatDateWithRelativeDay("HH:mm", it) }

            // The live time appears only when both dates exist and the stop is not cancelled;
            // otherwise it is hidden.
            if (liveDate != null && scheduledDate != null && !item.isCancelled) {
                binding.liveTime.visibility = View.VISIBLE
                val timetableState = DateUtils.formatDateWithFormatter("HH:mm", liveDate)
                val planned = DateUtils.formatDateWithFormatter("HH:mm", scheduledDate)

                // Both dates are compared as "HH:mm" strings, so seconds are ignored: 10:05:10
                // planned and 10:05:50 live show as on time.
                if (planned == timetableState) {
                    binding.liveTime.setDrawableVariation(1)
                    binding.liveTime.text = itemView.resources.getString(R.string.on_time_landmark)
                } else {
                    binding.liveTime.setDrawableVariation(0)
                    binding.liveTime.text = itemView.resources.getString(R.string.due_departure_time, timetableState)
                }
            } else {
                gone(binding.liveTime)
            }
        }

        fun setAsFirstView() {
            binding.separator.visibility = View.GONE
            binding.divider.visibility = View.VISIBLE
        }

        fun setAsInsideView() {
            binding.separator.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        }

        fun setAsLastView() {
            binding.separator.visibility = View.VISIBLE
            binding.divider.visibility = View.GONE
        }

        private fun handleClick(holder: TimeLineViewHolder, view: View) {
            holder.onItemClick(holder.item)
        }

        /**
         * The listener is set once per holder and reads item at click time, so a click passes
         * whichever item was bound most recently.
         */
        override fun initViews(views: ViewMap) {
            super.initViews(views)
            itemView.setOnClickListener { view ->
                handleClick(this, view)
            }
        }

        fun setData(busRouteRowUIModel: BusRouteRowUIModel) {

            this.item = busRouteRowUIModel
            if (mode == TimeLineAdapterMode.BUS_DETAILS) setUpDate(item)
            binding.searchField.text = busRouteRowUIModel.name.toString()
            itemView.contentDescription = busRouteRowUIModel.name.toString()
        }

        fun bind(item: BusRouteRowUIModel, serviceAltered: Boolean) {
            this.item = item
            this.serviceAltered = serviceAltered
            setData(item)
            if (item.isDimmed) setDimmed() else setNoDimmed()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        return TimeLineViewHolder(
            binding = ViewRouteBusStopBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick = onItemClick,
            mode = mode
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        bindRow(holder, position)
    }
}
