/*
 * Pairs a form-factor code with its operational days for kotlinx serialization; either field stays
 * null when the input omits it.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FormFactorOperationalDaysDto(
	@SerialName("formFactor")
	var formFactorCode: String? = null,
	@SerialName("operationalDays")
	var operationalDaysObject: OperationalDaysDto? = null
)
