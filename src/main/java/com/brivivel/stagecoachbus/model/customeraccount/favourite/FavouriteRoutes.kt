/*
 * Describes a favourite bus service (its number, description, direction and operator) as a
 * FavouriteData subtype that is serializable both by kotlinx and by Java serialization.
 */
package com.brivivel.stagecoachbus.model.customeraccount.favourite

import com.brivivel.stagecoachbus.model.itinerary.Operator
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
class FavouriteRoutes(

    @SerialName("ServiceId")
    var serviceId: String? = null,
    @SerialName("ServiceNumber")
    var serviceNumber: String? = null,
    @SerialName("Description")
    var description: String? = null,
    @SerialName("directionString")
    var direction: String? = null,
    @SerialName("Operator")
    var operator: Operator? = null
) : FavouriteData(), java.io.Serializable {
    var sendAlerts: Boolean = false
    var uuid: String? = null

    /**
     * False when the operator or its code is null; otherwise compares the code with the constant
     * ignoring case, so "STM" also matches.
     */
    val isTram: Boolean
        get() = operator?.operatorCode?.equals(STM_OPERATOR_CODE, ignoreCase = true) == true

    companion object {
        private const val STM_OPERATOR_CODE = "stm"
    }
}
