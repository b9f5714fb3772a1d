/*
 * Gson response to a validation-code request, adding a nullable code identifier to the shared
 * header response fields.
 */
package com.brivivel.stagecoachbus.model.corporate

import com.google.gson.annotations.SerializedName
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse

data class RequestCorporateValidationCodeResponse(
        @SerializedName("codeUuid")
        val codeUuid: String? = null
) : BaseHeaderResponse()
