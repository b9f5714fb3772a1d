package com.brivivel.stagecoachbus.model.sckml

/**
 * Base of the elements a KML document holds (placemarks and styles).
 */
abstract class DocumentElement
