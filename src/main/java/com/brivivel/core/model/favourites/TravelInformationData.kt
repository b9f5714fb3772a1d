/*
 * Serializable travel details; both fields default to null and may be omitted.
 */
package com.brivivel.core.model.favourites

import kotlinx.serialization.Serializable

@Serializable
class TravelInformationData constructor(
    val stopLabel: String? = null,
    val serviceId: String? = null
)
