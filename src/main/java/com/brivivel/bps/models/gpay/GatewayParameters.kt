/*
 * Google Pay gateway tokenization parameters: the gateway name and its merchant id.
 */
package com.brivivel.bps.models.gpay

data class GatewayParameters(
    val gateway: String,
    val gatewayMerchantId: String
)
