/*
 * Supplies the favourites screen with the user's saved home and work locations and runs the use
 * cases that update or delete them. Dependencies are injected in init from the application
 * component, so they are set before bindView can be called. Save and delete each call dispose on
 * their use case before starting a new run. A true result re-reads the favourites, pushes them to
 * the view and asks it to show a confirmation message picked by the favourite key.
 */
package com.brivivel.stagecoachbus.views.picker.search

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteHomeOrWorkLocationUseCase
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase
import com.brivivel.stagecoachbus.model.common.SCLocation
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class FavouriteEditingPresenter(application: SCApplication) :
    BasePresenter<FavouriteEditingView, EmptyViewState>() {

    @Inject
    lateinit var favouritesManager: FavouritesManager

    @Inject
    lateinit var updateHomeOrWorkLocationUseCase: UpdateHomeOrWorkLocationUseCase

    @Inject
    lateinit var deleteHomeOrWorkLocationUseCase: DeleteHomeOrWorkLocationUseCase

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    init {
        application.appComponents.inject(this)
    }

    /**
     * Favourites are pushed to the view before the toolbar is set up. Both go through runWhenBound
     * after super.bindView has attached the view.
     */
    override fun bindView(view: FavouriteEditingView, viewState: EmptyViewState?) {
        super.bindView(view, viewState)
        setCustomerFavouritesPlaces()
        runWhenBound { view.setUpToolbar() }
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    /**
     * Reads the manager each time it is called, so calling it after a save or delete shows the
     * updated values.
     */
    private fun setCustomerFavouritesPlaces() {
        val locHome = favouritesManager.favouriteHome
        val locWork = favouritesManager.favouriteWork

        runWhenBound { view.setUpViewWithLocations(locHome, locWork) }
    }

    /**
     * The key is passed straight to the delete use case and is also used to pick the message.
     */
    fun deleteFavouriteLocation(favouriteKey: String) {
        deleteHomeOrWorkLocationUseCase.dispose()
        deleteHomeOrWorkLocationUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {

                override fun onSuccess(result: Boolean) {
                    // A false result leaves the screen as it was and shows no message.
                    if (result) {
                        setCustomerFavouritesPlaces()
                        // Any key other than "favourite_home" gets the work message.
                        val title = if (favouriteKey == "favourite_home") R.string.favorite_toast_home_deleted else R.string.favorite_toast_work_deleted
                        runWhenBound { view.setTitle(title) }
                    }
                }

                // Failures are only logged. The view receives no call, so the screen keeps its
                // previous state.
                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                }

            },
            favouriteKey
        )
    }

    /**
     * Despite the parameter name, this location is saved as whichever favourite favouriteKey
     * names.
     */
    fun saveHomeOrWorkLocation(locationHome: SCLocation, favouriteKey: String) {
        updateHomeOrWorkLocationUseCase.dispose()
        updateHomeOrWorkLocationUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    // As with delete, only a true result refreshes the rows and shows the "set"
                    // message for the key.
                    if (result) {
                        setCustomerFavouritesPlaces()
                        val title = if (favouriteKey == "favourite_home") R.string.favorite_toast_home_set else R.string.favorite_toast_work_set
                        runWhenBound { view.setTitle(title) }
                    }
                }

                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                }
            },
            UpdateHomeOrWorkLocationUseCase.UpdateHomeOrWorkLocationUseCaseParams(locationHome, favouriteKey)
        )
    }
}
