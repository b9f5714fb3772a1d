package com.brivivel.stagecoachbus.logic.location

import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.intentservices.GeofenceService
import com.brivivel.stagecoachbus.logic.alerts.ItineraryAlert
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.plannedItineraries
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.stop
import com.brivivel.stagecoachbus.views.planner.JourneyResultListOxfordTubePresenter
import com.brivivel.stagecoachbus.views.planner.PlannerCache
import com.brivivel.stagecoachbus.views.planner.slidingpanel.JourneyDetailsSlidingViewModel
import com.brivivel.stubs.server.ReplacementServer
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.LocationResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Arrival alerts on a planned journey (job 27): the alert the journey details set, the notification
 * GeofenceService posts when the device enters the fence of the stop to get off at, and the
 * alert's geofences set up again after a reboot. In this package to hand the device's position to
 * LocationLiveData's callback, as the fused location provider does on a phone.
 */
@RunWith(RobolectricTestRunner::class)
class ArrivalAlertsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    private val gloucesterGreen = stop("340000005GG1", "Gloucester Green", 51.7536, -1.2634)
    private val marbleArch = stop("490000144MA1", "Marble Arch", 51.5131, -0.1599)

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root_tis_path)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Plans Gloucester Green to Marble Arch, sets arrival alerts on the first journey shown and returns it. */
    private fun journeyWithArrivalAlerts(): Itinerary {
        val itinerary = plannedItineraries(app, gloucesterGreen, marbleArch).first()
        JourneyDetailsSlidingViewModel(app.secureUserInfoManager, alertManager(), AppModules.provideDispatchersProvider())
            .apply { loadJourney(itinerary, gloucesterGreen, marbleArch, PlannerCache()) }
            .setArrivalAlerts(true)
        return itinerary
    }

    private fun alertManager() = AppModules.providesAlertManager(app, AppModules.providesGeofenceController(app))

    /** The intent Play services sends when the device enters the geofence with this id. */
    private fun geofenceEntered(geofenceId: String, at: GeoCode): Intent {
        val fence = Geofence.Builder().setRequestId(geofenceId).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
            .setCircularRegion(at.latitude, at.longitude, 2500f).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        val bytes = parcel.marshall().also { parcel.recycle() }
        return Intent(app, GeofenceService::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
    }

    @Test
    fun nearingTheStopToGetOffAtPostsANotification() {
        journeyWithArrivalAlerts()
        val getOffAt = (alertManager().currentAlert as ItineraryAlert).stopAlerts.last().finalStop
        val here = Location("fused").apply {
            latitude = getOffAt.geoCode.latitude + 0.001
            longitude = getOffAt.geoCode.longitude
            accuracy = 20f
        }
        JourneyResultListOxfordTubePresenter(app).locationLiveData.locationCallback.onLocationResult(LocationResult.create(listOf(here)))

        Robolectric.buildService(GeofenceService::class.java, geofenceEntered(getOffAt.geofenceId, getOffAt.geoCode))
            .create().startCommand(0, 1)

        val notificationManager = app.getSystemService(NotificationManager::class.java)
        val notification = awaitValue { shadowOf(notificationManager).allNotifications.firstOrNull() }
        assertEquals(app.getString(R.string.alerts_alight_stop), shadowOf(notification).contentTitle)
        assertTrue(shadowOf(notification).contentText.toString().endsWith("Marble Arch"))
        assertNotNull(notificationManager.getNotificationChannel(notification.channelId))
        assertNotNull(shadowOf(notification.contentIntent).savedIntent)
        // Told to get off at the journey's last stop, the alert is done.
        awaitValue { Unit.takeIf { alertManager().currentAlert == null } }
    }

    @Test
    fun enteringTheFenceFarFromTheStopPostsNothingYet() {
        journeyWithArrivalAlerts()
        val getOffAt = (alertManager().currentAlert as ItineraryAlert).stopAlerts.last().finalStop
        val farOff = Location("fused").apply {
            latitude = getOffAt.geoCode.latitude + 0.02
            longitude = getOffAt.geoCode.longitude
            accuracy = 20f
        }
        JourneyResultListOxfordTubePresenter(app).locationLiveData.locationCallback.onLocationResult(LocationResult.create(listOf(farOff)))

        val service = Robolectric.buildService(GeofenceService::class.java, geofenceEntered(getOffAt.geofenceId, getOffAt.geoCode))
            .create().startCommand(0, 1).get()
        awaitValue { Unit.takeIf { shadowOf(service).isStoppedBySelf } }

        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertTrue(alertManager().currentAlert.allUnhandledStops.any { it.geofenceId == getOffAt.geofenceId })
    }

    @Test
    fun anAlertSetBeforeARebootIsKeptAfterIt() {
        journeyWithArrivalAlerts()
        val pending = alertManager().currentAlert.allUnhandledStops.map { it.geofenceId }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(pending, alertManager().currentAlert.allUnhandledStops.map { it.geofenceId })
    }
}
