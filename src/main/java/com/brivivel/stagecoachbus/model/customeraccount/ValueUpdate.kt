/*
 * Wraps one field change: a nullable value and a flag, serialized as "update", that defaults to
 * true.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ValueUpdate(
    private val value: String? = null,
    @SerialName("update")
    private val isUpdate: Boolean? = true
)
