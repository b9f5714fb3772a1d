/*
 * Describes the work-place favourite entry for one model. It shares the favourite-places title and
 * background with the home entry but uses the work icon. The action icon is the black "more" icon
 * while the model type is WORK_EMPTY and the edit icon otherwise.
 */
package com.brivivel.stagecoachbus.views.home.favourites.item

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

class MyFavouritesWorkItem(
  private val model: FavouritesModel,
) :
  FavouriteItem {


  override fun getFavouriteItems(): List<FavouritesModel>? = null

  override fun getFavouritesModel(): FavouritesModel = model

  override fun getIconResId(): Int {
    return R.drawable.ic_work_icon
  }

  override fun getSectionTitleResId(): Int {
    return R.string.my_favourite_places
  }

  override fun getSectionTitleBG(): Int {
    return R.drawable.bg_favorite_item
  }

  override fun getIconMoreResId(): Int {
    if(model.type == FavouritesModel.FavouritesModelType.WORK_EMPTY) {
      return R.drawable.ic_more_icon_black
    }
    return R.drawable.ic_edit_icon
  }
}
