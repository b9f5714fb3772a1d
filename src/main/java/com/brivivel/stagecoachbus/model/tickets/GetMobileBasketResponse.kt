/*
 * Holds the returned basket, which may be null, plus whatever BaseHeaderResponse supplies, and is
 * also java.io.Serializable.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
data class GetMobileBasketResponse constructor(var basket: Basket?) : BaseHeaderResponse(), java.io.Serializable
