/*
 * Serializable response carrying customer details, left null when the payload omits them;
 * everything else comes from CustomerAccountResponse.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.core.model.customer.CustomerDetails
import kotlinx.serialization.Serializable

@Serializable
class GetCustomerDetailsResponse(var customerDetails: CustomerDetails? = null): CustomerAccountResponse()
