/*
 * Answers a one-off connectivity check with the first Boolean that the repository's connection
 * flowable emits.
 */
package com.brivivel.stagecoachbus.logic.usecase.network

import io.reactivex.Single
import com.brivivel.stagecoachbus.logic.NetworkStateRepository
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle

class GetCurrentNetworkConnectionUseCase(private val networkStateRepository: NetworkStateRepository): UseCaseSingle<Boolean, Unit>() {
    /**
     * firstOrError takes the first emission and cancels the upstream, and it errors if the
     * flowable completes without emitting anything.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<Boolean> =
            networkStateRepository
                    .getNetworkConnectedFlowable()
                    .firstOrError()
}
