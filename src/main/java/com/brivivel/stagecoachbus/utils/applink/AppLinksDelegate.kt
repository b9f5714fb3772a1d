package com.brivivel.stagecoachbus.utils.applink

import android.net.Uri
import timber.log.Timber

/**
 * Turns an app link such as https://app.brivivel.example/app/my-tickets into the screen code the
 * tab activity opens, and says whether that screen needs a signed-in customer. Links to other
 * paths are logged and ignored.
 */
class AppLinksDelegate(private val onScreen: (screen: Int, loginRequired: Boolean) -> Unit) {

    private class Destination(val screen: Int, val loginRequired: Boolean)

    fun handleAppLink(url: String, tag: String) {
        val path = Uri.parse(url).path?.removePrefix(PATH_PREFIX)?.trimEnd('/')
        val destination = DESTINATIONS[path]
        if (destination == null) {
            Timber.tag(tag).w("Unknown app link: %s", url)
            return
        }
        Timber.tag(tag).d("Opening app link: %s", url)
        onScreen(destination.screen, destination.loginRequired)
    }

    private companion object {
        const val PATH_PREFIX = "/app/"

        // Screen codes as TabActivity and NavDestinationMapper read them.
        val DESTINATIONS = mapOf(
            "journey-planner" to Destination(6002, false),
            "buy-tickets" to Destination(6005, false),
            "my-tickets" to Destination(6003, true),
            "account" to Destination(6007, true)
        )
    }
}
