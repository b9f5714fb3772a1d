package com.brivivel.stagecoachbus.logic.usecase.corporate

import io.reactivex.Single
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository
import com.brivivel.stagecoachbus.model.corporate.StoreCustomerCorporateTravelAssociationResponse

class SubmitVerificationCodeUseCase(
  private val repository: CorporateEnrollmentRepository,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  /**
   * mfaUuid is the reference the scheme-ID reply gave (null before one arrived) and is forwarded
   * as is. The repository is only reached when a customer UUID is stored.
   */
  fun execute(schemeId: String, mfaUuid: String?, verificationCode: String): Single<StoreCustomerCorporateTravelAssociationResponse> {
    val customerUUID = secureUserInfoManager.getCustomerUUID() ?: return Single.create {
      it.onError(Throwable("customerUUID cannot be null"))
    }
    return repository.submitVerificationCode(customerUUID, schemeId, mfaUuid, verificationCode)
  }
}
