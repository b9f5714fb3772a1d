/*
 * Writes a received Boolean into a shared Ref.BooleanRef, so any code holding the same ref sees
 * the latest enabled flag.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import kotlin.jvm.internal.Ref

private class RateMyRideEnabledSetter(
    private val isRateMyRideEnabled: Ref.BooleanRef
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        isRateMyRideEnabled.element = isEnabled
    }

}
