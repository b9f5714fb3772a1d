/*
 * Adapts a Kotlin function to a lifecycle Observer whose identity is the function it wraps.
 */
package com.brivivel.stagecoachbus.views.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as an [Observer].
 */
internal class ExploreObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(data: T) {
        function(data)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        // Two wrappers around the same function instance are equal, so a newly built wrapper still
        // matches an existing one, and hashCode follows the same function.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
