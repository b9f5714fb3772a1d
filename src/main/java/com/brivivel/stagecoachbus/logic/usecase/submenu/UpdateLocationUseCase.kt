/*
 * Applies a new location through the location manager when the Single is subscribed, and emits the
 * string that call returns.
 */
package com.brivivel.stagecoachbus.logic.usecase.submenu

import io.reactivex.Single
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.common.SCLocation

class UpdateLocationUseCase(
    private val myLocationManager: MyLocationManager
) : UseCaseSingle<String, SCLocation>() {

    override fun buildUseCaseObservable(scLocation: SCLocation): Single<String> {
        return Single.fromCallable { updateLocation(scLocation) }
    }

    private fun updateLocation(scLocation: SCLocation): String {
        // The second argument is always false here; the result is passed on unchanged.
        return myLocationManager.applyLocation(scLocation, false)
    }

}
