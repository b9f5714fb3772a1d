/*
 * Maps a Document XML element that holds placemark and style-map lists, and exposes the placemarks
 * through an elements list built at construction.
 */
package com.brivivel.stagecoachbus.model.sckml

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable
import kotlinx.serialization.Transient
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@KSerializable
@XmlSerialName("Document")
data class Document(
    private val placemarks: List<Placemark>,
    private val styles: List<StyleMap>
) : Serializable {
    /**
     * Transient keeps elements out of the serialized form, and it is filled from placemarks alone,
     * so styles never appear in it.
     */
    @Transient
    val elements: List<DocumentElement> = ArrayList<DocumentElement>().apply {
        addAll(placemarks)
    }
}
