/*
 * Counts started activities across the application to detect when the app comes to the foreground,
 * then notifies a single observer with the activity that caused it. get registers the lifecycle
 * callbacks on the application and returns the shared instance. The count rises in
 * onActivityStarted and falls in onActivityStopped. A stop caused by a configuration change sets a
 * flag so that the restart does not count as a return to the foreground.
 */
package com.brivivel.stagecoachbus.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.jvm.JvmStatic

class AppLifecycleOwner private constructor() {

    /**
     * inForeground has an empty default body, so an implementer can leave it out.
     */
    interface AppLifecycleObserver {
        fun inForeground(activity: Activity) {}
    }

    /**
     * Number of activities started and not yet stopped; 0 means none is visible.
     */
    private var activityReferences: Int = 0
    private var isActivityChangingConfigurations: Boolean = false
    private var lifecycleObserver: AppLifecycleObserver? = null

    fun addObserver(lifecycleObserver: AppLifecycleObserver) {
        // Replaces any earlier observer, since only one is kept.
        this.lifecycleObserver = lifecycleObserver
    }

    internal fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, p1: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                activityReferences++
                if (activityReferences == 1 && !isActivityChangingConfigurations) {
                    lifecycleObserver?.inForeground(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                isActivityChangingConfigurations = activity.isChangingConfigurations
                activityReferences--
                if (activityReferences == 0 && !isActivityChangingConfigurations) {
                    // app got to background
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, p1: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    companion object {

        private val newInstance = AppLifecycleOwner()

        @JvmStatic fun get(application: Application): AppLifecycleOwner {
            newInstance.init(application)
            return newInstance
        }
    }
}
