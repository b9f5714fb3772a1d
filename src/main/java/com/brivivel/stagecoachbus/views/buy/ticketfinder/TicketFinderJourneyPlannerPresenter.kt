/*
 * A presenter for a ticket finder journey planner screen. It shows the origin and destination held
 * in JourneyRepository on the view, runs location searches from typed text, and builds suggestion
 * lists from a "use my location" row plus recent searches kept by SearchHistoryManager. bindView
 * starts the search, favourites and location-stream subscriptions, which go into viewDisposables.
 * History writes and recent-list loads go into disposables. A picked location is saved to history
 * and written to the repository, and the repository streams then update the view. The cached
 * suggestions list is shared state: setSearchedRecentLocations fills it, and the search stream
 * shows it again when a query is too short.
 */
package com.brivivel.stagecoachbus.views.buy.ticketfinder

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import android.location.Location
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.SearchHistoryManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase
import com.brivivel.stagecoachbus.logic.usecase.planner.SearchLocationUseCase
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.model.location.Categories
import com.brivivel.stagecoachbus.model.location.LocationQuery
import com.brivivel.stagecoachbus.views.picker.search.SearchRowCallback
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.planner.JourneyPoint
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Injection runs in init, so every lateinit field below is set before any method can use it;
 * reading one earlier would throw UninitializedPropertyAccessException.
 */
class TicketFinderJourneyPlannerPresenter(private val application: SCApplication) : BasePresenter<TicketFinderJourneyPlannerView, EmptyViewState>() {

    @Inject
    lateinit var journeyRepository: JourneyRepository

    @Inject
    lateinit var myLocationManager: MyLocationManager

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var searchHistoryManager: SearchHistoryManager

    @Inject
    lateinit var searchLocationUseCase: SearchLocationUseCase

    @Inject
    lateinit var updateHomeOrWorkLocationUseCase: UpdateHomeOrWorkLocationUseCase

    @Inject
    lateinit var favouritesManager: FavouritesManager

    /**
     * Holds the last recent-search list pushed to the view. The search stream shows it again when
     * the query is under three characters, and setSearchedRecentLocations replaces it only when a
     * new list adds rows.
     */
    private var suggestions: List<SearchRowDescriptor> = emptyList()
    /**
     * A PublishSubject delivers only to current subscribers, so text passed to setLocationQuery
     * before subscribeOnSearchQuery has subscribed is dropped.
     */
    private val searchQuerySubject: PublishSubject<String> = PublishSubject.create<String>()

    init{
        application.appComponents.inject(this)
    }

    private fun subscribeOnDestinationLocation() {
        // skip(1) ignores the first value this subscriber receives; setJourneyDestinationLocation
        // reads the current destination directly instead. Because mapLocation throws on a null
        // name, the exception reaches onError, and under Rx rules the stream then stops until the
        // next bindView.
        val sub = journeyRepository.destinationLocation
                .skip(1)
                .map(this::mapLocation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (locationName, isCurrentLocation) ->
                    when {
                        // An empty destination name shows the search progress instead of a
                        // location name.
                        locationName.isEmpty() -> runWhenBound { view -> view.showSearchProgress() }
                        isCurrentLocation -> runWhenBound { view -> view.setDestinationLocationAsCurrent(locationName) }
                        else -> runWhenBound { view -> view.setDestinationLocation(locationName) }
                    }
                }, {
                    runWhenBound { view -> view.showSearchProgress() }
                    logAndReportError("Can't load destination location from repo", it)
                })
        viewDisposables.add(sub)
    }

    private fun subscribeOnOriginLocation() {
        val sub = journeyRepository.originLocation.skip(1)
                .map(this::mapLocation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (locationName, isCurrentLocation) ->
                    Timber.d("Origin location changed in repository: %s", locationName)
                    when {
                        // An empty origin name hides the search progress; a name flagged as
                        // current location gets the current-location styling.
                        locationName.isEmpty() -> runWhenBound { view -> view.hideSearchProgress() }
                        isCurrentLocation -> runWhenBound { view -> view.setOriginLocationAsCurrent(locationName) }
                        else -> runWhenBound { view -> view.setOriginLocation(locationName) }
                    }
                }, {
                    runWhenBound { view -> view.hideSearchProgress() }
                    logAndReportError("Can't load origin location from repo", it)
                })
        viewDisposables.add(sub)
    }

    private fun clearLocationHistory() {
        searchHistoryManager.deleteHistory(historyFileName)
    }

    /**
     * The apply block is inlined, so the return null below exits createCurrentLocation itself. For
     * example, with coordinates 51.5, -0.1 and no thoroughfare found, the result is null rather
     * than a nameless location.
     */
    private fun createCurrentLocation(location: Location): SCLocation? = SCLocation().apply {
        geocode = GeoCode(location.latitude, location.longitude)
        isCurrentLocation = true
        val locationName = myLocationManager.getThoroughfareForCoordinates(location.latitude, location.longitude)
        if (!locationName.isNullOrEmpty()) {
            fullText = locationName
        } else {
            return null
        }
    }

    /**
     * The "use my location" row always comes first, so the result always has at least one row,
     * followed by the header and recent rows.
     */
    private fun combineSuggestions(): List<SearchRowDescriptor> {
        val list: MutableList<SearchRowDescriptor> = mutableListOf()
        list.add(createCurrentLocationRow())
        list.addAll(buildRecentSearchRows())
        return list
    }

    private fun buildRecentSearchRows(): List<SearchRowDescriptor> {
        val list: MutableList<SearchRowDescriptor> = mutableListOf()
        val recentlySearchedLocations = getRecentlySearchedLocations()
        // The header row appears only when there is history; its extra button clears the history
        // and rebuilds the list.
        if (recentlySearchedLocations.isNotEmpty()) {
            val row = SearchRowDescriptor()
            row.name = application.getString(R.string.txt_map_recent_searches).uppercase(Locale.UK)
            row.type = SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER
            row.extraName = application.getString(R.string.txt_map_clear_history_button_title)
            row.extraCallback = SearchRowCallback { clearHistoryAndRefresh() }
            list.add(row)
        }
        list.addAll(recentlySearchedLocations)
        return list
    }

    private fun clearHistoryAndRefresh() {
        clearLocationHistory()
        // Rebuilding after a clear gives only the current-location row. Whether the view then
        // changes depends on the containment check in setSearchedRecentLocations.
        setSearchedRecentLocations()
    }

    private fun createCurrentLocationRow() = SearchRowDescriptor().apply {
        name = application.getString(R.string.route_finder_use_my_location)
        iconResId = R.drawable.ic_location
    }

    private val historyFileName: SearchHistoryManager.HistoryFileName
        get() = SearchHistoryManager.HistoryFileName.LOCATION_HISTORY

    private fun getRecentlySearchedLocations(): MutableList<SearchRowDescriptor> {
        val list: MutableList<SearchRowDescriptor> = mutableListOf()
        val searchedLocations: List<SCLocation?>? = searchHistoryManager.loadHistory(historyFileName, SCLocation::class.java)

        if (!searchedLocations.isNullOrEmpty()) {
            for (location in searchedLocations) {
                val locDescriptor = SearchRowDescriptor().apply {
                    name = location?.fullText
                    iconResId = getLocationIconRes(location!!)
                    scLocation = location
                    // Inside apply, this is the descriptor being built, so a click saves that
                    // row's own location to history again.
                    callback = SearchRowCallback { onRecentLocationClicked(this) }
                }
                list.add(locDescriptor)
            }
        }
        return list
    }

    private fun getSearchCategory(): List<SCLocation.LocationCategory> {
        // Searches are limited to these five categories and are sent with every query.
        return listOf(SCLocation.LocationCategory.BusStop, SCLocation.LocationCategory.Street,
                SCLocation.LocationCategory.Address, SCLocation.LocationCategory.Locality,
                SCLocation.LocationCategory.Postcode)
    }


    private fun getLocationIconRes(location: SCLocation): Int {
        // Bus stops get the bus icon; every other category, including a null one, gets the home
        // icon.
        return if (location.category == SCLocation.LocationCategory.BusStop) {
            R.drawable.ic_bus
        } else R.drawable.ic_home
    }

    private fun onRecentLocationClicked(searchRowDescriptor: SearchRowDescriptor) {
        saveSearchedLocation(searchRowDescriptor.scLocation!!)
    }

    private fun logToCrashlytics(msg: String, th: Throwable) {
        CrashlyticsLogger.logException(msg, th)
    }

    private fun logErrorLocally(msg: String, th: Throwable) {
        Timber.e(th, msg)
    }

    private fun logAndReportError(msg: String, th: Throwable) {
        logErrorLocally(msg, th)
        logToCrashlytics(msg, th)
    }

    private fun mapLocation(location: SCLocation): Pair<String, Boolean> {
        // A location without fullText is an error here, not an empty name. Inside a stream this
        // ends the stream; in the setJourney methods it is thrown to the caller.
        val name = location.fullText ?: throw NullPointerException("Location name is null")
        return Pair(name, location.isCurrentLocation)
    }

    private fun subscribeOnSearchQuery() {
        // debounce keeps only the last text after 300 ms of quiet. For example, if "Lon" is
        // followed by "Lond" within 300 ms, only "Lond" is searched. Failures travel as Result
        // values so the stream survives them. distinctUntilChanged drops equal consecutive
        // successes, but each short query makes a new exception, so those always pass.
        val sub = searchQuerySubject.debounce(300, TimeUnit.MILLISECONDS)
                .doOnSubscribe{ runWhenBound{ view -> view.setLoading(false) } }
                .flatMapSingle { searchString ->
                    // Queries shorter than three characters are not sent; the recent suggestions are shown instead
                    if (searchString.length < 3) {
                        val error = IllegalStateException("Query is too short")
                        Single.just(Result.failure(error))
                    } else {
                        // The device location may be null, in which case the search is sent
                        // without a geocode.
                        val currentLocation = myLocationManager.myLocation
                        searchLocationUseCase.searchLocations(LocationQuery(searchString, "third-party-44",
                                    currentLocation?.geoCode, Categories(getSearchCategory().toMutableList()),"partialExactMatch"))
                    }
                }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Three outcomes: success shows the results. Any IllegalStateException, which
                    // includes the too-short marker, shows the cached recent suggestions. Any
                    // other failure calls setLoading(true).
                    val exception = it.exceptionOrNull()
                    if (exception == null) {
                        val suggestions = it.getOrThrow()
                        runWhenBound { view ->
                            view.setSuggestionList(suggestions)
                            view.setLoading(false)
                        }
                    } else if (exception is IllegalStateException) {
                        runWhenBound { view ->
                            view.setSuggestionList(suggestions)
                            view.setLoading(false)
                        }
                    } else {
                        runWhenBound { view -> view.setLoading(true) }
                    }
                }, {
                    // Only errors thrown outside a Result reach this handler; they end the
                    // subscription, and they are logged only when they carry a message.
                    it.message?.let { msg ->
                        logErrorLocally(msg, it)
                    }
                })
        viewDisposables.add(sub)
    }

    private fun setHomeWorkLocations() {
        val homeLocation: FavouriteLocation? = favouritesManager.favouriteHome
        val workLocation: FavouriteLocation? = favouritesManager.favouriteWork

        runWhenBound { view -> view.setUpFavouriteLocations(homeLocation, workLocation) }
    }

    private fun saveSearchedLocation(location: SCLocation) {
        // Current-location entries are never stored. The write runs on the io scheduler, and its
        // failure is only logged.
        if (!location.isCurrentLocation) {
            disposables.add(
                    Single.fromCallable { searchHistoryManager.saveToHistory(location, historyFileName) }
                            .subscribeOn(Schedulers.io())
                            .subscribe({ Timber.d("Searched location is saved in history") },
                                    { logErrorLocally("Can't save searched location in history", it) })
            )
        }
    }


    fun updateHomeOrWorkLocation(locationWork: SCLocation, favouriteKey: String) {
        // The use case is disposed before each run, the same call clearDisposables makes, before
        // starting with the new location and key.
        updateHomeOrWorkLocationUseCase.dispose()
        updateHomeOrWorkLocationUseCase.executeWithObserver(object : DisposableSingleObserver<Boolean>() {
            override fun onError(e: Throwable) {
                CrashlyticsLogger.logThrowable(e)
            }

            override fun onSuccess(result: Boolean) {
                setHomeWorkLocations()
                // The key "favourite_home" selects the home label; any other key selects the work
                // label.
                val resId = if (favouriteKey == "favourite_home") R.string.txt_home else R.string.txt_work
                runWhenBound { it.setSuggestionSelected(resId, true) }
            }
        }, UpdateHomeOrWorkLocationUseCase.UpdateHomeOrWorkLocationUseCaseParams(locationWork, favouriteKey))
    }

    override fun bindView(view: TicketFinderJourneyPlannerView, state: EmptyViewState?) {
        // Order on bind: first the search stream subscribes, then the home and work favourites are
        // pushed, then the origin and destination streams start.
        super.bindView(view, state)
        subscribeOnSearchQuery()
        setHomeWorkLocations()
        subscribeOnOriginLocation()
        subscribeOnDestinationLocation()
    }

    fun updateOriginFromCurrentLocation(location: Location) {
        val originLocation = journeyRepository.originSCLocation
        // Only a blank placeholder origin is replaced: one that exists, is not current, has no
        // geocode and has an empty, non-null name. A null fullText fails the check, because null
        // == true is false.
        if (originLocation != null && !originLocation.isCurrentLocation && originLocation.geocode == null && originLocation.fullText?.isEmpty() == true) {
            val scLocation = createCurrentLocation(location)
            if (scLocation != null) {
                // Writing to the repository makes the origin stream push the new name to the view.
                journeyRepository.setOriginLocation(scLocation)
            }
        }
    }

    fun getLocation() = locationLiveData

    override fun createViewState() = EmptyViewState()

    override fun clearDisposables() {
        // The use case is disposed here because it is not held in the presenter's disposables,
        // which super.clearDisposables clears.
        updateHomeOrWorkLocationUseCase.dispose()
        super.clearDisposables()
    }

    fun setJourneyDestinationLocation() {
        // Reads the repository synchronously. Nothing happens when no destination is set, and a
        // destination without a name throws from mapLocation.
        journeyRepository.destinationSCLocation?.let{
            val (name, isCurrentLocation) = mapLocation(it)
            if (isCurrentLocation) {
                runWhenBound { view -> view.setDestinationLocationAsCurrent(name) }
            } else {
                runWhenBound { view -> view.setDestinationLocation(name) }
            }
        }
    }

    fun setJourneyOriginLocation() {
        // Same as setJourneyDestinationLocation, but for the origin.
        journeyRepository.originSCLocation?.let{
            val (name, isCurrentLocation) = mapLocation(it)
            if (isCurrentLocation) {
                runWhenBound { view -> view.setOriginLocationAsCurrent(name) }
            } else {
                runWhenBound { view -> view.setOriginLocation(name) }
            }
        }
    }

    fun setLocationAccordingJourneyPoint(location: SCLocation, journeyPoint: JourneyPoint) {
        // The history write is queued asynchronously; the repository update then drives the view
        // through the origin or destination stream.
        saveSearchedLocation(location)
        if (journeyPoint == JourneyPoint.ORIGIN) {
            journeyRepository.setOriginLocation(location)
        } else {
            journeyRepository.setDestinationLocation(location)
        }
    }

    fun setLocationQuery(searchString: String) {
        searchQuerySubject.onNext(searchString)
    }

    fun setSearchedRecentLocations() {
        // The list is built on the io scheduler because it reads the history file, and it is
        // delivered on the main thread.
        val combinedLists = Single.fromCallable(::combineSuggestions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposables.add(combinedLists.subscribe(
                {
                    // The view is updated only when the new list holds a row that the cached list
                    // does not contain, as judged by SearchRowDescriptor equality. The isNotEmpty
                    // test always passes, because combineSuggestions always adds the
                    // current-location row.
                    if (!suggestions.containsAll(it) && it.isNotEmpty()) {
                        suggestions = it
                        runWhenBound { view -> view.setSuggestionList(it) }
                    }
                },
                { CrashlyticsLogger.logThrowable(it) }))
    }

    fun clearJourneyLocations() {
        journeyRepository.switchRoute()
    }

    fun addCurrentLocationRow() {
        // With a last known location that resolves to a street name, the view gets a click target
        // for it. With no location, or no name found, the suggestions are cleared.
        val location = locationLiveData.currentUserLocation
        val item = SearchRowDescriptor()
        location?.let {
            val currentLocation = createCurrentLocation(it)
            if (currentLocation != null) {
                item.scLocation = currentLocation
                runWhenBound { view -> view.setClickListenerForCurrentLocation(currentLocation) }
                // The let lambda is inlined, so this return leaves the method and skips
                // clearSuggestions.
                return
            }
        }
        runWhenBound { view -> view.clearSuggestions() }
    }

    companion object
}
