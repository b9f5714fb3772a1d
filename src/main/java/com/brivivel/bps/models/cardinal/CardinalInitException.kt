package com.brivivel.bps.models.cardinal

/**
 * A Cardinal consumer session could not be set up.
 */
class CardinalInitException(
    val actionCode: String,
    val errorNumber: Int,
    val errorDescription: String?
) : Exception("Cardinal init failed: $actionCode $errorNumber $errorDescription")
