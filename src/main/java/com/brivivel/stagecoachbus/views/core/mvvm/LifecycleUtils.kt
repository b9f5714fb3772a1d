package com.brivivel.stagecoachbus.views.core.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects this flow within the owner's lifecycle scope, passing every value to block.
fun <T> Flow<T>.collectInLifecycle(
    lifecycleOwner: LifecycleOwner,
    block: suspend (T) -> Unit
) {
    // Runs in lifecycleScope, so collection is cancelled when the owner is destroyed but keeps
    // running while it is only stopped.
    lifecycleOwner.lifecycleScope.launch {
        collect { block(it) }
    }
}
