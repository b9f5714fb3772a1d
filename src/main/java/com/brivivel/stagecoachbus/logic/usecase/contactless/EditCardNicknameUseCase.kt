/*
 * Renames a contactless card on a customer account and reports through a Single whether the server
 * now holds the requested nickname. An empty customer id, card id or nickname yields an error
 * Single, and no service call is made. Otherwise one update request is sent, with no delay or
 * retry, and the response is mapped to a Boolean or an exception.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.customeraccount.UpdateCustomerContactlessCardQuery
import com.brivivel.stagecoachbus.model.customeraccount.UpdateCustomerContactlessCardRequest
import com.brivivel.stagecoachbus.model.exception.contactless.TheSameCardNicknameExceptions
import com.brivivel.stagecoachbus.service.CustomerAccountService
import io.reactivex.Single

@ApplicationScope
class EditCardNicknameUseCase(
    private val customerAccountService: CustomerAccountService
) : UseCaseSingle<Boolean, EditCardNicknameUseCase.EditCardNicknameUseCaseParams>() {

    override fun buildUseCaseObservable(params: EditCardNicknameUseCaseParams): Single<Boolean> {
        return with(params) {
            when {
                // One combined check covers all three fields, and the message prints each value so
                // the empty one can be spotted.
                customerUuid.isEmpty() || cardUuid.isEmpty() || nickname.isEmpty() -> {
                    IllegalArgumentException(
                        "Customer uuid, card uuid and nickname can't be empty: uuid - $customerUuid, card uuid - $cardUuid, nickname - $nickname"
                    ).let { Single.error<Boolean>(it) }
                }
                else -> {
                    UpdateCustomerContactlessCardQuery(
                        UpdateCustomerContactlessCardRequest(
                            customerUuid,
                            cardUuid,
                            nickname
                        )
                    ).run {
                        customerAccountService.updateCustomerContactlessCard(this)
                            .map { response ->
                                when {
                                    // Success alone is not enough: the result is true only if the
                                    // returned card's cardHolderName equals the nickname sent. A
                                    // missing card or a different name gives false rather than an
                                    // error.
                                    response.success() -> response.contactlessCard?.cardHolderName == nickname
                                    // The literal id CAB40 maps to TheSameCardNicknameExceptions.
                                    // Any other failure, including a null errorInfo, becomes a
                                    // RuntimeException carrying the id.
                                    response.errorInfo?.id == "CAB40" -> { throw TheSameCardNicknameExceptions() }
                                    else -> { throw RuntimeException("Error id: ${response.errorInfo?.id}") }
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * All three values must be non-empty, and nickname is also the value checked against the
     * response.
     */
    data class EditCardNicknameUseCaseParams(
        val customerUuid: String,
        val cardUuid: String,
        val nickname: String
    )
}
