/*
 * Carries a customer UUID and a header for an address lookup; each instance built without a header
 * gets its own new BaseHeader.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class GetAddressesRequest(
	private val customerUuid: String,
	private val header: BaseHeader = BaseHeader())
