/*
 * Holds a deserialized service result on top of TisResult, with the RequestId and Services
 * elements both defaulting to null when absent; callers reach the services only through
 * getServices.
 */
package com.brivivel.stagecoachbus.model.busservice

import com.brivivel.stagecoachbus.model.common.TisResult
import com.brivivel.stagecoachbus.model.itinerary.Service
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * %= Service Result
ServiceResult ::= <TisResult>,<Services>
##?end

 *
 *
 */

@Serializable
data class ServiceResult(
                         @SerialName("RequestId")
                         private var requestId: String? = null,
                         @SerialName("Services")
                         private var services: Services? = null
): TisResult(), java.io.Serializable {
    /**
     * Unwraps the list inside the Services wrapper, yielding null when no Services element was
     * read.
     */
    fun getServices(): List<Service>? = services?.service
}
