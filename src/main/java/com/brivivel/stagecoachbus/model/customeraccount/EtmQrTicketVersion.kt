/*
 * Holds three optional strings that kotlinx.serialization maps to the JSON keys field0, field1 and
 * field2, each defaulting to null.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EtmQrTicketVersion(
    @SerialName("field0")
    var field0 : String? = null,
    @SerialName("field1")
    var field1 : String? = null,
    @SerialName("field2")
    var field2 : String? = null
){
    /**
     * Spells out the data class text form, so unset fields print as null.
     */
    override fun toString(): String {
        return "EtmQrTicketVersion(field0=$field0, field1=$field1, field2=$field2)"
    }
}
