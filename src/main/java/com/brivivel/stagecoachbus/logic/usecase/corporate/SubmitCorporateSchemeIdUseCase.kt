package com.brivivel.stagecoachbus.logic.usecase.corporate

import V5.v_2
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository

class SubmitCorporateSchemeIdUseCase(
  private val repository: CorporateEnrollmentRepository,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  /**
   * This is identical to RequestVerificationCodeUseCase: it stores the customer-scheme
   * association, or errors early when no UUID is stored.
   */
  fun execute(schemeId: String): v_2<*> {
    val customerUUID = secureUserInfoManager.getCustomerUUID() ?: return v_2.f<Any> {
      it.onError(Throwable("customerUUID cannot be null"))
    }
    return repository.storeCorporateTravelAssociation(customerUUID, schemeId)
  }
}
