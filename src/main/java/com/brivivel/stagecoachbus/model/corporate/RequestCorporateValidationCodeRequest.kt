/*
 * Gson payload that asks for a corporate validation code to be sent to a customer, with a default
 * header.
 */
package com.brivivel.stagecoachbus.model.corporate

import com.google.gson.annotations.SerializedName
import com.brivivel.stagecoachbus.model.common.BaseHeader

data class RequestCorporateValidationCodeRequest(
        @SerializedName("header")
        val header: BaseHeader = BaseHeader(),
        @SerializedName("customerUuid")
        val customerUuid: String,
        @SerializedName("deliveryMethod")
        val deliveryMethod: String = CorporateAssociationCodeDeliveryMethod.EMAIL.value
)
