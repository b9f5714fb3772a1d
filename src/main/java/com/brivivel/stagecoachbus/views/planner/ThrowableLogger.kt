package com.brivivel.stagecoachbus.views.planner

import n7.Logger

/**
 * Function adapter that delegates a [Throwable] to [Logger.LogTree.e].
 */
internal class ThrowableLogger(
    private val receiver: Logger.LogTree
) : (Throwable) -> Unit {
    /**
     * Logs through the supplied tree, so output goes wherever that tree writes.
     */
    override fun invoke(error: Throwable) {
        receiver.e(error)
    }
}
