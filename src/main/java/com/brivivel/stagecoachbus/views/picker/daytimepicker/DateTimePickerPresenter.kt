/*
 * Presenter for the date/time picker: it reads the look-ahead day count from cached dynamic
 * settings and passes it to the view. It also writes the chosen travel time and its target type
 * into JourneyRepository. Both dependencies come from the application component and are injected
 * when the presenter is constructed, so they are set before any public method runs.
 */
package com.brivivel.stagecoachbus.views.picker.daytimepicker

import com.brivivel.core.model.secureapi.DynamicSettingsResponse
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.submenu.GetDynamicSettingsFromCacheUseCase
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class DateTimePickerPresenter(application: SCApplication):BasePresenter<DateTimePickerView, EmptyViewState>() {

    /**
     * Injection runs in init before the lateinit fields below are read, and those fields have no
     * initializers, so the injected values are not overwritten.
     */
    init {
        application.appComponents.inject(this)
    }

    @Inject
    lateinit var getDynamicSettingsFromCacheUseCase : GetDynamicSettingsFromCacheUseCase

    @Inject
    lateinit var journeyRepository: JourneyRepository

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    fun getDataPickerSettingsFromDynamicSettings() {
        getDynamicSettingsFromCacheUseCase.dispose()
        getDynamicSettingsFromCacheUseCase.executeWithObserver(
                object : DisposableSingleObserver<DynamicSettingsResponse>() {
                    override fun onSuccess(response: DynamicSettingsResponse) {
                        // Only a numeric value is used. toIntOrNull expects plain decimal digits, so
                        // "14" gives 14.
                        val lookAheadDays = response.generalLookAheadDays?.toIntOrNull()
                        // A null or unparsable setting, such as "two weeks" or a number beyond Int
                        // range, sends nothing to the view.
                        if (lookAheadDays != null) {
                            runWhenBound { view.showSelectedTime(lookAheadDays) }
                        }
                    }

                    // Failures are only logged, and the view is not called.
                    override fun onError(throwable: Throwable) {
                        CrashlyticsLogger.logException("sendLostProperty" + throwable.message, throwable)
                    }
                }, Unit)
    }

    fun saveTravelTime(time: Long, type: TargetTimeType) {
        journeyRepository.setLeavingArrivingTime(time)
        journeyRepository.setTargetTimeType(type)
    }
}
