/*
 * Describes a device and app setup: four required strings, plus four optional strings that default
 * to null.
 */
package com.brivivel.core.model.device

import kotlinx.serialization.Serializable

/**
 * Supports both kotlinx and Java serialization; every property is a mutable var.
 */
@Serializable
data class DeviceInfo(
    var fingerprint : String,
    var model : String,
    var systemVersion : String,
    var appVersion : String,
    var locale : String? = null,
    var country : String? = null,
    var carrier : String? = null,
    var userAppCode : String? = null
) : java.io.Serializable
