/*
 * Asks the customer-account service whether a social sign-in token belongs to an existing
 * customer, wrapping the token in a query and mapping the reply to a CheckSocialCustomer.
 */
package com.brivivel.stagecoachbus.logic.usecase.customeraccount

import io.reactivex.Single
import com.brivivel.stagecoachbus.model.customeraccount.CheckSocialCustomerExistsQuery
import com.brivivel.stagecoachbus.model.customeraccount.CheckSocialCustomerExistsRequest
import com.brivivel.stagecoachbus.service.CustomerAccountService

class CheckSocialCustomerExistsUseCase(
  private val customerAccountService: CustomerAccountService
) {

  fun execute(firebaseToken: String): Single<CheckSocialCustomer> {
    val socialCustomerExistsQuery = CheckSocialCustomerExistsQuery(CheckSocialCustomerExistsRequest(firebaseToken))
    // Only customerExists and emailAddressInUse are kept from the reply; service errors pass
    // through the map untouched.
    return customerAccountService.checkSocialCustomerExists(socialCustomerExistsQuery).map {
      CheckSocialCustomer(
        it.customerExists,
        it.emailAddressInUse
      )
    }
  }
}
