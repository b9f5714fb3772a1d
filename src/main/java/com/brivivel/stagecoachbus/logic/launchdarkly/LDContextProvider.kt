/*
 * Builds the multi-kind LaunchDarkly context used by both init and identify, combining user,
 * device and application contexts. Each call reads the current ticket-area values and cached
 * account details, so a rebuild reflects changes since the last call. All three context keys are
 * fixed strings, so every install sends the same keys.
 */
package com.brivivel.stagecoachbus.logic.launchdarkly

import com.launchdarkly.sdk.LDContext
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CustomerAccountManager

class LDContextProvider(
    private val secureUserInfoManager: SecureUserInfoManager,
    private val customerAccountManager: CustomerAccountManager,
) {
    fun buildContext(): com.launchdarkly.sdk.LDContext {
        return LDContext.multiBuilder().apply {
            buildUserContext().also { add(it) }
            buildDeviceContext().also { add(it) }
            buildApplicationContext().also { add(it) }
        }.build()
    }

    /**
     * The anonymous parameter defaults to false, and buildContext never passes it, so no context
     * is marked anonymous.
     */
    private fun buildUserContext(anonymous: Boolean = false): LDContext {
        val userContext = LDContext.builder("user-key-mobile")
            .kind("user")
            .anonymous(anonymous)
            .set("opCoName", secureUserInfoManager.getTicketAreaName())
            .set("subOpCoName", secureUserInfoManager.getTicketAreaCityName())

        // Add cached customer details, if any.
        customerAccountManager.cachedCustomerDetails?.customerDetails?.let { userDetails ->
            with(userDetails) {
                // A null name or email becomes an empty string, and student is reduced to a
                // presence flag.
                userContext.name(firstName.orEmpty())
                userContext.set("email", emailAddress.orEmpty())
                userContext.set("emailVerified", emailVerified)
                userContext.set("marketingOptIn", marketingOptIn)
                userContext.set("isStudent", student != null)
                userContext.set("isLoggedInBySocial", isSocialAccount())
            }
        }

        return userContext.build()
    }

    /**
     * The device context carries only a fixed platform type attribute besides its kind.
     */
    private fun buildDeviceContext(anonymous: Boolean = false): LDContext {
        return LDContext.builder("device-key-mobile")
            .kind("ld_device")
            .set("type", "android")
            .anonymous(anonymous)
            .build()
    }

    private fun buildApplicationContext(anonymous: Boolean = false): LDContext {
        return LDContext.builder("application-key-mobile")
            .kind("ld_application")
            .anonymous(anonymous)
            .set("areaCode", secureUserInfoManager.getTicketAreaCode())
            .set("areaName", secureUserInfoManager.getTicketAreaCityName())
            .set("locationName", secureUserInfoManager.getTicketAreaCityName())
            .set("appVersion", "4.37.0.608")
            .set("type", "ot")
            .build()
    }

    companion object
}
