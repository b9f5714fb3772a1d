/*
 * Serializable code and label pair that converts into the domain FormFactor.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.contactless.FormFactor
import kotlinx.serialization.Serializable

@Serializable
class FormFactorDto(
    var code : String? = null,
    var label : String? = null
){
    /**
     * Yields null unless both label and code are non-null.
     */
    fun toFormFactor() = let {
        label?.let { label -> code?.let { FormFactor(it, label) } }
    }
}
