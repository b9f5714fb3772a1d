/*
 * Production DispatchersProvider that hands out the standard kotlinx Main, IO and Default
 * dispatchers.
 */
package com.brivivel.stagecoachbus.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatchersProvider : DispatchersProvider {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
}
