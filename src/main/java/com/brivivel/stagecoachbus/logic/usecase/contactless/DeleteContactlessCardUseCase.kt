/*
 * Deletes a contactless payment card from a customer account and returns a Single that emits true
 * on success. An empty customer or card id yields an error Single, and no service call is made.
 * Otherwise the request is wrapped in a query and sent after a one-second timer. The response
 * becomes true or an exception, and most failures resubscribe the whole chain, timer included, up
 * to five more times.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.customeraccount.DeleteContactlessPaymentCardRequest
import com.brivivel.stagecoachbus.model.customeraccount.DeleteCustomerContactlessCardQuery
import com.brivivel.stagecoachbus.model.errorcodes.CustomerAccountErrorCodes
import com.brivivel.stagecoachbus.model.exception.contactless.CardAlreadyDeletedFromAccountException
import com.brivivel.stagecoachbus.service.CustomerAccountService
import io.reactivex.Single
import java.util.concurrent.TimeUnit

@ApplicationScope
class DeleteContactlessCardUseCase(
    private val customerAccountService: CustomerAccountService
) : UseCaseSingle<Boolean, DeleteContactlessCardUseCase.DeleteContactlessCardUseCaseParams>() {

    override fun buildUseCaseObservable(params: DeleteContactlessCardUseCaseParams): Single<Boolean> {
        return when {
            // Validation failures are returned as error Singles rather than thrown, so they reach
            // the subscriber's onError and never pass through the retry below.
            params.customerUuid.isEmpty() -> {
                IllegalArgumentException("Customer uuid can't be empty")
                    .let { Single.error<Boolean>(it) }
            }
            params.contactlessCardUuid.isEmpty() -> {
                IllegalArgumentException("Contactless card uuid can't be empty")
                    .let { Single.error<Boolean>(it) }
            }
            else -> {
                DeleteCustomerContactlessCardQuery(
                    DeleteContactlessPaymentCardRequest(
                        params.customerUuid,
                        params.contactlessCardUuid
                    )
                ).run {
                    // The timer is upstream of retry, so every resubscription waits one second
                    // again: six failing attempts mean at least six seconds before the final
                    // error.
                    Single.timer(1, TimeUnit.SECONDS)
                        .flatMap {
                            customerAccountService.deleteContactlessPaymentCard(this)
                        }
                        .map { response ->
                            when {
                                response.success() -> true
                                // An error whose id equals CAB31's code becomes
                                // CardAlreadyDeletedFromAccountException. A null errorInfo falls
                                // to the generic branch, whose message then reads "Error id:
                                // null".
                                response.errorInfo?.id == CustomerAccountErrorCodes.CAB31.code -> {
                                    throw CardAlreadyDeletedFromAccountException()
                                }
                                else -> { throw RuntimeException("Error id: ${response.errorInfo?.id}") }
                            }
                        }
                        // A card that is already gone from the account is not retried
                        .retry(
                            5
                        ) { throwable -> throwable !is CardAlreadyDeletedFromAccountException }
                }
            }
        }
    }

    companion object

    /**
     * Both ids must be non-empty, and they are passed unchanged into
     * DeleteContactlessPaymentCardRequest.
     */
    data class DeleteContactlessCardUseCaseParams(
        val customerUuid: String,
        val contactlessCardUuid: String
    )
}
