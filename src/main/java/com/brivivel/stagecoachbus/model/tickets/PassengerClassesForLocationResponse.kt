/*
 * Deserializable response listing the passenger classes offered at a location, with a lookup that
 * picks one class by its code from the nested wrapper list.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
data class PassengerClassesForLocationResponse(
    var passengerClasses: PassengerClasses?
) : BaseHeaderResponse() {

    /**
     * Gives null when the wrapper is absent or nothing matches; with duplicate codes, the earliest
     * entry wins.
     */
    fun getPassengerClass(code: PassengerClass.Code): PassengerClass? {
        return passengerClasses?.passengerClass?.firstOrNull { it.code == code }
    }

    /**
     * An absent list defaults to empty, so lookups return null instead of failing.
     */
    @Serializable
    data class PassengerClasses(
        var passengerClass: List<PassengerClass> = emptyList()
    )
}
