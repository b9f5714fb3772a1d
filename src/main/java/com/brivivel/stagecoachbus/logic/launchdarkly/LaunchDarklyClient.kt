/*
 * Starts a LaunchDarkly flag client when constructed, using the app's mobile key and a fixed user
 * context.
 */
package com.brivivel.stagecoachbus.logic.launchdarkly

import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.SCApplication

class LaunchDarklyClient(
        application: SCApplication,
        secureUserInfoManager: SecureUserInfoManager
) {


    private var ldClient: LDClient

    init {
        val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
                .mobileKey(application.launchDarklyKey)
                .build()


        val contextBuilder = LDContext.builder("user-key-mobile")
                .kind("user")
                .name("Mobile App")

        // The email is set only when one is stored; otherwise the context carries only its key,
        // kind and name.
        secureUserInfoManager.email?.let {
            contextBuilder.set("email", it)
        }

        // A wait of 0 seconds returns at once, without blocking for flag values.
        ldClient = LDClient.init(application, ldConfig, contextBuilder.build(), 0)
    }

    companion object
}
