/*
 * Owns the LaunchDarkly SDK client, which stays null until initClient runs, so getClient returns
 * null before that. identify pushes a freshly built context to the client, and close releases the
 * client. Before init, identify completes at once and close does nothing.
 */
package com.brivivel.stagecoachbus.logic.launchdarkly

import io.reactivex.Completable
import com.launchdarkly.sdk.android.LDConfig
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope

@ApplicationScope
class LDClient(
    private val application: SCApplication,
    private val ldContextProvider: LDContextProvider,
) {
    private var client: com.launchdarkly.sdk.android.LDClient? = null

    fun close() {
        client?.close()
    }

    fun getClient() = client

    fun initClient() {
        val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey(application.launchDarklyKey)
            .build()

        // The final 0 is the start wait in seconds, so init returns without blocking until flags
        // arrive.
        client = com.launchdarkly.sdk.android.LDClient.init(application, config, ldContextProvider.buildContext(), 0)
    }

    fun identify(): Completable {
        val newContext = ldContextProvider.buildContext()
        return client?.let { Completable.fromFuture(it.identify(newContext)) } ?: Completable.complete()
    }
}
