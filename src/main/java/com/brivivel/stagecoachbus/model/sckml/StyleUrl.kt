/*
 * Models a KML styleUrl element whose whole text body is held as one string.
 */
package com.brivivel.stagecoachbus.model.sckml

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * Also implements java.io.Serializable, so it can go through Java object streams.
 */
@Serializable
@XmlSerialName("styleUrl")
data class StyleUrl(
    @XmlValue
    val content: String
) : java.io.Serializable
