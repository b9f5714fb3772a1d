package com.brivivel.stagecoachbus.model.corporate

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

/**
 * [mfaUuid] and [verificationCode] are optional; [deliveryMethod] defaults to email.
 */
@Serializable
data class StoreCustomerCorporateTravelAssociationRequest(
    val header: BaseHeader = BaseHeader(),
    val customerUuid: String,
    val schemeId: String,
    val mfaUuid: String? = null,
    val verificationCode: String? = null,
    val deliveryMethod: String = CorporateAssociationCodeDeliveryMethod.EMAIL.value,
)
