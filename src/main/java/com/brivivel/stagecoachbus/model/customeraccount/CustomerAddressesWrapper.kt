/*
 * Serializable account response holding a nullable list of customer addresses.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.Serializable

@Serializable
class CustomerAddressesWrapper(
    var customerAddress: List<CustomerAddress>? = null
) : CustomerAccountResponse()
