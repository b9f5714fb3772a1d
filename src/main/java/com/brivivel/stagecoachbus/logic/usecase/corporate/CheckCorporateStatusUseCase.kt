package com.brivivel.stagecoachbus.logic.usecase.corporate

import V5.v_2
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository

class CheckCorporateStatusUseCase(
  private val repository: CorporateEnrollmentRepository,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  fun execute(): v_2<*> {
    // With no stored customer UUID, the repository is never called and the caller gets an error
    // instead.
    val customerUUID = secureUserInfoManager.getCustomerUUID() ?: return v_2.f<Any> {
      it.onError(Throwable("customerUUID cannot be null"))
    }
    return repository.getCorporateStatus(customerUUID)
  }
}
