/*
 * Serializable wrapper that nests a contactless cards request under one named key.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The request serializes under the key GetCustomerContactlessCardsRequest rather than under its
 * property name.
 */
@Serializable
class GetCustomerContactlessCardsQuery(
    @SerialName("GetCustomerContactlessCardsRequest") private val request: GetCustomerContactlessCardsRequest,
)
