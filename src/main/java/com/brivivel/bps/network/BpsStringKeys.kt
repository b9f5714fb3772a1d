package com.brivivel.bps.network

import app.bps.R

/**
 * String resources of the BPS requests: the two token types and the request header values.
 */
object BpsStringKeys {
    val CAPTURE_CONTEXT_TOKEN_KEY = R.string.bps_token_type_capture_context
    val CARDINAL_TOKEN_KEY = R.string.bps_token_type_cardinal
    val HEADER_FIRST_KEY = R.string.api_retail_operation
    val HEADER_SECOND_KEY = R.string.bps_header_channel
}
