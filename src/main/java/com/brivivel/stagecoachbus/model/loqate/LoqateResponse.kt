/*
 * Decodes the required "Items" array into a list of LoqateAddress results.
 */
package com.brivivel.stagecoachbus.model.loqate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoqateResponse(@SerialName("Items") var items: List<LoqateAddress>)
