/*
 * Drives the favourite button for a journey: it checks whether an origin and destination pair is
 * saved as a favourite, and adds or removes the journey held in JourneyRepository through
 * FavouritesManager. Both dependencies are injected in the initializer, so they are set before any
 * method runs. Add and remove run on the io scheduler, deliver results on the main thread, reach
 * the view only inside runWhenBound, and register their subscriptions in compositeDisposable.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.model.common.SCLocation
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class JourneyPresenter(application: SCApplication) :
        BasePresenter<JourneyView, EmptyViewState>() {
    lateinit var journeyRepository: JourneyRepository
    lateinit var favouritesManager: FavouritesManager

    init {
        application.appComponents.inject(this)
    }

    /**
     * Updates favourite button state depending on whether the journey between
     * the given origin and destination is saved as a favourite.
     */
    fun updateFavouriteButton(locationFrom: SCLocation, locationTo: SCLocation) {
        // Matches the ordered pair only, so a saved A to B favourite does not mark B to A; an
        // empty favourites list gives false.
        val isFavourite = favouritesManager.favouriteJourneys.any {
            val origin = it.originLocation
            val destination = it.destinationLocation

            origin == locationFrom && destination == locationTo
        }


        runWhenBound { view.setFavouriteButtonState(isFavourite) }
    }

    override fun createViewState(): EmptyViewState = EmptyViewState()

    fun removeFavouriteJourney() {
        val origin = journeyRepository.originSCLocation
        val destination = journeyRepository.destinationSCLocation

        // Without both endpoints there is no journey to delete, so the call returns with no
        // message.
        if (origin == null || destination == null) {
            return
        }

        val disposable = favouritesManager.deleteFavouriteJourney(origin, destination).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { success ->
                    if (success) {
                        // A false result changes nothing on screen; only true turns the button off
                        // and confirms the removal.
                        runWhenBound {
                            view.setFavouriteButtonState(false)
                            view.showMessage(R.string.journey_message_remove)
                        }
                    }
                }
        ) { throwable ->
            CrashlyticsLogger.logThrowable(throwable)

            // Failures are logged and reported with a generic error message, and the button state
            // stays as it was.
            runWhenBound {
                view.showMessage(R.string.journey_message_error)
            }
        }

        // Tracking the subscription lets it be disposed together with the presenter's other
        // subscriptions.
        compositeDisposable.add(disposable)
    }

    fun addFavouriteJourney() {
        val origin = journeyRepository.originSCLocation
        val destination = journeyRepository.destinationSCLocation

        if (origin == null || destination == null) {
            return
        }

        // Mirrors removal: same threading and error path, and only a true result turns the button
        // on and shows the add message.
        val disposable = favouritesManager.addFavouriteJourney(origin, destination).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    if (it) {
                        runWhenBound {
                            view.setFavouriteButtonState(true)
                            view.showMessage(R.string.journey_message_add)
                        }
                    }
                },
                { throwable ->
                    CrashlyticsLogger.logThrowable(throwable)
                    runWhenBound {
                        view.showMessage(R.string.journey_message_error)
                    }
                }
        )

        compositeDisposable.add(disposable)
    }
}
