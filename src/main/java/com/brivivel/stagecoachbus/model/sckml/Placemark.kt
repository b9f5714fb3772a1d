/*
 * Maps the KML Placemark element for xmlutil and Java serialization.
 */
package com.brivivel.stagecoachbus.model.sckml

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Every child defaults to null, so any of them may be absent.
 */
@KSerializable
@XmlSerialName("Placemark")
data class Placemark(
    var name: Name? = null,
    var styleUrl: StyleUrl? = null,
    var lineString: LineString? = null,
    var point: Point? = null
) : DocumentElement(), Serializable
