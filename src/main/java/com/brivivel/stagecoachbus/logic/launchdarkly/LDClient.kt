package com.brivivel.stagecoachbus.logic.launchdarkly

import V5.a_2
import com.launchdarkly.sdk.android.LDConfig
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope

@ApplicationScope
class LDClient(
    private val application: SCApplication,
    private val ldContextProvider: LDContextProvider,
) {
    /**
     * Stays null until initClient runs; until then close does nothing and identify skips the
     * client.
     */
    private var client: com.launchdarkly.sdk.android.LDClient? = null

    fun close() {
        client?.close()
    }

    fun getClient() = client

    fun initClient() {
        val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey(application.launchDarklyKey)
            .build()

        client = com.launchdarkly.sdk.android.LDClient.init(application, config, ldContextProvider.buildContext(), 0)
    }

    fun identify(): a_2 {
        // Built on every call so that changes to customer details or ticket area are picked up.
        val newContext = ldContextProvider.buildContext()
        return client?.let { a_2.n(it.identify(newContext)) } ?: a_2.f()
    }
}
