/*
 * Serializable response that adds an optional addresses wrapper to CustomerAccountResponse, left
 * null when absent.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.Serializable

@Serializable
class GetAddressesResponse(
    var customerAddresses: CustomerAddressesWrapper? = null
) : CustomerAccountResponse()
