/*
 * Maps the JSON "Error" array onto errors; an absent array leaves null.
 */
package com.brivivel.bps.network.model

import com.google.gson.annotations.SerializedName

data class HeaderResponse(
    @field:SerializedName("Error")
    val errors: List<Error>?
)
