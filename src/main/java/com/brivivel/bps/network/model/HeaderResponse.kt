package com.brivivel.bps.network.model

import D4.c_2

/**
 * errors may be null. The annotation uses the singular "Error" for a list.
 */
data class HeaderResponse(
    @field:c_2("Error")
    val errors: List<Error>?
)
