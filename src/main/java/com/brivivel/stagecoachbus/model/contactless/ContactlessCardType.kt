/*
 * Card schemes a contactless card may have; UNKNOWN is the fallback value.
 */
package com.brivivel.stagecoachbus.model.contactless

import kotlinx.serialization.Serializable

@Serializable
enum class ContactlessCardType {
    VISA,
    MASTERCARD,
    MAESTRO,
    UNKNOWN
}
