/*
 * Turns the stored area code into an operator area code. With no area code it emits an empty
 * string at once. Otherwise, on subscription, it asks the location manager, passing the corporate
 * flag along.
 */
package com.brivivel.stagecoachbus.logic.usecase.submenu

import io.reactivex.Single
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle

class GetOpcoCodeUseCase(
    private val secureUserInfoManager: SecureUserInfoManager,
    private val myLocationManager: MyLocationManager
) : UseCaseSingle<String, Boolean>() {

    override fun buildUseCaseObservable(isCorporateEnabled: Boolean): Single<String> {
        return fetchOpcoCode(isCorporateEnabled)
    }

    protected fun fetchOpcoCode(isCorporateEnabled: Boolean): Single<String> {
        // The area code is read when the Single is built, not on subscription, so a change made
        // after building is not seen.
        val areaCode = secureUserInfoManager.properAreaCode
        return if (areaCode.isNullOrEmpty()) {
            Single.just("")
        } else {
            Single.fromCallable { lookupOpcoCode(isCorporateEnabled, areaCode) }
        }
    }

    private fun lookupOpcoCode(isCorporateEnabled: Boolean, areaCode: String): String {
        return myLocationManager.getOperatorArea(isCorporateEnabled, areaCode)
    }

}
