/*
 * Serializable bus stop record with a name, a label and a direction, all required non-null
 * strings.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.Serializable

@Serializable
class OTBusStop(val stopName: String, val stopLabel : String, val direction : String)
