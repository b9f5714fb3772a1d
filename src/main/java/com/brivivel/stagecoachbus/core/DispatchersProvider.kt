package com.brivivel.stagecoachbus.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatchers handed in from outside, so tests can swap them.
 */
interface DispatchersProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
