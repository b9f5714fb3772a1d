package com.brivivel.stagecoachbus.model.busservice

import com.brivivel.stagecoachbus.model.common.GeoCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * %s!refs = Service List
ServiceQuery ::= RequestId,CurrentLocation?,IncludedOperators?,
MatchingServices,ResponseCharacteristics?
##?end
 *
 */

@Serializable
data class ServiceQuery (
        @SerialName("RequestId")
        var requestId: String,
        @SerialName("CurrentLocation")
        val currentLocation: GeoCode?,
        @SerialName("IncludedOperators")
        val includedOperators: IncludedOperators?,
        @SerialName("MatchingServices")
        val matchingServices: MatchingServices,
        @SerialName("ResponseCharacteristics")
        val responseCharacteristics: ResponseCharacteristics = ResponseCharacteristics()
): java.io.Serializable
