/*
 * Looks up a full address for an address id through the repository, deferring the lookup until the
 * Single is subscribed.
 */
package com.brivivel.stagecoachbus.logic.usecase.submenu

import io.reactivex.Single
import com.brivivel.stagecoachbus.logic.LoqateRepository
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.loqate.LoqateRetrievedAddress

class RetrieveAddressUseCase(
    private val loqateRepository: LoqateRepository
) : UseCaseSingle<LoqateRetrievedAddress, String>() {

    override fun buildUseCaseObservable(pcaAddressId: String): Single<LoqateRetrievedAddress> {
        return Single.fromCallable { fetchRetrievedAddress(pcaAddressId) }
    }

    private fun fetchRetrievedAddress(pcaAddressId: String): LoqateRetrievedAddress {
        // A null result makes !! throw, which fromCallable turns into onError rather than emitting
        // null.
        return loqateRepository.retrieveAddress(pcaAddressId)!!
    }

}
