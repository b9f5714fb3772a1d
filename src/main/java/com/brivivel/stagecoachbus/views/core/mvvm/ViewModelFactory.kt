/*
 * Builds ViewModels by looking up the requested class in an injected map of Providers.
 */
package com.brivivel.stagecoachbus.views.core.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import javax.inject.Provider

@ApplicationScope
class ViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup needs the exact class key, with no subclass matching, and each call asks the
        // mapped Provider again.
        return viewModels[modelClass]?.get() as T
    }
}
