/*
 * Refreshes the app's dynamic settings through SecureApiServiceRepository and reports the Boolean
 * that call returns.
 */
package com.brivivel.stagecoachbus.logic.usecase.dynamicsettings

import io.reactivex.Single

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle

class GetDynamicSettingsUseCase(
    val secureApiServiceRepository: SecureApiServiceRepository
) : UseCaseSingle<Boolean, Unit>() {

    /**
     * Read when the use case is constructed, so SCApplication.instance must already exist.
     */
    private val context = SCApplication.instance.applicationContext

    private fun fetchDynamicSettings(): Boolean {
        return secureApiServiceRepository.refreshDynamicSettings(context)
    }

    override fun buildUseCaseObservable(params: Unit): Single<Boolean> {
        // fromCallable delays the blocking refresh until subscription, and any exception becomes
        // an error on the Single.
        return Single.fromCallable { fetchDynamicSettings() }
    }
}
