package com.brivivel.stagecoachbus.logic.usecase.corporate

import V5.v_2
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository

class RequestVerificationCodeUseCase(
  private val repository: CorporateEnrollmentRepository,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  /**
   * This makes the same repository call as SubmitCorporateSchemeIdUseCase, and schemeId is passed
   * unchecked. A missing UUID returns an error early.
   */
  fun execute(schemeId: String): v_2<*> {
    val customerUUID = secureUserInfoManager.getCustomerUUID() ?: return v_2.f<Any> {
      it.onError(Throwable("customerUUID cannot be null"))
    }
    return repository.storeCorporateTravelAssociation(customerUUID, schemeId)
  }
}
