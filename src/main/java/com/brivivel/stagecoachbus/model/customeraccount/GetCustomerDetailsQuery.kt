/*
 * Wraps a details request so that it serializes under the key GetCustomerDetailsRequest.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
class GetCustomerDetailsQuery(@SerialName("GetCustomerDetailsRequest") private val request: GetCustomerDetailsRequest)
