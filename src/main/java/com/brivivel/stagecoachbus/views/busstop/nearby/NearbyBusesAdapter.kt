/*
 * Shows a list of nearby stops, each row holding the stop name, a favourite toggle and a nested
 * list of buses. Assigning items redraws the whole list, and each row is filled through bind. bind
 * stores the stop and delegate, which the row's click handlers read when tapped. Taps on the name,
 * the favourite button or a bus entry are all sent to the BusStopDelegate.
 */
package com.brivivel.stagecoachbus.views.busstop.nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.databinding.ItemNearbyStopBinding
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel

class NearbyBusesAdapter(private val busStopDelegate: BusStopDelegate) : RecyclerView.Adapter<NearbyBusesAdapter.ActionViewHolder>() {

    /**
     * Any new list replaces the old one and redraws every row.
     */
    var items: List<StopUIModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(items[position], busStopDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding = ItemNearbyStopBinding.inflateAttached(LayoutInflater.from(parent.context), parent, false)
        return ActionViewHolder(binding)
    }

    class ActionViewHolder(private val binding: ItemNearbyStopBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both lateinit fields are set only in bind. A click that arrives before bind would throw.
         */
        private lateinit var item: StopUIModel
        private lateinit var busStopDelegate: BusStopDelegate

        /**
         * The lambda reads item and busStopDelegate when a bus is tapped, so it always uses the
         * stop the row is bound to now.
         */
        private val busEventsAdapter = BusEventsAdapter { busWithEvents ->
            busStopDelegate.onBusEventClicked(item, busWithEvents)
        }

        init {
            binding.busList.adapter = busEventsAdapter
            binding.stopName.setOnClickListener { busStopDelegate.onStopDetailsRequested(item) }
            binding.favouriteButton.setOnClickListener { toggleFavorite() }
        }

        /**
         * The button's selected state decides the direction. Turning it off calls onStopClicked,
         * and turning it on calls onStopLongClicked. The stop's isFavorite flag changes either
         * way.
         */
        private fun toggleFavorite() {
            if(binding.favouriteButton.isSelected){
                setButtonSelected(false)
                item.isFavorite = false
                busStopDelegate.onStopClicked(item)
            } else {
                //Represents toggle on
                setButtonSelected(true)
                item.isFavorite = true
                busStopDelegate.onStopLongClicked(item)
            }
        }

        /**
         * Enables the button again if it was disabled, then sets the selected state.
         */
        private fun setButtonSelected(isSelected: Boolean) {
            if (!binding.favouriteButton.isEnabled)
                binding.favouriteButton.isEnabled = true
            binding.favouriteButton.isSelected = isSelected

        }

        fun setData(stop: StopUIModel) {
            binding.stopName.text = stop.name
            setButtonSelected(stop.isFavorite)
            busEventsAdapter.items = stop.busWithEvents
        }

        /**
         * The delegate and item must be stored before setData, so the listeners never hold a stale
         * row.
         */
        fun bind(item: StopUIModel, busStopDelegate: BusStopDelegate) {
            this.busStopDelegate = busStopDelegate
            this.item = item
            setData(item)
        }

    }
}
