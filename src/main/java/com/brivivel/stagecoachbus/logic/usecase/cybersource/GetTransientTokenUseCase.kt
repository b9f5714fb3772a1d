/*
 * Exchanges a card's number, expiry month, expiry year and CVV for a FlexTransientToken by passing
 * all four fields, unchanged and in that order, to CybersourceRepository.getTransientToken and
 * returning the repository's Single as it is.
 */
package com.brivivel.stagecoachbus.logic.usecase.cybersource

import io.reactivex.Single

import com.brivivel.bps.network.model.FlexTransientToken
import com.brivivel.bps.repository.CybersourceRepository
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle

@ApplicationScope
class GetTransientTokenUseCase(
    private val cybersourceRepository: CybersourceRepository
) : UseCaseSingle<FlexTransientToken, GetTransientTokenUseCase.Card>() {

    override fun buildUseCaseObservable(card: Card): Single<FlexTransientToken> {
        return cybersourceRepository.getTransientToken(card.pan, card.expirationMonth,
            card.expirationYear, card.cvv)
    }
    /**
     * All four fields are plain strings, so the month and year format is whatever the caller
     * supplies; nothing here checks or pads them.
     */
    data class Card(val pan: String, val expirationMonth: String, val expirationYear: String, val cvv: String)
}
