/*
 * Maps the root kml element in the KML 2.2 namespace; a missing document child stays null.
 */
package com.brivivel.stagecoachbus.model.sckml

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName(value = "kml", namespace = "http://www.opengis.net/kml/2.2")
data class Kml (
    var document: Document? = null
): java.io.Serializable
