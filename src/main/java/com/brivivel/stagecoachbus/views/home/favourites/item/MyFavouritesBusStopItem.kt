/*
 * Describes the favourite bus stops section for a list of models. hasMore chooses the section icon
 * and decides whether an arrow action icon is given.
 */
package com.brivivel.stagecoachbus.views.home.favourites.item

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

class MyFavouritesBusStopItem(
  private val favouritesElementList: List<FavouritesModel>,
  private val hasMore: Boolean,
) :
  FavouriteItem {


  override fun getFavouriteItems(): List<FavouritesModel> = favouritesElementList

  override fun getFavouritesModel(): FavouritesModel? = null

  override fun getIconResId(): Int {
    if (hasMore) {
      return R.drawable.ic_favourite_bus_stops
    }
    return R.drawable.ic_no_favourite_bus_stop
  }

  override fun getSectionTitleResId(): Int {
    return R.string.my_favourite_bus_stops
  }

  override fun getSectionTitleBG(): Int {
    return R.drawable.bg_my_favourite_bus_stops
  }

  override fun getIconMoreResId(): Int {
    if (hasMore) {
      return R.drawable.ic_right_arrow
    }
    // 0 is not a valid Android resource id, so no action drawable is named when hasMore is false.
    return 0
  }
}
