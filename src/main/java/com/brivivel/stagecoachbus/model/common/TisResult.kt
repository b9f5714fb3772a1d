/*
 * Open serializable base class whose optional ResponseMessages field is read from the JSON key
 * ResponseMessages and stays null when that key is absent.
 */
package com.brivivel.stagecoachbus.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class TisResult {
    @SerialName("ResponseMessages")
    var responseMessages: ResponseMessages? = null
}
