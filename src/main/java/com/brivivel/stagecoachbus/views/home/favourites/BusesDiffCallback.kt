package com.brivivel.stagecoachbus.views.home.favourites

import androidx.recyclerview.widget.DiffUtil
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

/**
 * A favourite bus is the same row when it holds the same route; its content changes with the
 * labels or the alert flag.
 */
class BusesDiffCallback : DiffUtil.ItemCallback<FavouritesModel>() {

    override fun areItemsTheSame(oldItem: FavouritesModel, newItem: FavouritesModel): Boolean =
        oldItem.any == newItem.any

    override fun areContentsTheSame(oldItem: FavouritesModel, newItem: FavouritesModel): Boolean =
        oldItem.title == newItem.title && oldItem.description == newItem.description &&
            oldItem.isAlertEnabled == newItem.isAlertEnabled
}
