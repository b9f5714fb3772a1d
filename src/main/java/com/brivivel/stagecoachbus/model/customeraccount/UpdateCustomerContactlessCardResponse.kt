/*
 * Response to a contactless card update, adding the returned card to the inherited header fields.
 * The card stays null when the JSON omits it.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.contactless.ContactlessCardDto
import kotlinx.serialization.Serializable

@Serializable
class UpdateCustomerContactlessCardResponse(
    var contactlessCard: ContactlessCardDto? = null
) : BaseHeaderResponse()
