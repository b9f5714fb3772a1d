/*
 * Reads a customer's corporate status and its messages, picking message text by type: the company
 * name comes from the first ASSOCIATION message, and the status text from the first message whose
 * type equals the status.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import java.io.Serializable as JavaSerializable

@kotlinx.serialization.Serializable
class GetCustomerCorporateStatusResponse(
    var status: String? = null,
    var messages: Messages? = null
) : BaseHeaderResponse(), JavaSerializable
{
    companion object {
        private const val COMPANY_NAME_MESSAGE_TYPE = "ASSOCIATION"
    }

    fun getCompanyName(): String? = this.messages?.messageList?.find { message -> message.messageType == COMPANY_NAME_MESSAGE_TYPE }?.messageText
    // Yields an empty string when messages, the list or a matching entry is absent, or when status
    // is null and no message has a null type.
    fun getMessageText(): String = this.messages?.messageList?.find { message -> message.messageType == this.status }?.messageText ?: ""

}
