/*
 * Holds a corporate details reply read by Jackson, which takes its errors from the nested header.
 * success() is true only when no error entry was collected. getErrorInfo exposes the first error,
 * and getExpiredMessage looks up a CODE_EXPIRED message.
 */
package com.brivivel.stagecoachbus.model.corporate

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.brivivel.core.model.secureapi.ErrorInfo
import com.brivivel.stagecoachbus.model.customeraccount.Messages
import com.brivivel.core.model.secureapi.OperationResponse
import com.brivivel.stagecoachbus.utils.CollectionUtils
import java.io.Serializable
import java.util.ArrayList

open class GetCorporateDetailsResponse : OperationResponse, Serializable {

    @JsonProperty("codeStatus")
    var codeStatus: String? = null

    @JsonProperty("Error")
    private var errorInfoList: ArrayList<ErrorInfo>? = null

    @JsonProperty("logo")
    var logo: String? = null

    @JsonProperty("messages")
    private var messages: Messages? = null

    @JsonProperty("travelPartnerName")
    var travelPartnerName: String? = null

    override fun getErrorInfo(): ErrorInfo? {
        // Only the first entry of the error list is surfaced to callers.
        return if (!CollectionUtils.isEmpty(errorInfoList)) errorInfoList!![0] else null
    }

    fun getExpiredMessage(): String {
        // Gives the text of the first message typed CODE_EXPIRED, or an empty string when the
        // messages, a match or its text are missing.
        return messages?.messageList?.firstOrNull { it.messageType == "CODE_EXPIRED" }?.messageText
            ?: ""
    }

    fun hasErrors(): Boolean {
        // A null list and an empty list both count as no errors, so success() returns true for
        // either.
        if (errorInfoList != null && (errorInfoList?.size ?: 0) > 0) {
            return true
        }
        return false
    }

    override fun success(): Boolean {
        return !hasErrors()
    }

    // Errors are delivered nested inside the response header.
    @JsonSetter("header")
    fun setHeader(map: Map<String, ArrayList<ErrorInfo>>) {
        // Replaces any errors collected before, and a header without an "Error" key leaves the
        // list null, which reads as success.
        errorInfoList = map["Error"]
    }
}
