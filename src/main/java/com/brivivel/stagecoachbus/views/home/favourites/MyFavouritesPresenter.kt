/*
 * Drives the favourites screen: it loads the home and work shortcuts and the saved journeys, bus
 * routes and bus stops, turns them into list items, and asks the bound view to render them. On
 * first bind it clears the favourites cache if the user is logged in, then reads the email-alert
 * flag, and only after that runs setUp to load the lists. Deletes, shortcut saves and alert
 * toggles go through use cases or the favourites manager, and each success reloads the section it
 * touched. Several fields carry state between calls: the per-section "has favourites" flags, the
 * cached home and work locations, and the favourite that is waiting for login or a delete
 * confirmation. View calls mostly go through runWhenBound, so they only happen while a view is
 * bound.
 */
package com.brivivel.stagecoachbus.views.home.favourites

import com.fasterxml.jackson.databind.ObjectMapper
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.NetworkStateRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.SendVerificationEmailUseCase
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteCustomerFavouriteJourneyUseCase
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteCustomerFavouriteRouteUseCase
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteCustomerFavouriteStopsUseCase
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteHomeOrWorkLocationUseCase
import com.brivivel.stagecoachbus.logic.usecase.favourites.GetFavouriteLocationUseCase
import com.brivivel.stagecoachbus.logic.usecase.favourites.GetWorkHomeFavouriteUseCase
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.FavouriteTag
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops
import com.brivivel.stagecoachbus.model.exception.account.EmailNotVerifiedException
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.model.itinerary.MaxEarlierItineraries
import com.brivivel.stagecoachbus.model.itinerary.MaxLaterItineraries
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.utils.Utils
import com.brivivel.stagecoachbus.utils.cache.CacheableList
import com.brivivel.stagecoachbus.views.home.favourites.item.FavouriteItem
import com.brivivel.stagecoachbus.views.home.favourites.item.MyFavouriteHomeItem
import com.brivivel.stagecoachbus.views.home.favourites.item.MyFavouritesBusStopItem
import com.brivivel.stagecoachbus.views.home.favourites.item.MyFavouritesBusesItem
import com.brivivel.stagecoachbus.views.home.favourites.item.MyFavouritesJourneysItem
import com.brivivel.stagecoachbus.views.home.favourites.item.MyFavouritesWorkItem
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel
import android.content.Context
import android.location.Location
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import java.util.Date
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Presenter for the favourites screen with no saved view state; every collaborator except context
 * is injected in init from the application's component.
 */
class MyFavouritesPresenter(
    private val application: SCApplication
) : BasePresenter<MyFavouritesView, EmptyViewState>() {

    @Inject
    lateinit var journeyRepository: JourneyRepository
    /**
     * Set as a side effect of loadFavourites for the matching tag, and passed into the section
     * item so it knows whether real entries exist or only a placeholder.
     */
    var hasStopsFavourites = false
    var hasRoutesFavourites = false
    var hasJourneyFavourites = false
    /**
     * Written by getFavouriteLocationFor and set to null when the shortcut is removed.
     */
    var homeLocation: FavouriteLocation? = null
    var workLocation: FavouriteLocation? = null
    /**
     * Destination for planFavouriteJourney; loadHomeOrWorkFavourite also overwrites it on every
     * shortcut load.
     */
    var homeOrWorkFavLocation: FavouriteLocation? = null
    /**
     * Starts false and takes the value delivered in getEmailAlertFeatureFlag; it is then passed to
     * the buses and stops sections each time they render.
     */
    private var emailAlertEnabled = false
    /**
     * The favourite waiting on another step. It is set when a logged-out user toggles an alert or
     * when a remove is requested, and it is read by setEmailAlertEnabledAfterLogin and
     * confirmPendingDelete. Nothing here resets it to null.
     */
    private var selectedFavourite: FavouritesModel? = null

    @Inject
    lateinit var getWorkHomeFavouriteUseCase: GetWorkHomeFavouriteUseCase

    @Inject
    lateinit var getFavouriteLocationUseCase: GetFavouriteLocationUseCase

    @Inject
    lateinit var deleteCustomerFavouriteRouteUseCase: DeleteCustomerFavouriteRouteUseCase

    @Inject
    lateinit var deleteCustomerFavouriteJourneyUseCase: DeleteCustomerFavouriteJourneyUseCase

    @Inject
    lateinit var updateHomeOrWorkLocationUseCase: UpdateHomeOrWorkLocationUseCase

    @Inject
    lateinit var deleteHomeOrWorkLocationUseCase: DeleteHomeOrWorkLocationUseCase

    @Inject
    lateinit var deleteCustomerFavouriteStopsUseCase: DeleteCustomerFavouriteStopsUseCase

    @Inject
    lateinit var getItineraryUseCase: GetItineraryUseCase

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var favouritesManager: FavouritesManager

    @Inject
    lateinit var mapper: ObjectMapper

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var networkStateRepository: NetworkStateRepository

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var sendVerificationEmailUseCase: SendVerificationEmailUseCase
    /**
     * Taken from the application singleton, not from the constructor argument; it supplies the
     * string resources and the location checks.
     */
    var context: Context = SCApplication.INSTANCE.applicationContext

    init {
        // Fills every lateinit field, so no member may be used before construction finishes.
        application.appComponents.inject(this)
    }

    override fun onFirstBind(state: EmptyViewState) {
        super.onFirstBind(state)
        // The cache is cleared before getEmailAlertFeatureFlag starts, so the lists that setUp
        // loads afterwards come from a fresh read of favouritesManager.
        if (secureUserInfoManager.isLoggedIn) {
            favouritesManager.clearCache()
        }
        getEmailAlertFeatureFlag()
    }

    /**
     * Subscribes to network state and then fills the shortcut, journey and stop sections. The
     * buses section is not loaded here; it only reloads after a route is deleted.
     */
    private fun setUp() {
        observeNetworkState()
        loadShortcutFavourites()
        loadJourneyFavourites()
        loadBusStopFavourites()
    }

    /**
     * When the user is logged out, nothing is saved yet. The model is kept so that
     * setEmailAlertEnabledAfterLogin can finish the toggle once login succeeds.
     */
    fun onEmailAlertToggled(model: FavouritesModel) {
        if (secureUserInfoManager.isLoggedIn) {
            setEmailAlertEnabled(model)
        } else {
            selectedFavourite = model
            view.showLoginPromptDialog()
        }
    }

    private fun requestLogin() {
        // Whatever the view is asked to show here, the favourite stays in selectedFavourite and is
        // not deleted.
        runWhenBound { _: MyFavouritesView -> view?.showNoFavourites() }
    }

    // The flag is fixed to false; the screen is set up once it has been delivered.
    private fun getEmailAlertFeatureFlag() {
        // doFinally runs setUp after the success callback has set the banner visibility. It also
        // runs on error or disposal, so the lists load even when the flag call does not succeed.
        compositeDisposable.add(Single.just(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { this.setUp() }
            .subscribe(
                { result: Boolean ->
                    emailAlertEnabled = result
                    runWhenBound { _: MyFavouritesView -> view.setEmailAlertsBannerVisibility(emailAlertEnabled) }
                }
            ) {})
    }

    private fun setEmailAlertEnabled(favouritesModel: FavouritesModel) {
        // Inverts the current alert state: true gives false, and false or null (alerts off)
        // gives true.
        val enabled = favouritesModel.isAlertEnabled != true
        // Only stop and route favourites can carry an alert. A model holding any other kind falls
        // through both branches and nothing happens.
        if (favouritesModel.any is FavouriteStops) {
            compositeDisposable.add(
                favouritesManager.saveFavouriteStop(favouritesModel.any as FavouriteStops, enabled)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isSaved: Boolean ->
                        if (isSaved) {
                            // The model changes only after the save reports true. On a false
                            // result or an error, the model is left as it was and the view is
                            // given that unchanged value through setEmailAlertsChecked.
                            favouritesModel.isAlertEnabled = enabled
                            view.setFavouriteStopEmailAlertEnabled(
                                favouritesModel,
                                enabled
                            )
                        } else {
                            view.setEmailAlertsChecked(favouritesModel.isAlertEnabled)
                        }
                    }
                    ) { throwable: Throwable ->
                        if (throwable is EmailNotVerifiedException) {
                            view.showEmailVerificationDialog()
                        } else {
                            view.setEmailAlertsChecked(favouritesModel.isAlertEnabled)
                        }
                        // Every failure is logged, including the unverified-email case that opens
                        // the verification dialog.
                        CrashlyticsLogger.logThrowable(throwable)
                    })
        } else if (favouritesModel.any is FavouriteRoutes) {
            compositeDisposable.add(
                favouritesManager.saveFavouriteRoute(favouritesModel.any as FavouriteRoutes, enabled)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isSaved: Boolean ->
                        if (isSaved) {
                            favouritesModel.isAlertEnabled = enabled
                            view.setFavouriteRouteEmailAlertEnabled(
                                favouritesModel,
                                enabled
                            )
                        } else {
                            view.setEmailAlertsChecked(favouritesModel.isAlertEnabled)
                        }
                    }
                    ) { throwable: Throwable ->
                        if (throwable is EmailNotVerifiedException) {
                            view.showEmailVerificationDialog()
                        } else {
                            view.setEmailAlertsChecked(favouritesModel.isAlertEnabled)
                        }
                        CrashlyticsLogger.logThrowable(throwable)
                    })
        }
    }

    fun setEmailAlertEnabledAfterLogin() {
        // Nothing happens when no favourite was stored before login.
        selectedFavourite?.let { favourite ->
            when (val any = favourite.any) {
                is FavouriteStops -> {
                    // Looks the stop up again by stopLabel in the manager's current list, so the
                    // toggle inverts the stored alert state rather than the copy captured before
                    // login. If no stop matches, nothing is saved.
                    val selectedFavouriteStop =
                        favouritesManager.favouriteStops.firstOrNull { it.busStop.stopLabel == any.busStop.stopLabel }
                    selectedFavouriteStop?.let {
                        setEmailAlertEnabled(FavouritesModel.fromFavouriteStops(it))
                    }
                }
                is FavouriteRoutes -> {
                    // Same lookup for routes, matched by serviceId.
                    val selectedFavouriteRoute =
                        favouritesManager.favouriteRoutes.firstOrNull { it.serviceId == any.serviceId }
                    selectedFavouriteRoute?.let {
                        setEmailAlertEnabled(FavouritesModel.fromFavouriteRoutes(context, it))
                    }
                }
                else -> {
                    setEmailAlertEnabled(favourite)
                }
            }
        }
    }

    fun requestVerificationEmail() {
        // A false result and an error both surface as the same network error on the view.
        compositeDisposable.add(sendVerificationEmailUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isSent: Boolean ->
                if (isSent) {
                    view.showToastFromResource(R.string.email_verification_resent)
                } else {
                    view.showNetworkError()
                }
            }
            ) { view.showNetworkError() })
    }

    /**
     * Acts on the favourite stored by onRouteFavouriteRemove or onStopFavouriteRemove. Any other
     * kind of favourite, or a null one, does nothing.
     */
    fun confirmPendingDelete() {
        selectedFavourite?.let { favourite ->
            when (favourite.any) {
                is FavouriteStops -> deleteFavouriteStop(favourite)
                is FavouriteRoutes -> deleteFavouriteRoute(favourite)
            }
        }
    }

    fun saveHomeLocation(locationHome: SCLocation) {
        // Home and work saves share this one use case instance, which is disposed before each run.
        updateHomeOrWorkLocationUseCase.dispose()
        updateHomeOrWorkLocationUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(isSaved: Boolean) {
                    // On a false result the view gets no message. Errors are only logged.
                    if (isSaved) {
                        // Reloading the shortcuts re-reads both home and work, so the new location
                        // appears before the confirmation dialog is shown.
                        loadShortcutFavourites()
                        runWhenBound { view: MyFavouritesView ->
                            view.showErrorDialog(
                                R.string.favourites_home_saved,
                                "fav_add_then_choose_shortcut"
                            )
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                }
            },
            UpdateHomeOrWorkLocationUseCase.UpdateHomeOrWorkLocationUseCaseParams(
                locationHome,
                "favourite_home"
            )
        )
    }

    fun saveWorkLocation(locationWork: SCLocation) {
        updateHomeOrWorkLocationUseCase.dispose()
        updateHomeOrWorkLocationUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(isSaved: Boolean) {
                    if (isSaved) {
                        loadShortcutFavourites()
                        runWhenBound { view: MyFavouritesView -> view.showErrorDialog(R.string.favourites_work_saved, "fav_add_then_choose_shortcut") }
                    }
                }

                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                }
            },
            UpdateHomeOrWorkLocationUseCase.UpdateHomeOrWorkLocationUseCaseParams(
                locationWork,
                "favourite_work"
            )
        )
    }

    fun removeHomeShortcut() {
        // The home and work removals share one delete use case, which is disposed before each run.
        deleteHomeOrWorkLocationUseCase.dispose()
        deleteHomeOrWorkLocationUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(isDeleted: Boolean) {
                    if (isDeleted) {
                        // The cached location is cleared before the reload, so a later
                        // planFavouriteJourney fetches the value afresh instead of using the
                        // removed one.
                        homeLocation = null
                        loadShortcutFavourites()
                        runWhenBound { view: MyFavouritesView ->
                            view.showErrorDialog(
                                R.string.favourites_home_shortcut_removed,
                                "fav_shortcut_removed"
                            )
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                }
            },
            "favourite_home"
        )
    }

    fun removeWorkShortcut() {
        deleteHomeOrWorkLocationUseCase.dispose()
        deleteHomeOrWorkLocationUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(isDeleted: Boolean) {
                    if (isDeleted) {
                        // Same as the home case, for the work column and workLocation.
                        workLocation = null
                        loadShortcutFavourites()
                        runWhenBound { view: MyFavouritesView ->
                            view.showErrorDialog(
                                R.string.favourites_work_shortcut_removed,
                                "fav_shortcut_removed"
                            )
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                }
            },
            "favourite_work"
        )
    }

    private fun deleteFavouriteStop(favouritesModel: FavouritesModel) {
        // The cast assumes a stop favourite; onStopFavouriteRemove and confirmPendingDelete are
        // the only callers, and confirmPendingDelete checks the type first.
        val favouriteStops = favouritesModel.any as FavouriteStops
        deleteCustomerFavouriteStopsUseCase.dispose()
        // The stop is identified to the use case by its stopLabel only.
        deleteCustomerFavouriteStopsUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(isDeleted: Boolean) {
                    if (isDeleted) {
                        // The stop list is reloaded before the count message, so the section shows
                        // the remaining stops. A false result shows a removal-error toast.
                        loadBusStopFavourites()
                        runWhenBound { view: MyFavouritesView ->
                            view.showFavouriteCount(
                                R.string.favourites_count
                            )
                        }
                    } else {
                        runWhenBound { view: MyFavouritesView -> view.showToastFromResource(R.string.favourite_removed_error) }
                    }
                }

                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                }
            },
            favouriteStops.busStop.stopLabel
        )
    }

    /**
     * Counts the user's favourites until the count passes two, then sends one analytics tag. Home
     * and work count only when their model type matches. Example: home and work set plus one saved
     * journey gives 3 after the journeys step, so the tag is sent and routes and stops are never
     * read. Because loadFavourites also refreshes the has-favourites flags, an early return leaves
     * the route and stop flags unchanged.
     */
    fun checkFavouriteCountLimit() {
        val homeList: MutableList<FavouritesModel?> = ArrayList()
        val favouriteHome =
            createWorkItem(loadHomeOrWorkFavourite("favourite_home")).favouritesModel
        if (favouriteHome != null) {
            if (favouriteHome.type == FavouritesModel.FavouritesModelType.HOME) {
                homeList.add(favouriteHome)
            }
        }
        val favouriteWork =
            createWorkItem(loadHomeOrWorkFavourite("favourite_work")).favouritesModel
        if (favouriteWork != null) {
            if (favouriteWork.type == FavouritesModel.FavouritesModelType.WORK) {
                homeList.add(favouriteWork)
            }
        }
        homeList.addAll(loadFavourites(FavouriteTag.journeys))
        if (homeList.size > 2) {
            brivivelTagManager.sendTagWithData("fav_more_than_two_items_screen_opened")
            return
        }

        homeList.addAll(loadFavourites(FavouriteTag.routes))
        if (homeList.size > 2) {
            brivivelTagManager.sendTagWithData("fav_more_than_two_items_screen_opened")
            return
        }

        homeList.addAll(loadFavourites(FavouriteTag.stops))
        if (homeList.size > 2) {
            brivivelTagManager.sendTagWithData("fav_more_than_two_items_screen_opened")
        }
    }

    /**
     * Unlike the stop case, a false result gives no feedback, and the count message is shown
     * before the buses section is reloaded.
     */
    private fun deleteFavouriteRoute(favouritesModel: FavouritesModel) {
        deleteCustomerFavouriteRouteUseCase.dispose()
        deleteCustomerFavouriteRouteUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(isDeleted: Boolean) {
                    if (isDeleted) {
                        runWhenBound { view: MyFavouritesView -> view.showFavouriteCount(R.string.favourites_count) }
                        loadBusFavourites()
                    }
                }

                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                }
            },
            favouritesModel.any as FavouriteRoutes
        )
    }

    /**
     * Public entry point: journeys are deleted directly, with no login check and no
     * selectedFavourite.
     */
    fun deleteFavouriteJourney(favouritesModel: FavouritesModel) {
        deleteCustomerFavouriteJourneyUseCase.dispose()
        deleteCustomerFavouriteJourneyUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(isDeleted: Boolean) {
                    if (isDeleted) {
                        loadJourneyFavourites()
                        runWhenBound { view: MyFavouritesView -> view.showFavouriteCount(R.string.favourites_count) }
                    }
                }

                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                }
            },
            favouritesModel.any as FavouriteJourney
        )
    }

    /**
     * Only the home and work tags give a destination. Both location checks must pass and the live
     * data must already hold a user location; otherwise no journey is planned.
     */
    fun planFavouriteJourney(target: FavouriteTag) {
        if (!Utils.hasLocationStatePermission(context)) {
            // Without permission the view is put into the refreshing state. When location is only
            // switched off, refreshing is cleared.
            runWhenBound { view: MyFavouritesView -> view.setRefreshing(true) }
            return
        }
        if (!Utils.isLocationEnabled(context)) {
            runWhenBound { view: MyFavouritesView -> view.setRefreshing(false) }
            return
        }
        // getFavouriteLocationFor also refreshes homeLocation and workLocation on every call,
        // whatever the tag.
        homeOrWorkFavLocation = getFavouriteLocationFor(target)
        val currentUserLocation = locationLiveData.currentUserLocation
        if (currentUserLocation != null) {
            if (homeOrWorkFavLocation != null) {
                planJourneyFromLocation(currentUserLocation)
            }
        }
    }

    /**
     * Searches from now. Any end marked as current location gets the live user coordinates, if
     * there are any, before the query is built.
     */
    fun planJourney(favouriteJourney: FavouriteJourney) {
        val departureTime = Date(System.currentTimeMillis())
        val originLocation = favouriteJourney.originLocation
        val destinationLocation = favouriteJourney.destinationLocation
        val latitude = locationLiveData.currentUserLocation?.latitude
        val longitude = locationLiveData.currentUserLocation?.longitude
        if (originLocation != null) {
            if (originLocation.isCurrentLocation) {
                if (latitude != null && longitude != null) {
                    // Changes the favourite's own location object in place, so the caller's
                    // FavouriteJourney keeps these coordinates after the search.
                    originLocation.geocode = GeoCode(latitude, longitude)
                }
            }
        }
        if (destinationLocation != null) {
            if (destinationLocation.isCurrentLocation) {
                if (latitude != null && longitude != null) {
                    destinationLocation.geocode = GeoCode(latitude, longitude)
                }
            }
        }
        val query = ItineraryQuery().apply {
            requestId = "third-party-44"
            addOrigin(originLocation)
            addDestination(destinationLocation)
            setDepartureTime(departureTime)
            // Asks for up to 4 itineraries after the departure time and 1 before it.
            responseCharacteristics = ItineraryQuery.ResponseCharacteristics(
                MaxLaterItineraries(4),
                MaxEarlierItineraries(1)
            )
        }
        searchItinerary(favouriteJourney, query, departureTime)
    }

    private fun searchItinerary(
        favouriteModel: FavouriteJourney,
        query: ItineraryQuery,
        departureTime: Date
    ) {
        // Disposes the previous itinerary search before the new one starts and before the loading
        // indicator is shown.
        getItineraryUseCase.dispose()
        runWhenBound { obj: MyFavouritesView -> obj.showLoading() }
        // The repository is given both ends and an adult filter before the search, so any later
        // screen that reads it sees this journey. A null end leaves the repository's previous
        // value in place.
        favouriteModel.originLocation?.let {
            journeyRepository.setOriginLocation(it)
        }
        favouriteModel.destinationLocation?.let {
            journeyRepository.setDestinationLocation(it)
        }
        // The search always uses one adult, whatever passengerClassFilters the favourite holds.
        val adultFilter = PassengerClassFilters().apply {
            set(
                PassengerClass.Code.Adult,
                1
            )
        }
        journeyRepository.updateJourneyInfo(adultFilter)
        getItineraryUseCase.executeWithObserver(
            object : DisposableSingleObserver<CacheableList<Itinerary>>() {
                override fun onSuccess(itineraries: CacheableList<Itinerary>) {
                    showJourneyItineraries(favouriteModel, itineraries, departureTime)
                }

                override fun onError(e: Throwable) {
                    // On error the loading indicator is dismissed and the error is logged. No
                    // message is shown.
                    runWhenBound { obj: MyFavouritesView -> obj.dismissLoading() }
                    CrashlyticsLogger.logThrowable(e)
                }
            },
            GetItineraryUseCase.GetItineraryUseCaseParams(query, adultFilter)
        )
    }

    private fun showJourneyItineraries(
        favouriteModel: FavouriteJourney,
        itineraries: CacheableList<Itinerary>,
        departureTime: Date
    ) {
        runWhenBound { view: MyFavouritesView ->
            view.dismissLoading()
            // An empty result shows the suggestions alert instead of opening the journey.
            if (itineraries.size > 0) {
                view.showFavouriteJourney(favouriteModel, itineraries, departureTime)
            } else {
                view.showAlert(
                    context.getString(R.string.itinerary_suggestions_alert_title),
                    context.getString(R.string.itinerary_suggestions_alert_body)
                )
            }
        }
    }

    /**
     * selectedFavourite is stored first so confirmPendingDelete can act on it later. Only a
     * logged-out user with alerts on is held back; every other case deletes at once.
     */
    fun onRouteFavouriteRemove(favouritesModel: FavouritesModel) {
        selectedFavourite = favouritesModel
        if (favouritesModel.isAlertEnabled == true
            && !secureUserInfoManager.isLoggedIn
        ) {
            requestLogin()
        } else {
            deleteFavouriteRoute(favouritesModel)
        }
    }

    /**
     * Same rule as onRouteFavouriteRemove, for bus stops.
     */
    fun onStopFavouriteRemove(favouritesModel: FavouritesModel) {
        selectedFavourite = favouritesModel
        if (favouritesModel.isAlertEnabled == true
            && !secureUserInfoManager.isLoggedIn
        ) {
            requestLogin()
        } else {
            deleteFavouriteStop(favouritesModel)
        }
    }

    private fun planJourneyFromLocation(currentUserLocation: Location) {
        val geocode = GeoCode(
            latitude = currentUserLocation.latitude,
            longitude = currentUserLocation.longitude
        )
        // The origin is marked as current location, so planJourney writes the live coordinates
        // into it again before searching.
        val currentLocation = SCLocation().apply {
            this.geocode = geocode
            fullText = context.getString(R.string.current_location)
            isCurrentLocation = true
        }
        val journey = FavouriteJourney().apply {
            originLocation = currentLocation
            // If the favourite location has no inner location, the journey has no destination set.
            homeOrWorkFavLocation?.location?.let {
                destinationLocation = it
            }
            isLeaving = true
            passengerClassFilters = PassengerClassFilters.default
        }
        planJourney(journey)
    }

    private fun observeNetworkState() {
        // Each emission switches the view between content and the network error, for as long as
        // the subscription lives in compositeDisposable.
        compositeDisposable.add(networkStateRepository.getNetworkConnectedFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { connected: Boolean ->
                    if (connected) {
                        runWhenBound(MyFavouritesView::showContent)
                    } else {
                        runWhenBound(MyFavouritesView::showNetworkError)
                    }
                }
            ) { error: Throwable -> CrashlyticsLogger.logThrowable(error) })
    }

    private fun loadShortcutFavourites() {
        // Each loadHomeOrWorkFavourite call also rewrites homeOrWorkFavLocation. The work call
        // runs second, so its result is the one that stays.
        val item: FavouriteItem = createHomeItem(loadHomeOrWorkFavourite("favourite_home"))
        val item2: FavouriteItem = createWorkItem(loadHomeOrWorkFavourite("favourite_work"))
        runWhenBound { view: MyFavouritesView ->
            view.setUpFavShortcut(
                item,
                item2
            )
        }
    }

    private fun loadBusFavourites() {
        val tag = FavouriteTag.routes
        val favList = loadFavourites(tag)
        // loadFavourites runs on the line above, so hasRoutesFavourites already matches favList
        // when it is passed here.
        val busesItem = createBusesItem(buildFavouritesList(favList, tag), hasRoutesFavourites)
        runWhenBound { _: MyFavouritesView ->
            renderBusesItem(busesItem, favList, view)
        }
    }

    private fun loadBusStopFavourites() {
        val tag = FavouriteTag.stops
        val favList = loadFavourites(tag)
        val busStopItem = createBusStopItem(buildFavouritesList(favList, tag), hasStopsFavourites)
        runWhenBound { view: MyFavouritesView ->
            renderBusStopItem(busStopItem, favList, view)
        }
    }

    private fun loadJourneyFavourites() {
        val tag = FavouriteTag.journeys
        val favList = loadFavourites(tag)
        // The same ordering holds here: hasJourneyFavourites is set by loadFavourites before it is
        // read.
        val journeysItem = createJourneysItem(buildFavouritesList(favList, tag), hasJourneyFavourites)
        runWhenBound { view: MyFavouritesView ->
            view.setUpFavJourneys(journeysItem)
            view.onJourneyMoreClickListener(favList)
        }
    }

    private fun createBusStopItem(
        favList: List<FavouritesModel>,
        hasStopsFavourites: Boolean
    ): FavouriteItem {
        return MyFavouritesBusStopItem(favList, hasStopsFavourites)
    }

    private fun createBusesItem(
        favList: List<FavouritesModel>,
        hasRoutesFavourites: Boolean
    ): FavouriteItem {
        return MyFavouritesBusesItem(favList, hasRoutesFavourites)
    }

    private fun createJourneysItem(
        favouritesModels: List<FavouritesModel>,
        hasFavourites: Boolean
    ): FavouriteItem {
        return MyFavouritesJourneysItem(favouritesModels, hasFavourites)
    }

    private fun createHomeItem(favouritesModel: FavouritesModel): FavouriteItem {
        return MyFavouriteHomeItem(favouritesModel)
    }

    private fun createWorkItem(favouritesModel: FavouritesModel): FavouriteItem {
        return MyFavouritesWorkItem(favouritesModel)
    }

    /**
     * Fetches both columns on every call and returns the one for home or work. Any other tag
     * returns null.
     */
    private fun getFavouriteLocationFor(favouriteTag: FavouriteTag): FavouriteLocation? {
        homeLocation = fetchFavouriteLocation("favourite_home")
        workLocation = fetchFavouriteLocation("favourite_work")
        return when (favouriteTag) {
            FavouriteTag.home -> homeLocation
            FavouriteTag.work -> workLocation
            else -> null
        }
    }

    private fun fetchFavouriteLocation(sColumnName: String): FavouriteLocation? {
        return getFavouriteLocationUseCase.getFavouriteLocation(sColumnName)
    }

    /**
     * @param tag Use FavouriteTag
     * @return Returns converted FavouritesModel list
     */
    private fun loadFavourites(tag: FavouriteTag): List<FavouritesModel> {
        val favList: MutableList<FavouritesModel>
        if (tag == FavouriteTag.stops) {
            val favouriteStops = favouritesManager.favouriteStops
            favList = ArrayList(favouriteStops.size)
            for (stops in favouriteStops) {
                favList.add(FavouritesModel.fromFavouriteStops(stops))
            }
            hasStopsFavourites = favList.isNotEmpty()
            return favList
        }
        if (tag == FavouriteTag.routes) {
            val favouriteRoutes = favouritesManager.favouriteRoutes
            favList = ArrayList(favouriteRoutes.size)
            for (favouriteRoute in favouriteRoutes) {
                favList.add(FavouritesModel.fromFavouriteRoutes(context, favouriteRoute))
            }
            hasRoutesFavourites = favList.isNotEmpty()
            return favList
        }
        if (tag == FavouriteTag.journeys) {
            val favouriteJourneys = favouritesManager.favouriteJourneys
            favList = ArrayList(favouriteJourneys.size)
            for (favouriteJourney in favouriteJourneys) {
                favList.add(FavouritesModel.fromFavouriteJourney(favouriteJourney))
            }
            hasJourneyFavourites = favList.isNotEmpty()
            return favList
        }
        return emptyList()
    }

    /**
     * Besides returning the model, it rewrites homeOrWorkFavLocation from its title. A title equal
     * to the home tag leaves the work location; a title equal to the work tag leaves the home
     * location; any other title ends with the work location, because the second check runs last.
     */
    private fun loadHomeOrWorkFavourite(column: String): FavouritesModel {
        val model = getWorkHomeFavouriteUseCase.getFavouriteModel(column)

        if (model.title != context.getString(R.string.home_location_tag)) {
            homeOrWorkFavLocation = fetchFavouriteLocation("favourite_home")
        }
        if (model.title != context.getString(R.string.work_location_tag)) {
            homeOrWorkFavLocation = fetchFavouriteLocation("favourite_work")
        }

        return model
    }

    /**
     * An empty list for journeys, routes or stops becomes a single placeholder model whose only
     * content is the matching "no favourites" title. A non-empty list is copied as is. An empty
     * list for any other tag stays empty.
     */
    private fun buildFavouritesList(
        favList: List<FavouritesModel>,
        tag: FavouriteTag
    ): List<FavouritesModel> {
        val favouritesModelList: MutableList<FavouritesModel> = ArrayList()
        if (favList.isEmpty() && tag == FavouriteTag.journeys) {
            val favouritesModel = FavouritesModel()
            favouritesModel.title = context.getString(R.string.no_favourites_session)
            favouritesModelList.add(favouritesModel)
        } else if (favList.isEmpty() && tag == FavouriteTag.routes) {
            val favouritesModel = FavouritesModel()
            favouritesModel.title = context.getString(R.string.no_favourite_busses)
            favouritesModelList.add(favouritesModel)
        } else if (favList.isEmpty() && tag == FavouriteTag.stops) {
            val favouritesModel = FavouritesModel()
            favouritesModel.title = context.getString(R.string.no_favourite_bus_stops)
            favouritesModelList.add(favouritesModel)
        } else if (favList.isNotEmpty()) {
            favouritesModelList.clear()
            favouritesModelList.addAll(favList)
        }

        return favouritesModelList
    }

    private fun renderBusesItem(
        busItem: FavouriteItem, favList: List<FavouritesModel>,
        view: MyFavouritesView
    ) {
        // The current emailAlertEnabled value is read at render time, and the full list goes to
        // the "more" handler.
        view.setUpBuses(busItem, emailAlertEnabled)
        view.setupBusesMoreClickListener(favList)
    }

    private fun renderBusStopItem(
        busStopItem: FavouriteItem,
        favList: List<FavouritesModel>,
        view: MyFavouritesView
    ) {
        // Same as renderBusesItem, for the stops section.
        view.setUpBusStop(busStopItem, emailAlertEnabled)
        view.onStopsMoreClickListener(favList)
    }

    /**
     * Disposes every use case this presenter runs, then lets the base class clear
     * compositeDisposable.
     */
    override fun clearDisposables() {
        deleteCustomerFavouriteStopsUseCase.dispose()
        deleteCustomerFavouriteRouteUseCase.dispose()
        deleteCustomerFavouriteJourneyUseCase.dispose()
        deleteHomeOrWorkLocationUseCase.dispose()
        updateHomeOrWorkLocationUseCase.dispose()
        getItineraryUseCase.dispose()
        super.clearDisposables()
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }
}
