/*
 * Maps a KML element serialized as Style, not StyleMap, that carries one required id string.
 */
package com.brivivel.stagecoachbus.model.sckml

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

import nl.adaptivity.xmlutil.serialization.XmlSerialName

@KSerializable
@XmlSerialName("Style")
data class StyleMap(
    @XmlSerialName("id")
    val id: String
) : DocumentElement(), Serializable
