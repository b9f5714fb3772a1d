/*
 * Wraps each scheme request in its Query and Request models and returns the service's Single as it
 * is. Status and finishing go through CustomerAccountService. Storing the association and checking
 * the code both use the one storeCustomerCorporateTravelAssociation call of
 * CorporateEnrollmentService. The two are told apart only by whether mfaUuid and verificationCode
 * are set. The code step needs the reference that the first store call returns.
 */
package com.brivivel.stagecoachbus.logic

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.corporate.FinishCustomerAssociationQuery
import com.brivivel.stagecoachbus.model.corporate.FinishCustomerAssociationRequest
import com.brivivel.stagecoachbus.model.corporate.StoreCustomerCorporateTravelAssociationQuery
import com.brivivel.stagecoachbus.model.corporate.StoreCustomerCorporateTravelAssociationRequest
import com.brivivel.stagecoachbus.model.corporate.StoreCustomerCorporateTravelAssociationResponse
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusResponse
import com.brivivel.stagecoachbus.service.CorporateEnrollmentService
import com.brivivel.stagecoachbus.service.CustomerAccountService

import io.reactivex.Single

/**
 * The employer travel-scheme calls: joining a scheme (the scheme ID, then the emailed code),
 * the customer's scheme status and leaving the scheme.
 */
class CorporateEnrollmentRepository(
    private val service: CorporateEnrollmentService,
    private val customerAccountService: CustomerAccountService
) {

    /**
     * Asks the customer-account service for the scheme status, keyed only by the customer UUID.
     */
    fun getCorporateStatus(customerUUID: String): Single<GetCustomerCorporateStatusResponse> =
        customerAccountService.getCustomerCorporateStatusWrapped(
            GetCustomerCorporateStatusQuery(GetCustomerCorporateStatusRequest(customerUUID))
        )

    /**
     * Builds the finish query from the customer UUID alone and hands back the service's Single.
     */
    fun finishCustomerAssociation(customerUUID: String): Single<BaseHeaderResponse> =
        customerAccountService.finishCustomerCorporateTravelAssociation(
            FinishCustomerAssociationQuery(FinishCustomerAssociationRequest(customerUUID))
        )

    /**
     * Sends the scheme ID; when the scheme accepts it, a verification code is emailed and the
     * reply's secondMessage is the reference the code is submitted against.
     */
    fun storeCorporateTravelAssociation(customerUUID: String, schemeId: String): Single<StoreCustomerCorporateTravelAssociationResponse> =
        service.storeCustomerCorporateTravelAssociation(
            StoreCustomerCorporateTravelAssociationQuery(
                StoreCustomerCorporateTravelAssociationRequest(customerUuid = customerUUID, schemeId = schemeId)
            )
        )

    /**
     * Second step of joining. It resends the same customer UUID and scheme ID together with
     * mfaUuid, the reference from the first step's reply, and the code the customer received. A
     * null mfaUuid is passed on as given.
     */
    fun submitVerificationCode(
        customerUUID: String,
        schemeId: String,
        mfaUuid: String?,
        verificationCode: String
    ): Single<StoreCustomerCorporateTravelAssociationResponse> =
        service.storeCustomerCorporateTravelAssociation(
            StoreCustomerCorporateTravelAssociationQuery(
                StoreCustomerCorporateTravelAssociationRequest(
                    customerUuid = customerUUID,
                    schemeId = schemeId,
                    mfaUuid = mfaUuid,
                    verificationCode = verificationCode
                )
            )
        )
}
