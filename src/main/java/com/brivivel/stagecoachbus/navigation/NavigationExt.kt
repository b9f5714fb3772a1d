package com.brivivel.stagecoachbus.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Writes into the SavedStateHandle of the entry below the current one, which is the screen that
 * navigated here. With no previous entry, the result is silently dropped.
 */
private fun <T> NavController.setNavigationResult(key: String, result: T) {
    previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Use this method to return a result from the fragment that was launched with [androidx.navigation.NavController.navigate]
 * * Obtain the result using [observeNavigationResult]
 */
fun <T> Fragment.setNavigationResult(key: String, result: T) {
    findNavController().setNavigationResult(key, result)
}

/**
 * Finds the current or last fragment displayed on the [NavController],
 * it considers nested fragments and dialog fragments.
 */
fun findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // A child of the primary navigation fragment, such as a dialog shown over it, takes
    // precedence. Otherwise the nav host's primary fragment is returned.
    fragmentManager.primaryNavigationFragment
        ?.childFragmentManager
        ?.fragments
        ?.lastOrNull()
        ?.let { dialogFragment -> return dialogFragment }

    return fragmentManager.findFragmentById(com.brivivel.stagecoachbus.R.id.nav_host_fragment)
        ?.childFragmentManager
        ?.primaryNavigationFragment
}

/** Tickets is the tab bar's menuitem_ticket or tickets_nav_graph's buyTicketFragment; the topmost on the back stack is the one shown. */
val Fragment.ticketsDestinationId: Int
    get() = findNavController().currentBackStack.value
        .last { it.destination.id in setOf(com.brivivel.stagecoachbus.R.id.buyTicketFragment, com.brivivel.stagecoachbus.R.id.menuitem_ticket) }.destination.id

fun Fragment.observeNavigationResult(
    @IdRes destinationId: Int,
    keys: Array<String>,
    onResult: (Pair<String, Any>) -> Unit
) {
    // Throws IllegalArgumentException if destinationId is not on the back stack.
    val navBackStackEntry = findNavController().getBackStackEntry(destinationId)

    // Stops observing once a result has been delivered
    var observer: LifecycleEventObserver? = null
    observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            keys.forEach { key ->
                if (navBackStackEntry.savedStateHandle.contains(key)) {
                    val result = navBackStackEntry.savedStateHandle.get<Any>(key)
                    // A stored null is neither delivered nor removed, and the observer stays
                    // attached.
                    if (result != null) {
                        onResult(key to result)
                        // Removing the key stops the same result from being delivered again on the
                        // next resume. Detaching the observer does not stop the current pass, so
                        // other keys present now are still delivered.
                        navBackStackEntry.savedStateHandle.remove<Any>(key)
                        observer?.let { navBackStackEntry.lifecycle.removeObserver(it) }
                    }
                }
            }
        }
    }

    navBackStackEntry.lifecycle.addObserver(observer)

    // viewLifecycleOwner is only available while the view exists, so this must be called after
    // onCreateView. Detaching on view destroy stops the back stack entry from calling into a dead
    // view.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            observer?.let { navBackStackEntry.lifecycle.removeObserver(it) }
        }
    })
}
