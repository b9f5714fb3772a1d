package com.brivivel.stagecoachbus.views.planner

import timber.log.Timber

/**
 * Function adapter that delegates a [Throwable] to [Timber.Tree.e].
 */
internal class ThrowableLogger(
    private val receiver: Timber.Tree
) : (Throwable) -> Unit {
    /**
     * Logs through the supplied tree, so output goes wherever that tree writes.
     */
    override fun invoke(error: Throwable) {
        receiver.e(error)
    }
}
