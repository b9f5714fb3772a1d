/*
 * Request body for renaming a customer's contactless card. The card id and nickname are written
 * under the JSON names contactlessCardUuid and cardholderName, and a header is created when none
 * is passed.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateCustomerContactlessCardRequest(
    private val customerUuid: String,
    @SerialName("contactlessCardUuid")
    private val cardUuid: String,
    @SerialName("cardholderName")
    private val nickname: String,
    private val header: BaseHeader = BaseHeader(),
)
