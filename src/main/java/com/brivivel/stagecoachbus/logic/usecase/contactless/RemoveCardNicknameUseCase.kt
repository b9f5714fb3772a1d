/*
 * Removes a contactless card's nickname by sending an update with an empty string as its third
 * value, after checking that both uuids are non-empty, and maps the service reply to a Boolean.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.customeraccount.UpdateCustomerContactlessCardQuery
import com.brivivel.stagecoachbus.model.customeraccount.UpdateCustomerContactlessCardRequest
import com.brivivel.stagecoachbus.service.CustomerAccountService

@ApplicationScope
class RemoveCardNicknameUseCase(
        private val customerAccountService: CustomerAccountService
) : UseCaseSingle<Boolean, RemoveCardNicknameUseCase.RemoveCardNicknameUseCaseParams>() {


    override fun buildUseCaseObservable(params: RemoveCardNicknameUseCaseParams): Single<Boolean> {
        val customerUuid = params.customerUuid
        val cardUuid = params.cardUuid
        // Either empty uuid fails the Single without any service call.
        return if (customerUuid.isEmpty() || cardUuid.isEmpty()) {
            Single.error(IllegalArgumentException("Customer uuid and card uuid can't be empty: uuid - $customerUuid, card uuid - $cardUuid"))
        } else {
            customerAccountService.updateCustomerContactlessCard(UpdateCustomerContactlessCardQuery(UpdateCustomerContactlessCardRequest(customerUuid, cardUuid, ""))).map { updateCustomerContactlessCardResponse ->
                if (updateCustomerContactlessCardResponse.success()) {
                    val contactlessCard = updateCustomerContactlessCardResponse.contactlessCard
                    // True when the returned card's cardHolderName is null or empty, and also when
                    // the reply carries no card at all.
                    return@map contactlessCard?.cardHolderName.isNullOrEmpty()
                } else {
                    // Throwing inside map turns a non-success reply into an error on the Single,
                    // carrying the errorInfo id, or null when that is absent.
                    throw RuntimeException("Error id: ${updateCustomerContactlessCardResponse.errorInfo?.id}")
                }

            }
        }
    }


    data class RemoveCardNicknameUseCaseParams(val customerUuid: String, val cardUuid: String)
}
