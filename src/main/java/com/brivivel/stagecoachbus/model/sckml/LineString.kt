/*
 * Maps a LineString element to its required coordinates child, for both XML and Java
 * serialization.
 */
package com.brivivel.stagecoachbus.model.sckml

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName(value = "LineString")
data class LineString(
    val coordinates: Coordinates
): java.io.Serializable
