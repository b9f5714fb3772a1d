/*
 * Wraps a nullable list of contactless cards, mapped to the serialized key contactlessCard and
 * null by default.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.contactless.ContactlessCardDto

import java.util.ArrayList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContactlessCardsDto(
    @SerialName("contactlessCard")
    var contactlessCards: ArrayList<ContactlessCardDto>? = null,
)
