/*
 * Carries a nullable boolean value plus an update flag, sent as "update"; defaults are false and
 * true.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BooleanValueUpdate(
        private val value: Boolean? = false,
        @SerialName("update") private val isUpdate: Boolean? = true
)
