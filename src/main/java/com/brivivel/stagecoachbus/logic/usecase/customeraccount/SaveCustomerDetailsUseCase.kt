/*
 * Copies the customer's first and last names from the account manager's details response into
 * secure user storage, completing only when they were stored.
 */
package com.brivivel.stagecoachbus.logic.usecase.customeraccount

import io.reactivex.Completable
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CustomerAccountManager

class SaveCustomerDetailsUseCase(
  private val customerAccountManager: CustomerAccountManager,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  fun execute(): Completable {
    return Completable.create {
      // The property is read inside create, so it is evaluated anew on each subscription rather
      // than when execute is called.
      val apiResponse = customerAccountManager.customerDetails

      // Names are stored only on this branch, which requires a successful call that also carries
      // customer details.
      if (apiResponse.success() && apiResponse.customerDetails != null) {
        secureUserInfoManager.setFirstName(apiResponse.customerDetails?.firstName)
        secureUserInfoManager.setLastName(apiResponse.customerDetails?.lastName)
        it.onComplete()
      } else {
        // A failed call or missing details both end here, and no names are written.
        it.onError(Throwable("Customer details are not saved."))
      }
    }
  }
}
