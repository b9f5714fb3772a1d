/*
 * Fetches the contactless cards of one customer and converts them to ContactlessCard models.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerContactlessCardsQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerContactlessCardsRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerContactlessCardsResponse
import com.brivivel.stagecoachbus.service.CustomerAccountService

@ApplicationScope
class GetContactlessCardsUseCase(private val customerAccountService: CustomerAccountService)
    : UseCaseSingle<List<ContactlessCard>, String>() {

    override fun buildUseCaseObservable(customerUuid: String): Single<List<ContactlessCard>> {

        // The query is built before the uuid check, but it is only sent when the uuid is not
        // empty.
        val query = GetCustomerContactlessCardsQuery(
                GetCustomerContactlessCardsRequest(customerUuid)
        )

        return when {
            // An empty uuid gives an error Single, and no remote call is made.
            customerUuid.isEmpty() -> Single.error(IllegalArgumentException("Customer uuid can't be empty"))
            else -> customerAccountService.getCustomerContactlessCards(query).map { response: GetCustomerContactlessCardsResponse ->
                if (response.success()) {
                    // A successful response without a card list yields an empty list, and cards
                    // whose conversion returns null are dropped.
                    val cards = response.contactlessCardsObject?.contactlessCards ?: return@map emptyList()
                    cards.mapNotNull { it.toContactlessCard() }
                } else {
                    // Throwing inside map makes the Single emit this error when the response is
                    // unsuccessful.
                    throw IllegalStateException("Response not successful, error - ${response.errorInfo}")
                }
            }
        }
    }

    /**
     * GetContactlessCardsAndFormFactorsUseCase calls this public entry point. It returns the same
     * Single as buildUseCaseObservable, with the empty-uuid check included.
     */
    fun getContactlessCards(customerUuid: String): Single<List<ContactlessCard>> {
        return buildUseCaseObservable(customerUuid)
    }
}
