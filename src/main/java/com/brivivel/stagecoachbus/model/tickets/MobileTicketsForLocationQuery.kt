/*
 * Wraps six optional ticket-query values in a nested request object that is encoded under one
 * renamed key. The constructor values are copied into that request once, at construction, and
 * later edits go through the request's mutable fields.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.core.model.tickets.DurationCategoryCode
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class MobileTicketsForLocationQuery @JvmOverloads constructor(
    @Transient private val locationCode: String? = null,
    @Transient private val productCode: String? = null,
    @Transient private val durationCategoryCode: DurationCategoryCode? = null,
    @Transient private val passengerClassCode: PassengerClass.Code? = null,
    @Transient private val customerUuid: String? = null,
    @Transient private val ticketCount: String? = null
) : java.io.Serializable {

    // Only the request is serialized; the constructor values just seed it
    @SerialName("GetMobileTicketsForLocationRequest")
    var request: GetMobileTicketsForLocationRequest = GetMobileTicketsForLocationRequest(
        locationCode = locationCode,
        productCode = productCode,
        durationCategoryCode = durationCategoryCode,
        passengerClassCode = passengerClassCode,
        customerUuid = customerUuid,
        ticketCount = ticketCount
    )

    /**
     * The header is not set from the outer constructor; each request gets its own default
     * BaseHeader. The ticket count is carried as a string.
     */
    @Serializable
    data class GetMobileTicketsForLocationRequest(
        var locationCode: String? = null,
        var productCode: String? = null,
        var durationCategoryCode: DurationCategoryCode? = null,
        var passengerClassCode: PassengerClass.Code? = null,
        var customerUuid: String? = null,
        var ticketCount: String? = null,
        var header: BaseHeader = BaseHeader()
    ) : java.io.Serializable
}
