/*
 * Presenter for the tutorial screen. Its Inject fields are filled from the application component
 * while it is being constructed. bindView reads the serviceUpdateAlertsEnabled flag on the io
 * scheduler and passes the result to the bound view on the main thread. updateCurrentLocation
 * builds a current-location SCLocation and applies it through myLocationManager away from the main
 * thread. Both subscriptions are added to disposables.
 */
package com.brivivel.stagecoachbus.views.tutorial

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TutorialPresenter: BasePresenter<TutorialView, EmptyViewState>() {

    @Inject
    lateinit var myLocationManager: MyLocationManager

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    init {
        // Injection runs in init, so the lateinit fields are set before bindView or
        // updateCurrentLocation can read them.
        SCApplication.instance.appComponents.inject(this)
    }

    override fun bindView(view: TutorialView, viewState: EmptyViewState?) {
        super.bindView(view, viewState)

        val onNext = { userFeatureFlags: Boolean ->
            runWhenBound {
                it.showServiceUpdateAlerts(userFeatureFlags)
            }
        }

        // If the flag lookup fails, the view is told false, which hides service update alerts
        // instead of leaving the view without an answer.
        val onError = { _: Throwable ->
            runWhenBound {
                it.showServiceUpdateAlerts(false)
            }
        }

        disposables.add(featureFlagManager.serviceUpdateAlertsEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError)
        )
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    private fun pushCurrentLocation(currentScLocation: SCLocation) {
        myLocationManager.applyLocation(currentScLocation, true)
    }

    fun updateCurrentLocation(lat: Double, lng: Double, currentLocationText: String) {
        val currentGeoCode = GeoCode(lat, lng)
        val currentScLocation = SCLocation()
        currentScLocation.geocode = currentGeoCode
        currentScLocation.fullText = currentLocationText
        currentScLocation.apply { isCurrentLocation = true }.let {
            // Applying the location runs on the io scheduler, and both handlers are empty, so
            // completion and errors are ignored.
            disposables.add(Completable.fromAction { pushCurrentLocation(currentScLocation) }
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { }))
        }
    }
}
