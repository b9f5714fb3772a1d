/*
 * Serializes a GetAddressesRequest nested under a "GetAddressesRequest" key; the field is private,
 * so the class exposes nothing else.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetAddressesQuery(@SerialName("GetAddressesRequest") private val request: GetAddressesRequest)
