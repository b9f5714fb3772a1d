/*
 * Links a contactless payment card to a customer account through the customer account service and
 * returns the resulting card. Empty input fails at once. Otherwise the use case waits
 * timeoutSeconds, sends the query, maps a successful response to a card and turns a failed
 * response into an exception. A failed attempt is retried up to five times, and each retry repeats
 * both the wait and the request, unless the card is already linked.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import io.reactivex.Single

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.customeraccount.AddContactlessPaymentCardQuery
import com.brivivel.stagecoachbus.model.customeraccount.AddContactlessPaymentCardRequest
import com.brivivel.stagecoachbus.model.errorcodes.CustomerAccountErrorCodes
import com.brivivel.stagecoachbus.model.exception.contactless.CardAlreadyLinkedWithAccountException
import com.brivivel.stagecoachbus.service.CustomerAccountService

import java.util.concurrent.TimeUnit

@ApplicationScope
class AddContactlessCardUseCase(
    private val customerAccountService: CustomerAccountService,
    private val timeoutSeconds: Long
) : UseCaseSingle<ContactlessCard, AddContactlessCardUseCase.AddContactlessCardUseCaseParams>() {

    companion object

    data class AddContactlessCardUseCaseParams(
        val customerUuid: String,
        val nonce: String
    )

    override fun buildUseCaseObservable(params: AddContactlessCardUseCaseParams): Single<ContactlessCard> {
        val customerUuid = params.customerUuid
        val nonce = params.nonce
        /**
         * The error is returned as a Single rather than thrown, so subscribers receive it through
         * onError.
         */
        return if (customerUuid.isEmpty() || nonce.isEmpty()) {
            Single.error(
                IllegalArgumentException("Customer uuid or nonce can't be empty: uuid - $customerUuid, nonce - $nonce")
            )
        } else {
            val addContactlessPaymentCardQuery = AddContactlessPaymentCardQuery(
                request = AddContactlessPaymentCardRequest(
                    customerUuid = customerUuid,
                    nonce = nonce
                )
            )
            // The timer only delays the request by timeoutSeconds; it does not limit how long the
            // service call may take.
            val queryTimeoutSec = Single.timer(timeoutSeconds, TimeUnit.SECONDS)

            queryTimeoutSec
                .flatMap {
                    customerAccountService.addContactlessPaymentCard(
                        addContactlessPaymentCardQuery
                    )
                }
                .map { response ->
                    if (response.success()) {
                        response.toContactlessCard()
                    } else {
                        val errorId = response.errorInfo?.id

                        // CAB27 gets its own exception so that retrying stops and callers can
                        // recognise an already linked card. Any other id, null included, becomes a
                        // RuntimeException that is retried.
                        if (errorId == CustomerAccountErrorCodes.CAB27.code) {
                            throw CardAlreadyLinkedWithAccountException()
                        } else {
                            throw RuntimeException("Error id: $errorId")
                        }
                    }
                }
                .retry(5) { error ->
                    error !is CardAlreadyLinkedWithAccountException
                }
        }
    }
}
