/*
 * Wraps the form-factor entries, read from the singular "formFactor" key; the list is null when
 * that key is absent.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FormFactorsDto(
	@SerialName("formFactor")
	var formFactors: ArrayList<FormFactorOperationalDaysDto>? = null
)
