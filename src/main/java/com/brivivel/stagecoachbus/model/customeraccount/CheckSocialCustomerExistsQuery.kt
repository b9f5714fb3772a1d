/*
 * Nests a CheckSocialCustomerExistsRequest under a key of that same name when serialized, giving
 * the outer wrapper object.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CheckSocialCustomerExistsQuery(
        @SerialName("CheckSocialCustomerExistsRequest")
        private val request: CheckSocialCustomerExistsRequest
)
