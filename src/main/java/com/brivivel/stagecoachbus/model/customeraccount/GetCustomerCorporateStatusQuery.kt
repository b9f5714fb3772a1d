/*
 * Serializable wrapper that nests a corporate-status request under the JSON key
 * GetCustomerCorporateStatusRequest rather than the property name.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetCustomerCorporateStatusQuery(@SerialName("GetCustomerCorporateStatusRequest") private val request: com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusRequest)
