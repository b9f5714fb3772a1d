/*
 * Maps a KML Point element whose coordinates child has no default and is required.
 */
package com.brivivel.stagecoachbus.model.sckml

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

import nl.adaptivity.xmlutil.serialization.XmlSerialName

@KSerializable
@XmlSerialName("Point")
data class Point(
    val coordinates: Coordinates
): Serializable
