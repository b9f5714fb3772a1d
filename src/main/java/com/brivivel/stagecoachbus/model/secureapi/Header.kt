/*
 * Serializable request header; channel defaults to empty and retailOperation to the BuildUtils
 * constant.
 */
package com.brivivel.stagecoachbus.model.secureapi

import com.brivivel.stagecoachbus.utils.BuildUtils
import kotlinx.serialization.Serializable

@Serializable
data class Header(var channel: String = "",
                  var retailOperation: String = BuildUtils.RETAIL_OPERATION)
