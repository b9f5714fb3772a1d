/*
 * Serializable response that adds contactless cards to the fields inherited from
 * BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The value is read from the key contactlessCards and stays null when that key is absent.
 */
@Serializable
class GetCustomerContactlessCardsResponse(
    @SerialName("contactlessCards")
    var contactlessCardsObject: ContactlessCardsDto? = null
) :
    BaseHeaderResponse()
