/*
 * Wraps a blocking read of cached dynamic settings from the database provider in a Single, so the
 * read happens only when the Single is subscribed.
 */
package com.brivivel.stagecoachbus.logic.usecase.submenu

import io.reactivex.Single
import com.brivivel.core.model.secureapi.DynamicSettingsResponse
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle

class GetDynamicSettingsFromCacheUseCase(
    private val databaseProvider: DatabaseProvider
) : UseCaseSingle<DynamicSettingsResponse, Unit>() {

    override fun buildUseCaseObservable(v: Unit): Single<DynamicSettingsResponse> {
        return Single.fromCallable { loadSettingsFromCache() }
    }

    private fun loadSettingsFromCache(): DynamicSettingsResponse {
        // A null cache entry makes !! throw, and fromCallable delivers that as an onError signal.
        return databaseProvider.dynamicSettingsFromCacheSync!!
    }
}
