/*
 * Ends the stored customer's corporate association by passing their UUID to the repository and
 * returning its header-response Single.
 */
package com.brivivel.stagecoachbus.logic.usecase.corporate

import io.reactivex.Single
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse

class LeaveCorporateSchemeUseCase(
  private val repository: CorporateEnrollmentRepository,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  fun execute(): Single<BaseHeaderResponse> {
    // A missing UUID yields a Single that errors on subscription, so no repository call is made.
    val customerUUID = secureUserInfoManager.getCustomerUUID() ?: return Single.create {
      it.onError(Throwable("customerUUID cannot be null"))
    }
    return repository.finishCustomerAssociation(customerUUID)
  }
}
