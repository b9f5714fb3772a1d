/*
 * Shows suggested routes in a RecyclerView, one row per route, and passes the tapped row's route
 * to the onRouteClick callback. Assigning items replaces the whole list and redraws every row.
 * Each holder gets its click listener once, when it is created. At click time the listener looks
 * up the route by the holder's current position, so a recycled holder reports the route it is
 * showing now.
 */
package com.brivivel.stagecoachbus.views.buy.suggestedroute

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemSuggestedRouteBinding

class SuggestedRoutesAdapter (
    private val onRouteClick: (SuggestedRoutesModel.SuggestedRoute) -> Unit,
) : RecyclerView.Adapter<SuggestedRoutesAdapter.SuggestedRoutesViewHolder>() {

    /**
     * Nothing is diffed here, so every assignment rebinds all visible rows, even when only one
     * route changed.
     */
    var items: List<SuggestedRoutesModel.SuggestedRoute> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class SuggestedRoutesViewHolder(
        val binding: ItemSuggestedRouteBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SuggestedRoutesModel.SuggestedRoute) {
            with(binding) {
                tripBreakdown.setData(item.itinerary.tripDescription, true, false, true)
                // The string resource is formatted with origin and destination and then parsed as
                // HTML, so any markup in the resource is rendered as styled text.
                titleText.text = Html.fromHtml(root.context.getString(R.string.compass_row_stop_route,
                    item.origin, item.destination), Html.FROM_HTML_MODE_LEGACY)
                departureText.text = item.leavingTime
                priceText.text = item.arrivingTime
                // totalTripTime is shown as a compact duration by DateUtils.formatDurationCompact
                // rather than as a raw value.
                statusText.text = DateUtils.formatDurationCompact(item.itinerary.totalTripTime)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SuggestedRoutesViewHolder {
        return SuggestedRoutesViewHolder(
            ItemSuggestedRouteBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            )
        ).apply {
            // The listener captures the holder, not a position, because the holder is reused for
            // other rows after it is created.
            binding.root.setOnClickListener {
                handleItemClick(this)
            }
        }
    }

    private fun handleItemClick(holder: SuggestedRoutesViewHolder) {
        // bindingAdapterPosition is NO_POSITION (-1) while a row is being removed or has not been
        // laid out yet; getOrNull then returns null and the tap is ignored.
        val itinerary = items.getOrNull(holder.bindingAdapterPosition) ?: return
        onRouteClick(itinerary)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: SuggestedRoutesViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }
}
