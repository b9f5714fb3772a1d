/*
 * Stores a corporate travel association for the stored customer: the UUID and the given schemeId
 * go to the repository, whose Single is returned.
 */
package com.brivivel.stagecoachbus.logic.usecase.corporate

import io.reactivex.Single
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository
import com.brivivel.stagecoachbus.model.corporate.StoreCustomerCorporateTravelAssociationResponse

class SubmitCorporateSchemeIdUseCase(
  private val repository: CorporateEnrollmentRepository,
  private val secureUserInfoManager: SecureUserInfoManager
) {

  fun execute(schemeId: String): Single<StoreCustomerCorporateTravelAssociationResponse> {
    // The UUID is fetched once per execute call; when null, the repository is skipped and
    // subscribers get an error.
    val customerUUID = secureUserInfoManager.getCustomerUUID() ?: return Single.create {
      it.onError(Throwable("customerUUID cannot be null"))
    }
    return repository.storeCorporateTravelAssociation(customerUUID, schemeId)
  }
}
