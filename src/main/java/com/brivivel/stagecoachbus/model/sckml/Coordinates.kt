/*
 * Maps a coordinates XML element's text body into one raw string. The kotlinx annotation is
 * aliased because java.io.Serializable shares its name.
 */
package com.brivivel.stagecoachbus.model.sckml

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@KSerializable
@XmlSerialName("coordinates")
data class Coordinates(
    @XmlValue
    val content: String
) : Serializable
