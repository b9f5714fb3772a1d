/*
 * Sends a scheme ID with the stored customer UUID to the repository's store-association call and
 * returns that Single; schemeId is forwarded without checks.
 */
package com.brivivel.stagecoachbus.logic.usecase.corporate

import io.reactivex.Single
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository
import com.brivivel.stagecoachbus.model.corporate.StoreCustomerCorporateTravelAssociationResponse

class RequestVerificationCodeUseCase(
  private val repository: CorporateEnrollmentRepository,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  fun execute(schemeId: String): Single<StoreCustomerCorporateTravelAssociationResponse> {
    // Without a stored UUID, subscribers get an error instead and storeCorporateTravelAssociation
    // is skipped.
    val customerUUID = secureUserInfoManager.getCustomerUUID() ?: return Single.create {
      it.onError(Throwable("customerUUID cannot be null"))
    }
    return repository.storeCorporateTravelAssociation(customerUUID, schemeId)
  }
}
