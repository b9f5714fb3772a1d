/*
 * Presenter for the Oxford Tube journey result list: it fills the search picker with a default row
 * and recent searches, loads Oxford Tube stops as suggestions, stores a chosen location as origin
 * or destination, and may open an in-app review after repeated visits. Data loads run on the io
 * scheduler and come back on the main thread. Results reach the view only through runOnView, and
 * every subscription goes into compositeDisposable, so clearing it stops pending loads and the
 * review timer.
 */
package com.brivivel.stagecoachbus.views.planner

import io.reactivex.Observable
import io.reactivex.Single

import androidx.fragment.app.FragmentActivity

import io.reactivex.functions.Consumer

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository
import com.brivivel.stagecoachbus.logic.RatingManager
import com.brivivel.stagecoachbus.logic.mvp.Viewing
import com.brivivel.stagecoachbus.model.OTBusStop
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.planner.suggestedroutes.JourneySuggestionPresenter

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.brivivel.stagecoachbus.views.picker.search.SearchRowCallback

class JourneyResultListOxfordTubePresenter(private val application: SCApplication) :
        JourneySuggestionPresenter<JourneyResultListOxfordTubeView>(application) {

    @Inject
    lateinit var otBusStopsRepository: OTBusStopsRepository

    @Inject
    lateinit var ratingManager: RatingManager

    /**
     * Created while the property initializers run, before the init block injects the lateinit
     * fields, so it must not use them.
     */
    private val reviewManager = ReviewManagerFactory.create(application.applicationContext)

    /**
     * If the request task fails, reviewInfo stays null and no review flow is launched.
     */
    private fun requestReviewFlow2(activity: FragmentActivity) {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            var reviewInfo: ReviewInfo? = null
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
            // The review can only be launched once the request has delivered its info
            reviewInfo?.let {
                val flow = reviewManager.launchReviewFlow(activity, it)
                // Runs when the flow completes, whatever its result, and then calls
                // setPlanJourneyFeedbackPrompt(true).
                flow.addOnCompleteListener { _ ->
                    ratingManager.setPlanJourneyFeedbackPrompt(true)
                }
            }
        }
    }

    init {
        // Fills the @Inject fields; reading otBusStopsRepository or ratingManager before this
        // throws UninitializedPropertyAccessException.
        application.appComponents.inject(this)
    }

    /**
     * Unchecked cast of the base view; the private view helpers that use it are reached only from
     * runOnView callbacks.
     */
    private val viewOf: JourneyResultListOxfordTubeView
        get() = view as JourneyResultListOxfordTubeView

    private fun runOnView(viewing: Viewing<JourneyResultListOxfordTubeView>) {
        runWhenBound(viewing)
    }

    /**
     * The first two calls only raise the counter (0 to 1, 1 to 2). From the third call on, the
     * counter stays at 2 and the review is requested after a 3 second main-thread timer, if
     * shouldShowPlanJourneyFeedbackPrompt allows it.
     */
    fun countScreenVisit(activity: FragmentActivity) {
        if (ratingManager.planJourneyScreenVisitCount < 2) {
            ratingManager.planJourneyScreenVisitCount++
        } else if (ratingManager.shouldShowPlanJourneyFeedbackPrompt()) {
            compositeDisposable.add(Completable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        requestReviewDelayed(activity)
                    })
        }
    }


    private fun requestReviewDelayed(activity: FragmentActivity) {
        this.requestReviewFlow2(activity)
    }

    /**
     * The location is always added to search history; any direction other than FROM sets the
     * destination.
     */
    fun setLocationAccordingJourneyPoint(location: SCLocation, journeyPoint: JourneyDirection) {
        addSearchHistory(location)
        if (journeyPoint == JourneyDirection.FROM) {
            journeyRepository.setOriginLocation(location)
        } else {
            journeyRepository.setDestinationLocation(location)
        }
    }

    fun setUpRecentLocations() {
        // Row order is the default row, then a header if there are recent entries, then those
        // entries. For example, three recent entries give five rows, and none gives one row.
        val disposable = Single.fromCallable {
            val rows = ArrayList<SearchRowDescriptor>()
            rows.add(createDefaultSearchRow())
            rows.addAll(buildRecentLocationRows())
            rows
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<SearchRowDescriptor>> { rows ->
                    runOnView(Viewing {
                        view -> updateRecentLocations(rows) })
                }, Consumer<Throwable> { throwable -> CrashlyticsLogger.logThrowable(throwable) })
        compositeDisposable.add(disposable)
    }

    private fun buildRecentLocationRows(): List<SearchRowDescriptor> {
        val rows = ArrayList<SearchRowDescriptor>()
        val recent = getRecentlySearchedLocations()
        if (!recent.isEmpty()) {
            rows.add(SearchRowDescriptor().apply {
                // Locale.UK keeps the uppercase header the same whatever the device locale is.
                name = application.getString(R.string.recently_searched_location).uppercase(Locale.UK)
                type = SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER
                extraName = application.getString(R.string.clear_all)
                // Clear all empties the history and then rebuilds the list. Since nothing recent
                // is left, the rebuilt list holds only the default row and no header.
                extraCallback = SearchRowCallback {
                    clearSearchHistory()
                    setUpRecentLocations()
                }
            })
        }
        rows.addAll(recent)
        return rows
    }

    fun setUpSuggestionsList() {
        // Each emitted stop list becomes one list of rows, one row per stop, using the stop name
        // and its crs as stop data.
        val disposable = otBusStopsRepository.getOTBusStops()
                .flatMap { busStops: List<OTBusStop> ->
                    Observable.fromIterable(busStops)
                            .map { (stopName, crs) ->
                                val location = SCLocation().apply {
                                    fullText = stopName
                                    stopData = SCLocation.StopData(crs)
                                    geocode = GeoCode(Double.MAX_VALUE, Double.MAX_VALUE)
                                }
                                SearchRowDescriptor().apply {
                                    name = stopName
                                    iconResId = R.drawable.ic_withdrawn
                                    scLocation = location
                                }
                            }
                            .toList()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<SearchRowDescriptor>> { rows ->
                    if (rows.isEmpty()) {
                        runOnView(Viewing { view -> showEmptySuggestions() })
                    } else {
                        runOnView(Viewing { view -> showSuggestions(rows) })
                    }
                }, Consumer<Throwable> { throwable ->
                        runOnView(Viewing { view -> showLoadError() })
                        CrashlyticsLogger.logThrowable(throwable)
                })

        compositeDisposable.add(disposable)
    }

    private fun updateRecentLocations(recent: List<SearchRowDescriptor>) {
        viewOf.setDefaultSuggestionsList(recent)
    }

    private fun showEmptySuggestions() {
        viewOf.setProgressVisible(false)
    }

    private fun showSuggestions(rows: List<SearchRowDescriptor>) {
        viewOf.setProgressVisible(true)
        viewOf.setSuggestions(rows)
    }

    private fun showLoadError() {
        viewOf.setNoResultsVisible(true)
        viewOf.setProgressVisible(false)
        viewOf.setProgressVisibility(false)
    }
}
