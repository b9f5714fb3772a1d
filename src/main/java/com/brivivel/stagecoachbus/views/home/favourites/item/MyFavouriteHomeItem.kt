/*
 * Describes the home-place favourite entry for one model: home icon, favourite-places title and
 * background, and no list of items. The action icon is the black "more" icon while the model type
 * is HOME_EMPTY and the edit icon otherwise.
 */
package com.brivivel.stagecoachbus.views.home.favourites.item

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

class MyFavouriteHomeItem(
  private val model: FavouritesModel,
) :
  FavouriteItem {


  /**
   * Null because this entry holds a single model, which getFavouritesModel returns.
   */
  override fun getFavouriteItems(): List<FavouritesModel>? = null

  override fun getFavouritesModel(): FavouritesModel = model

  override fun getIconResId(): Int {
    return R.drawable.ic_home
  }

  override fun getSectionTitleResId(): Int {
    return R.string.my_favourite_places
  }

  override fun getSectionTitleBG(): Int {
    return R.drawable.bg_favorite_item
  }

  override fun getIconMoreResId(): Int {
    if(model.type == FavouritesModel.FavouritesModelType.HOME_EMPTY) {
      return R.drawable.ic_more_icon_black
    }
    return R.drawable.ic_edit_icon
  }
}
