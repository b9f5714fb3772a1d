/*
 * Exposes named feature flags as Singles: each call first re-identifies the current context with
 * the client, then reads the flag as a boolean, falling back to false.
 */
package com.brivivel.stagecoachbus.logic.launchdarkly

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope

@ApplicationScope
class FeatureFlagManager(
    private val ldClient: LDClient,
) {
    private fun isFlagEnabled(featureFlag: String): Boolean {
        // Returns false when the client was never initialised, and false is also the default the
        // variation call returns.
        return ldClient.getClient()?.boolVariation(featureFlag, false) ?: false
    }

    private fun evaluateFlagAsync(featureFlag: String): Single<Boolean> {
        return ldClient.identify().toSingle { isFlagEnabled(featureFlag) }
    }

    fun serviceUpdateAlertsEnabled() = evaluateFlagAsync(featureFlag = "app-enable-service-update-alerts")
    fun rateMyRideEnabled() = evaluateFlagAsync(featureFlag = "app-enable-rate-my-ride")
    fun isTicketFinderEnabled() = evaluateFlagAsync(featureFlag = "app-enable-ticket-finder")
}
