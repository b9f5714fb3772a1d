package com.brivivel.stagecoachbus

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.logic.SCFirebaseMessagingService
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerFragment
import com.brivivel.stubs.server.ReplacementServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Ways into the app besides the launcher (A.3, A.4): a push message's notification, and an app
 * link into the tab shell.
 */
@RunWith(RobolectricTestRunner::class)
class AppEntryTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val device = DeviceHost()

    @Before
    fun setUp() {
        setUpDevice(app)
        app.uiPrefs.edit().setShowPermissionsDialog(false)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root)))
    }

    @After
    fun tearDown() {
        device.closeAll()
        server.stop()
    }

    @Test
    fun aPushMessageShowsANotificationWhoseTapOpensTheTabShell() {
        val service = Robolectric.buildService(SCFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Service update")
            putString("gcm.n.body", "Roadworks on the M40 tonight")
        }))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Service update", shadowOf(notification).contentTitle)
        assertEquals("Roadworks on the M40 tonight", shadowOf(notification).contentText)
        assertEquals(TabActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun aJourneyPlannerAppLinkOpensThePlannerInTheTabShell() {
        val link = Uri.parse("https://app.brivivel.example/app/journey-planner")
        val shell = device.open(app, Intent(Intent.ACTION_VIEW, link, app, TabActivity::class.java)) as TabActivity

        val host = shell.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        assertEquals(R.id.journey_planner_nav_graph, host.navController.graph.startDestinationId)
        assertTrue(host.childFragmentManager.fragments.any { it is JourneyPlannerFragment })
    }

    @Test
    fun anUninstallTrackingPushShowsNoNotification() {
        val service = Robolectric.buildService(SCFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("af-uinstall-tracking", "true")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Service update")
        }))

        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aMyTicketsAppLinkAsksASignedOutCustomerToSignInFirst() {
        val link = Uri.parse("https://app.brivivel.example/app/my-tickets")

        device.open(app, Intent(Intent.ACTION_VIEW, link, app, TabActivity::class.java))

        assertTrue(device.describe(), device.top is LoginRegisterActivity)
    }
}
