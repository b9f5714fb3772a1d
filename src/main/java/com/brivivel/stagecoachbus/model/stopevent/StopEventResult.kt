/*
 * Holds a stop-event response and, when constructed, gives each stop in stops the events whose
 * stopLabel matches its own; stops with no matching events get an empty list.
 */
package com.brivivel.stagecoachbus.model.stopevent

import com.brivivel.stagecoachbus.model.common.TisResult
import com.brivivel.stagecoachbus.utils.CollectionUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopEventResult(
        @SerialName("RequestId") private var requestId: String? = null,
        @SerialName("Stops") var stops: StopsWrapper? = null,
        @SerialName("Events") var events: EventsWrapper? = null) : TisResult(), java.io.Serializable {
    init {
        stops?.stop?.let {
            // map is used only for its side effect of assigning events; its result is discarded.
            it.map { stop -> stop.events = getStopEvents(stop) }
        }
    }

    /**
     * The matching events are copied into a new ArrayList for each stop.
     */
    private fun getStopEvents(stop: Stop): ArrayList<Event> {
        return ArrayList(CollectionUtils.filter(events?.event, { event ->
            stop.stopLabel == event.stopLabel
        }))
    }
}
