/*
 * Loads the passenger classes and saved passenger counts for a passenger picker view, and writes
 * the user's choices back to the journey repository. Binding a view starts three steps. First, a
 * background lookup resolves a location and asks the use case for that location's passenger
 * classes. Second, the stored counts are read. Third, a corporate override is applied. The
 * location is either the ticket-area city found by approximate search or the journey origin.
 * Corporate accounts are limited to the adult class. The lookup subscription is kept in
 * disposables.
 */
package com.brivivel.stagecoachbus.views.picker.passengers

import io.reactivex.Observable
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.planner.GetPassengerClassesForLocationUseCase
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.location.Categories
import com.brivivel.stagecoachbus.model.location.LocationQuery
import com.brivivel.stagecoachbus.model.location.LocationResults
import java.util.EnumMap
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class PassengerSelectionPresenter(private val application: SCApplication) : BasePresenter<PassengerSelectionView, EmptyViewState>() {

    @Inject
    lateinit var getPassengerClassesForLocationUseCase: GetPassengerClassesForLocationUseCase

    @Inject
    lateinit var journeyRepository: JourneyRepository

    @Inject
    lateinit var tisServiceManager: TisServiceManager

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    /**
     * The injected fields are filled here, during construction, before any other member can read
     * them.
     */
    init {
        application.appComponents.inject(this)
    }

    private fun scheduleHideLoading() = runWhenBound { hideLoadingOnView() }

    private fun hideLoadingOnView() {
        view.showLoading(false)
    }

    private fun showLoadingOnView() {
        view.showLoading(true)
    }

    /**
     * Makes a blocking search among localities for the stored city name, keeping at most one
     * approximate match. It runs inside fromCallable, which is subscribed on the io scheduler.
     */
    private fun queryCityLocations(): LocationResults {
        val partName = secureUserInfoManager.ticketAreaCityName
        val categories = Categories(listOf(SCLocation.LocationCategory.Locality))
        return tisServiceManager.searchLocations(
                LocationQuery(searchText = partName, categoryList = categories, searchAlgorithm = "approximateMatch", maxNumberOfResults = 1)
        )
    }

    private fun applyPassengerQuantity() {
        val numPassengers = journeyRepository.passengerCodeQuantityValue
        // With no saved counts, an empty map keyed by PassengerClass.Code is shown instead of
        // null.
        view.showPassengerCounts(numPassengers ?: EnumMap(PassengerClass.Code::class.java))
    }

    private fun applyAdultPassengerClass() {
        val pc = PassengerClass()
        pc.code = PassengerClass.Code.Adult
        pc.description = application.getString(R.string.adult_passenger_class)
        view.setPassengerClasses(mapOf(PassengerClass.Code.Adult to pc))
    }

    /**
     * Runs synchronously, apart from the lookup, so corporate users first get one locally built
     * Adult entry. The later lookup result is also cut down to Adult.
     */
    private fun setupCorporatePassengers() {
        if (secureUserInfoManager.isCorporateEnabled) {
            runWhenBound { applyAdultPassengerClass() }
        }
    }

    private fun getPassengerClasses() {
        runWhenBound { showLoadingOnView() }

        // Both branches must produce an observable of locations. Without a city name, the journey
        // origin is used directly.
        val location = if (secureUserInfoManager.ticketAreaCityName != null) {
            Observable.fromCallable {
                queryCityLocations()
            }.map {
                // Falls back to the journey origin when the city lookup finds no location
                it.locations?.location?.firstOrNull() ?: journeyRepository.originSCLocation
            }
        } else {
            journeyRepository.originLocation
        }
        // Locations without a geocode are dropped. A new location replaces any pending class
        // request through switchMapSingle. Empty results never reach the view, so it keeps its
        // earlier classes.
        location
                .filter { it.geocode != null }
                .switchMapSingle {getPassengerClassesForLocationUseCase.observeLocation(it)
                .subscribeOn(Schedulers.io())
        }
        .filter {
            it.isNotEmpty()
        }
        .map {
            // Corporate accounts only keep the adult passenger class
            if (secureUserInfoManager.isCorporateEnabled) {
                it.filterKeys { key -> key == PassengerClass.Code.Adult }
            } else {
                it
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally {
            // Hides the loading indicator after success, error or disposal alike.
            scheduleHideLoading()
        }
        .subscribe(
                { params ->
                    runWhenBound {
                        view.setPassengerClasses(params)
                    }
                },
                { error -> Timber.d(error) }
        ).run {
            // Kept in disposables so the request can be cancelled along with the presenter's other
            // subscriptions.
            disposables.add(this)
        }
    }

    private fun getPassengerQuantity() {
        runWhenBound { applyPassengerQuantity() }
    }

    /**
     * The async class lookup is started first. The counts and the corporate override then apply at
     * once, before any lookup result arrives.
     */
    override fun bindView(view: PassengerSelectionView, viewState: EmptyViewState?) {
        super.bindView(view, viewState)

        getPassengerClasses()
        getPassengerQuantity()
        setupCorporatePassengers()
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    fun saveJourneyPassengers(numberOfPassengers: Int?, numPassengers: EnumMap<PassengerClass.Code, Int>?) {
        // A null argument leaves the matching stored value unchanged.
        numberOfPassengers?.let { journeyRepository.setTotalPassenger(it) }
        numPassengers?.let { journeyRepository.setPassengerCodeQuantity(it) }
    }
}
