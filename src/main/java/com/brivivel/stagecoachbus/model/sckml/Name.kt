/*
 * Maps a name element, reading its text content, marked by XmlValue, into the content string.
 */
package com.brivivel.stagecoachbus.model.sckml

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@Serializable
@XmlSerialName(value = "name")
data class Name(
    @XmlValue(true)
    val content: String)
    : java.io.Serializable
