/*
 * Fetches a customer's contactless cards and the form factors from remote together, and emits them
 * as one pair once both arrive. The string parameter is the customer uuid. If either fetch fails,
 * including the empty-uuid error from the cards use case, no pair is emitted and the Single fails.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.contactless.FormFactor

@ApplicationScope
class GetContactlessCardsAndFormFactorsUseCase(
        private val getContactlessCardsUseCase: GetContactlessCardsUseCase,
        private val getFormFactorsFromRemoteUseCase: GetFormFactorsFromRemoteUseCase
) : UseCaseSingle<Pair<List<ContactlessCard>, List<FormFactor>>, String>() {

    override fun buildUseCaseObservable(customerUuid: String): Single<Pair<List<ContactlessCard>, List<FormFactor>>> {

        val contactlessCards = getContactlessCardsUseCase.getContactlessCards(customerUuid)
        val formFactors = getFormFactorsFromRemoteUseCase.getFormFactorsObservable(Unit)

        return Single.zip(contactlessCards, formFactors) { contactlessCards: List<ContactlessCard>, formFactors: List<FormFactor> ->
            Pair(contactlessCards, formFactors)
        }
    }
}
