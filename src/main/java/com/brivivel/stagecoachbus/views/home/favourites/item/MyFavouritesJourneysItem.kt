/*
 * Describes the favourite journeys section for a list of models. Unlike the bus stop and buses
 * sections, it always names an action icon. hasMore switches both the section icon and the action
 * icon between two drawables: the arrow when true, the "more" drawable when false.
 */
package com.brivivel.stagecoachbus.views.home.favourites.item

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

class MyFavouritesJourneysItem(
  private val favouritesElementList: List<FavouritesModel>,
  private val hasMore: Boolean,
) :
  FavouriteItem {


  override fun getFavouriteItems(): List<FavouritesModel> = favouritesElementList

  override fun getFavouritesModel(): FavouritesModel? = null

  override fun getIconResId(): Int {
    if (hasMore) {
      return R.drawable.ic_my_favourite_journeys
    }
    return R.drawable.ic_favourite_journey
  }

  override fun getSectionTitleResId(): Int {
    return R.string.my_favourite_journeys
  }

  override fun getSectionTitleBG(): Int {
    return R.drawable.bg_my_favourite_journey
  }

  override fun getIconMoreResId(): Int {
    if (hasMore) {
      return R.drawable.ic_favourite_journeys_arrow
    }
    return R.drawable.ic_favourite_journeys_more
  }
}
