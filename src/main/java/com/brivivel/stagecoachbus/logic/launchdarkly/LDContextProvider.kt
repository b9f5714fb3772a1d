package com.brivivel.stagecoachbus.logic.launchdarkly

import com.launchdarkly.sdk.LDContext
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.CustomerAccountManager

class LDContextProvider(
    private val secureUserInfoManager: SecureUserInfoManager,
    private val customerAccountManager: CustomerAccountManager,
) {
    fun buildContext(): com.launchdarkly.sdk.LDContext {
        // Joins the user, device and application contexts into one, each built fresh from current
        // cached values.
        return LDContext.x().apply {
            buildUserContext().also { a(it) }
            buildDeviceContext().also { a(it) }
            buildApplicationContext().also { a(it) }
        }.b()
    }

    private fun buildUserContext(anonymous: Boolean = false): LDContext {
        // Every user shares this fixed key, so contexts differ only by their attributes.
        val userContext = LDContext.b("user-key-mobile")
            .f("user")
            .a(anonymous)
            .k("opCoName", secureUserInfoManager.getTicketAreaName())
            .k("subOpCoName", secureUserInfoManager.getTicketAreaCityName())

        // Add cached customer details, if any.
        customerAccountManager.getCachedCustomerDetails()?.customerDetails?.let { userDetails ->
            with(userDetails) {
                // A missing name or email is stored as an empty string rather than left out.
                userContext.g(firstName.orEmpty())
                userContext.k("email", emailAddress.orEmpty())
                userContext.l("emailVerified", emailVerified)
                userContext.l("marketingOptIn", marketingOptIn)
                // True whenever any student record exists, whatever its contents.
                userContext.l("isStudent", student != null)
                userContext.l("isLoggedInBySocial", isSocialAccount())
            }
        }

        return userContext.b()
    }

    private fun buildDeviceContext(anonymous: Boolean = false): LDContext {
        return LDContext.b("device-key-mobile")
            .f("ld_device")
            .k("type", "android")
            .a(anonymous)
            .b()
    }

    private fun buildApplicationContext(anonymous: Boolean = false): LDContext {
        return LDContext.b("application-key-mobile")
            .f("ld_application")
            .a(anonymous)
            .k("areaCode", secureUserInfoManager.getTicketAreaCode())
            .k("areaName", secureUserInfoManager.getTicketAreaCityName())
            .k("locationName", secureUserInfoManager.getTicketAreaCityName())
            .k("appVersion", "4.37.0.608")
            .k("type", "ot")
            .b()
    }

    companion object
}
