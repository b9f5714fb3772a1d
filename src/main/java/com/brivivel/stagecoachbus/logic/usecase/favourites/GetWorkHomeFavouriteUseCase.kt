/*
 * Builds the FavouritesModel for the home or work favourites slot. getFavouriteModel picks the
 * slot by key and reads the matching location from FavouritesManager. One of two private builders
 * then sets a localized title and a type depending on whether a location is stored. Only the
 * location's presence matters; none of its fields go into the model.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites

import android.content.Context

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

class GetWorkHomeFavouriteUseCase(
    private val favouritesManager: FavouritesManager) {

    /**
     * Captured once at construction and used only to resolve string resources, so
     * SCApplication.INSTANCE must be set first.
     */
    val context: Context = SCApplication.INSTANCE.applicationContext

    private fun buildHomeModel(favouriteLocation: FavouriteLocation?): FavouritesModel {
        val favouritesModel = FavouritesModel()

        // A stored location gives type HOME with title_home as the title; null gives HOME_EMPTY
        // with the empty-state prompt text.
        if (favouriteLocation != null) {
            favouritesModel.title = context.getString(R.string.title_home)
            favouritesModel.type = FavouritesModel.FavouritesModelType.HOME
        } else {
            favouritesModel.title = context.getString(R.string.favourites_home_empty_text)
            favouritesModel.type = FavouritesModel.FavouritesModelType.HOME_EMPTY
        }

        return favouritesModel
    }

    private fun buildWorkModel(favouriteLocation: FavouriteLocation?): FavouritesModel {
        val favouritesModel = FavouritesModel()

        // Mirrors buildHomeModel: WORK with title_work, or WORK_EMPTY with the work empty-state
        // text.
        if (favouriteLocation != null) {
            favouritesModel.title = context.getString(R.string.title_work)
            favouritesModel.type = FavouritesModel.FavouritesModelType.WORK
        } else {
            favouritesModel.title = context.getString(R.string.favourites_work_empty_text)
            favouritesModel.type = FavouritesModel.FavouritesModelType.WORK_EMPTY
        }

        return favouritesModel
    }

    fun getFavouriteModel(key: String): FavouritesModel {
        // Only "favourite_home" selects home. Every other key, whether "favourite_work" or a typo
        // such as "home", gets the work model.
        return if (key == "favourite_home") {
            buildHomeModel(favouritesManager.favouriteHome)
        } else {
            buildWorkModel(favouritesManager.favouriteWork)
        }
    }
}
