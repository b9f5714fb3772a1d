/*
 * Jackson-mapped OperationResponse that takes its errors from the "Error" list inside the JSON
 * "header" object.
 */
package com.brivivel.stagecoachbus.model.common

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.brivivel.core.model.secureapi.ErrorInfo
import com.brivivel.core.model.secureapi.OperationResponse

open class BaseResponse : OperationResponse {
    @JsonProperty("Error")
    var errorInfoList: ArrayList<ErrorInfo>? = null

    private fun hasErrors(): Boolean {
        return errorInfoList != null && errorInfoList!!.size > 0
    }

    override fun getErrorInfo(): ErrorInfo? {
        return errorInfoList?.firstOrNull()
    }

    /**
     * Replaces the whole list with the map's "Error" entry; a header without that key leaves
     * errorInfoList null.
     */
    @JsonSetter("header")
    fun setHeader(map: Map<String, ArrayList<ErrorInfo>>) {
        errorInfoList = map["Error"]
    }

    /**
     * A null or empty list both count as success, unlike BaseHeaderResponse.
     */
    override fun success(): Boolean {
        // success == no errors
        return !hasErrors()
    }
}
