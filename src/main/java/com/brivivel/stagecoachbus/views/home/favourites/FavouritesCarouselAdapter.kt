/*
 * Shows favourite routes as bus cards in a RecyclerView list. For each FavouritesModel, the given
 * FavouritesCarouselItem turns the route it carries into display text, which is then bound to the
 * card. Click handlers are attached once per view holder and look up the current item only when a
 * click happens, then pass it to the card or see-more callback. showSeeMore switches the card's
 * badge on or off for every row alike.
 */
package com.brivivel.stagecoachbus.views.home.favourites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemBusCardBinding
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes
import com.brivivel.stagecoachbus.views.home.favourites.item.FavouritesCarouselItem
import com.brivivel.stagecoachbus.views.home.favourites.model.BusStopFavouriteModelUI
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

class FavouritesCarouselAdapter(
  private val item: FavouritesCarouselItem,
  private val onBusCardClickListener: (FavouritesModel) -> Unit,
  private val onSeeMoreIconClickListener: (FavouritesModel) -> Unit,
  private val showSeeMore: Boolean,
) : ListAdapter<FavouritesModel, FavouritesCarouselAdapter.FavouriteBusViewHolder>(BusesDiffCallback()) {

  class FavouriteBusViewHolder(val binding: ItemBusCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the card's name and destination text, and shows badgeView only when showSeeMore is
     * true.
     */
    fun bindModel(modelUI: BusStopFavouriteModelUI, showSeeMore: Boolean) = with(binding) {
      busCard.apply {
        busName = modelUI.busName
        towards = modelUI.towardsText
        findViewById<View>(R.id.badgeView).isVisible = showSeeMore
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): FavouriteBusViewHolder {
    return FavouriteBusViewHolder(
      ItemBusCardBinding.inflate(LayoutInflater.from(parent.context),
        parent, false)
    ).also { holder ->
      holder.binding.busCard.setOnClickListener {
        // The position is read at click time, not when the holder is made, because holders are
        // reused for other rows. NO_POSITION means the item was removed or the list is mid-update,
        // so the click is dropped.
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onBusCardClickListener(getItem(it)) }
      }
      holder.binding.busCard.seeMoreClickListener = {
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onSeeMoreIconClickListener(getItem(it)) }
      }
    }
  }

  override fun onBindViewHolder(holder: FavouriteBusViewHolder, position: Int) {
    bindBusCard(holder, position)
  }

  private fun bindBusCard(holder: FavouriteBusViewHolder, position: Int) {
    val busStop = currentList[position]
    // Every model's any must hold a FavouriteRoutes, or the cast throws ClassCastException.
    holder.bindModel(item.toUiModel(busStop.any as FavouriteRoutes), showSeeMore)
  }
}
