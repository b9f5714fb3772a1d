package com.brivivel.stagecoachbus.logic.usecase.corporate

import io.reactivex.Single
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository

class SubmitVerificationCodeUseCase(
  private val repository: CorporateEnrollmentRepository,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  /**
   * dateOfBirth may be null and is forwarded as is. The repository is only reached when a customer
   * UUID is stored.
   */
  fun execute(schemeId: String, dateOfBirth: String?, verificationCode: String): Single<*> {
    val customerUUID = secureUserInfoManager.getCustomerUUID() ?: return Single.create<Any> {
      it.onError(Throwable("customerUUID cannot be null"))
    }
    return repository.submitVerificationCode(customerUUID, schemeId, dateOfBirth, verificationCode)
  }
}
