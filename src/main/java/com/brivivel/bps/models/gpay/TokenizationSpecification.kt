/*
 * Pairs a gateway type with the gateway parameters it uses.
 */
package com.brivivel.bps.models.gpay

data class TokenizationSpecification(
    val type: GatewayType,
    val parameters: GatewayParameters
)
