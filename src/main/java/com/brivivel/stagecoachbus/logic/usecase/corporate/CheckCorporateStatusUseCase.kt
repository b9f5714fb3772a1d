/*
 * Fetches the corporate status for the customer whose UUID is stored, returning the repository's
 * Single unchanged.
 */
package com.brivivel.stagecoachbus.logic.usecase.corporate

import io.reactivex.Single
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusResponse

class CheckCorporateStatusUseCase(
  private val repository: CorporateEnrollmentRepository,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  fun execute(): Single<GetCustomerCorporateStatusResponse> {
    // The UUID is read when execute runs, not on subscribe; with no UUID the Single errors and the
    // repository is never reached.
    val customerUUID = secureUserInfoManager.getCustomerUUID() ?: return Single.create {
      it.onError(Throwable("customerUUID cannot be null"))
    }
    return repository.getCorporateStatus(customerUUID)
  }
}
