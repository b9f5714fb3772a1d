package com.brivivel.stagecoachbus.logic.usecase.contactless

import V5.v_2
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.contactless.FormFactor

@ApplicationScope
class GetContactlessCardsAndFormFactorsUseCase(
        private val getContactlessCardsUseCase: GetContactlessCardsUseCase,
        private val getFormFactorsFromRemoteUseCase: GetFormFactorsFromRemoteUseCase
) : UseCaseSingle<Pair<List<ContactlessCard>, List<FormFactor>>, String>() {

    /**
     * An empty customerUuid is rejected inside GetContactlessCardsUseCase, not here.
     */
    override fun buildUseCaseObservable(customerUuid: String): v_2<Pair<List<ContactlessCard>, List<FormFactor>>> {

        val contactlessCards = getContactlessCardsUseCase.getContactlessCards(customerUuid)
        // Form factors come from the remote use case here, not from FormFactorsRepository.
        val formFactors = getFormFactorsFromRemoteUseCase.getFormFactorsObservable(null)

        return v_2.Q(contactlessCards, formFactors) { contactlessCards: List<ContactlessCard>, formFactors: List<FormFactor> ->
            Pair(contactlessCards, formFactors)
        }
    }
}
