/*
 * Combines a dynamic-settings response and a string value into one Pair, with the response first
 * and the value second.
 */
package com.brivivel.stagecoachbus.views.buytickets

import com.brivivel.core.model.secureapi.DynamicSettingsResponse

internal object PairSettingsWithAvailableOpcos : Function2<DynamicSettingsResponse, String, Pair<DynamicSettingsResponse, String>> {
    override fun invoke(response: DynamicSettingsResponse, value: String) = response to value
}
