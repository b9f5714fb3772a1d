/*
 * Each method forwards its arguments unchanged to the matching FirebaseAnalytics call.
 */
package com.brivivel.stagecoachbus.logic

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The analytics calls of BrivivelTagManager, sent to Firebase Analytics.
 */
class FirebaseAnalyticsService(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(name: String, params: Bundle?) = firebaseAnalytics.logEvent(name, params)

    fun setDefaultParameters(params: Bundle) = firebaseAnalytics.setDefaultEventParameters(params)

    /**
     * A null userId clears the user ID in Firebase Analytics.
     */
    fun setUserId(userId: String?) = firebaseAnalytics.setUserId(userId)

    fun setUserProperty(name: String, value: String?) = firebaseAnalytics.setUserProperty(name, value)
}
