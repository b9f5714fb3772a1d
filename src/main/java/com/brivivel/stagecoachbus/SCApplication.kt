/*
 * Sets up the process-wide application object. onCreate builds the Dagger app graph and injects
 * the @Inject fields, then uses those fields to register a foreground observer, a notification
 * channel and the LDClient, so everything after injection in onCreate depends on it. The companion
 * exposes the instance statically, so code without a Context can reach the graph and helpers.
 * Small device state such as tokens, timestamps and counters is kept in the "DEVICE_PREFS"
 * SharedPreferences file. That file is opened lazily and shared by every getter and setter here,
 * and several of its timestamps drive expiry checks against System.currentTimeMillis().
 */
package com.brivivel.stagecoachbus

import android.app.Activity
import app.payment.ContextHolder
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.multidex.MultiDex
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.dagger.components.ActivityComponents
import com.brivivel.stagecoachbus.dagger.components.AppComponents
import com.brivivel.stagecoachbus.dagger.components.DaggerAppComponents
import com.brivivel.stagecoachbus.dagger.components.FragmentComponents
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.launchdarkly.LDClient
import com.brivivel.stagecoachbus.model.corporate.ConversionListener
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.sckml.Kml
import com.brivivel.stagecoachbus.utils.AppLifecycleOwner
import com.brivivel.stagecoachbus.utils.OxfordTubeHelper
import com.brivivel.stagecoachbus.utils.reactive.RxBus
import com.brivivel.stagecoachbus.views.base.SCActivity
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import javax.inject.Provider
import io.reactivex.plugins.RxJavaPlugins

open class SCApplication : androidx.multidex.MultiDexApplication(){

    /**
     * Holds the graph built in onCreate and stays null before that.
     */
    private var builtAppComponents: AppComponents? = null

    /**
     * Cached preferences handle, filled on the first getDeviceSettings call.
     */
    private var deviceSettings: SharedPreferences? = null

    /**
     * Filled by inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityComponentsBuilder: Provider<ActivityComponents.Builder>

    companion object {
        @JvmField
        var oxfordTubeHelper: OxfordTubeHelper? = null
        @JvmField
        var kml: Kml? = null
        // Set as the first step of onCreate; reading it before then throws, as with any unset
        // lateinit.
        lateinit var INSTANCE : SCApplication

        @JvmStatic
        fun getInstance(): SCApplication = INSTANCE

        // The JvmName renames the getter so it does not clash with the getInstance function above
        // on the companion.
        val instance: SCApplication
            @JvmName("instance") get() = INSTANCE
    }

    @Inject
    lateinit var databaseManager: DatabaseProvider

    @Inject
    lateinit var secureUserInfoManager : SecureUserInfoManager

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var ldClient: LDClient

    @Inject
    lateinit var uiPrefs: UIPrefs

    /**
     * Created in onCreate; the private setter stops other code from replacing it.
     */
    lateinit var bus: RxBus
        private set

    /**
     * Each call takes a fresh builder from the provider, so each activity gets its own component;
     * inject must have run first.
     */
    fun createActivityComponents(activity: SCActivity): ActivityComponents = activityComponentsBuilder.get()
        .activity(activity)
        .build()

    /**
     * Returns the graph stored in onCreate; if read earlier, a new graph is built on each access
     * and not kept.
     */
    val appComponents: AppComponents
        get() = builtAppComponents ?: buildAppComponents()

    /**
     * Open and protected so a subclass can supply another graph; ContextHolder wraps this
     * application for the bps module.
     */
    protected open fun buildAppComponents(): AppComponents = DaggerAppComponents.builder()
        .application(this)
        .bpsModule(ContextHolder(this))
        .build()

    /**
     * An unset key reads as an empty string, not null; writing null removes the key, since
     * SharedPreferences treats a null string that way.
     */
    var btToken: String?
        get() {
            return getDeviceSettings().getString("valid_bt_token", "")
        }
        set(token) {
            getDeviceSettings().edit().putString("valid_bt_token", token).apply()
        }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so static access works from any code that onCreate triggers.
        INSTANCE = this
        bus = RxBus()

        MultiDex.install(this)

        // The graph must be stored and injected before the lines below, which read uiPrefs,
        // ldClient and secureUserInfoManager.
        builtAppComponents = buildAppComponents()
        appComponents.inject(this)

        // RxJava hands errors it cannot deliver to this handler; the empty consumer discards them
        // instead of the default rethrow.
        val consumer = Functions.emptyConsumer<Throwable>()
        RxJavaPlugins.setErrorHandler(consumer)

        // Created after the graph exists because it takes appComponents.
        oxfordTubeHelper = OxfordTubeHelper(appComponents)

        // Asks Play services to update the security provider in the background; both callbacks do
        // nothing, and a thrown exception is logged only when it has a message.
        try {
            com.google.android.gms.security.ProviderInstaller.installIfNeededAsync(applicationContext, object : com.google.android.gms.security.ProviderInstaller.ProviderInstallListener {
                override fun onProviderInstallFailed(resultCode: Int, data: Intent?) {}

                override fun onProviderInstalled() {
                }
            })
        } catch (e: Exception) {
            e.message?.let { CrashlyticsLogger.logException(it, e) }
        }

        initNotificationChannel()
        // On each return to the foreground, the observer receives the visible activity and may
        // show a dialog about the device clock.
        AppLifecycleOwner.get(this)
            .addObserver(
                object : AppLifecycleOwner.AppLifecycleObserver {
                    override fun inForeground(activity: Activity) {
                        DeviceTimeUtils.showDeviceTimeIncorrectDialogIfNeeded(activity, secureUserInfoManager)
                    }
                })
        // Runs on every process start, so the rate prompt flag is switched back on at each launch.
        uiPrefs.edit().showPromptToRateMyRide(true)
        ldClient.initClient()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android does not call onTerminate on production devices, so this close runs only in
        // emulated processes.
        ldClient.close()
    }

    val lastSuccessfulPasswordGrant: Long
        get() = getDeviceSettings().getLong("last_successful_password_grant", 0)

    fun setLastSuccessfulPasswordGrant(value: Long) {
        getDeviceSettings().edit().putLong("last_successful_password_grant", value).apply()
    }

    private fun getDeviceSettings(): SharedPreferences {
        // Opened once; later calls reuse the same handle.
        if (deviceSettings == null) {
            deviceSettings = getSharedPreferences("DEVICE_PREFS", Context.MODE_PRIVATE)
        }
        // The value is assigned just above when null.
        return deviceSettings!!
    }

    private val lastSuccessfulClientCredentials: Long
        get() = getDeviceSettings().getLong("last_successful_client_credentials", 0)

    // BT token is treated as expired 30mins after it was received.
    var lastTimeValidBTTokenReceived: Long
        get() = getDeviceSettings().getLong("last_valid_bt_token_received", 0)
        set(value) {
            getDeviceSettings().edit().putLong("last_valid_bt_token_received", value).apply()
        }

    /**
     * Example: a token received at T and checked at T+29 min gives 1,740,000 ms, below 1,800,000,
     * so it is not expired; at T+30 min it is. A stored 0 means no time was ever recorded and
     * counts as expired.
     */
    fun isBTTokenExpired(): Boolean {
        val tokenReceived = lastTimeValidBTTokenReceived
        val timeDiff = System.currentTimeMillis() - tokenReceived
        return tokenReceived == 0L || timeDiff >= (30 * 60 * 1000)
    }

    fun setLastSuccessfulClientCredentials(value: Long) {
        getDeviceSettings().edit().putLong("last_successful_client_credentials", value).apply()
    }

    // Client credentials need an update 3.5 hours after the last successful request.
    val isNeedsUpdateClientCredentials: Boolean
        get() {
            // 12,600,000 ms is the 3.5 hours. For example, a last success 4 hours ago gives
            // 14,400,000 ms and returns true; a stored 0 forces an update.
            val clientCredentials = lastSuccessfulClientCredentials
            val timeDiff = System.currentTimeMillis() - clientCredentials
            return clientCredentials == 0L || timeDiff >= 12600000L
        }

    /**
     * Any one of three conditions makes this true: no cached copy in the database, no stored run
     * time, or a last run at least 30 minutes old.
     */
    val isDynamicSettingsStale: Boolean
        get() {
            val lastDynamicSettingsRunTime = lastDynamicSettingsRunTime
            return databaseManager.dynamicSettingsFromCacheSync == null || lastDynamicSettingsRunTime == 0L || System.currentTimeMillis() - lastDynamicSettingsRunTime >= 30 * 60 * 1000
        }


    private val lastDynamicSettingsRunTime: Long
        get() = getDeviceSettings().getLong("last_ds_setting_run_time", 0)


    /**
     * Stamps the current time, which restarts the 30-minute window checked by
     * isDynamicSettingsStale.
     */
    fun updateDynamicSettingsRunTime() {
        getDeviceSettings().edit().putLong("last_ds_setting_run_time", System.currentTimeMillis()).apply()
    }

    var currentBasketCount: Int
        get() {
            return getDeviceSettings().getInt("current_basket_count", 0)
        }
        set(token) {
            getDeviceSettings().edit().putInt("current_basket_count", token).apply()
        }

    /**
     * Reads false until the key has been stored.
     */
    fun isUserCustomLocation(): Boolean {
        return getDeviceSettings().getBoolean("user_custome_location", false)
    }

    /**
     * Does nothing unless the resource flag is true; init with the id and conversion listener must
     * come before start.
     */
    fun initAppsFlyer() {
        if(resources.getBoolean(R.bool.is_google_applifier_enabled)) {
            AppsFlyerLib.getInstance().init(getString(R.string.applsflier_id), ConversionListener(secureUserInfoManager), applicationContext)
            AppsFlyerLib.getInstance().start(applicationContext)
        }
    }

    val launchDarklyKey: String
        get() = getString(R.string.launch_darkly_key)

    /**
     * Starts at 0; each write goes through apply, so it is saved asynchronously.
     */
    var tokenRefreshFailureCount: Int
        get() = getDeviceSettings().getInt("token_refresh_failure_count", 0)
        set(token) {
            getDeviceSettings().edit().putInt("token_refresh_failure_count", token).apply()
        }

    var pWGFailureCount: Int
    get() = getDeviceSettings().getInt("pwg_failure_count", 0)
    set(token) {
        getDeviceSettings().edit().putInt("pwg_failure_count", token).apply()
    }

    /**
     * Reads as an empty string when unset.
     */
    var lastActivity: String?
        get() = getDeviceSettings().getString("last_activity", "")
        set(value) {
            getDeviceSettings().edit().putString("last_activity", value).apply()
        }

    /**
     * Takes the builder from the given activity component, so the fragment graph is created under
     * that activity's graph.
     */
    fun createFragmentComponents(activityComponents: ActivityComponents, fragment: Fragment): FragmentComponents {
        val fragmentsComponentBuilder = activityComponents.fragmentsComponentsBuilder().get().fragment(fragment).build()
        return fragmentsComponentBuilder
    }

    /**
     * Delegates wholly to secureUserInfoManager, so injection must already have run.
     */
    fun isGooglePayAvailable(): Boolean = secureUserInfoManager.isGooglePayActivated()

    val kidsGoFreeProperty: Boolean
        get() = getDeviceSettings().getBoolean("kids_go_free_property", false)

    /**
     * Android keeps an existing channel's importance when the same ID is created again, so calling
     * this on every start does not reset the user's choices. The Firebase messaging topic used is
     * the channel's display name.
     */
    private fun initNotificationChannel() {
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName: String = getString(R.string.default_notification_channel_name)
        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
        FirebaseMessaging.getInstance().subscribeToTopic(channelName)
    }
}
