/*
 * Wraps a contactless card activity request under the "GetContactlessPaymentCardActivityRequest"
 * field name; unlike the session-key query, the request property is public.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetContactlessPaymentCardActivityQuery (
    @SerialName("GetContactlessPaymentCardActivityRequest") val request: GetContactlessPaymentCardActivityRequest
)
