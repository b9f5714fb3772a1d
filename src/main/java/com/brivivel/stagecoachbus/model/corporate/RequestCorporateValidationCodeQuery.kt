/*
 * Gson request body that nests the validation-code request under the "MfaSendCodeRequest" key.
 */
package com.brivivel.stagecoachbus.model.corporate

import com.google.gson.annotations.SerializedName

data class RequestCorporateValidationCodeQuery(
        @SerializedName("MfaSendCodeRequest")
        val request: RequestCorporateValidationCodeRequest
)
