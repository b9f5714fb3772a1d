/*
 * Describes the favourite buses section for a list of models, with a fixed bus icon, title and
 * background. showMore decides whether the "more" action icon is given.
 */
package com.brivivel.stagecoachbus.views.home.favourites.item

import android.content.Context
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

class MyFavouritesBusesItem(
  private val favouritesElementList: List<FavouritesModel>,
  private val showMore: Boolean,
) :
  FavouriteItem {

  val context: Context = SCApplication.INSTANCE.applicationContext

  override fun getFavouriteItems(): List<FavouritesModel> = favouritesElementList

  override fun getFavouritesModel(): FavouritesModel? = null

  override fun getIconResId(): Int {
    return R.drawable.ic_bus
  }

  override fun getSectionTitleResId(): Int {
    return R.string.my_favourites_buses
  }

  override fun getSectionTitleBG(): Int {
    return R.drawable.bg_my_favourite_buses
  }

  override fun getIconMoreResId(): Int {
    if (showMore) {
      return R.drawable.ic_more_icon
    }
    // Returns 0, which is never a valid Android resource id, so no action drawable is named when
    // showMore is false.
    return 0
  }
}
