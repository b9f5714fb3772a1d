/*
 * Wraps a SetFavouriteAlertRequest, serialized under the "SetFavouriteAlertRequest" key.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Also implements java.io.Serializable for Java serialization.
 */
@Serializable
class SetFavouriteAlertQuery
    (
    @SerialName("SetFavouriteAlertRequest")
    private val request: SetFavouriteAlertRequest,
) : JavaSerializable
