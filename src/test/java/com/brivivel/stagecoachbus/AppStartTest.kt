package com.brivivel.stagecoachbus

import androidx.test.core.app.ApplicationProvider
import android.app.AlertDialog
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.start.SplashScreenActivity
import com.brivivel.stagecoachbus.views.tutorial.TutorialFragment
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start (job A.0): a launcher tap on a fresh install shows the tutorial in the tab
 * shell; the next start shows the tab shell itself, with its drawer.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theFirstStartShowsTheTutorialAndTheNextOneTheTabShell() {
        // onCreate's last step starts the feature-flag client.
        assertNotNull(app.ldClient.getClient())

        val first = DeviceHost()
        assertTrue(first.tap(app) is TabActivity)
        assertTrue(first.describe(), first.visibleFragments().any { it is TutorialFragment })
        first.closeAll()

        val next = DeviceHost()
        val shell = next.tap(app)
        assertTrue(shell is TabActivity)
        assertFalse(next.describe(), next.visibleFragments().any { it is TutorialFragment })
        val drawer = (shell as TabActivity).supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer)
        assertTrue(next.describe(), drawer is DrawerFragment)
    }

    @Test
    fun aVersionTheSettingsFeedForbidsStopsAtTheUpdateDialog() {
        val feed = ReplacementServer.data("dynamicsettingsfeed.json")!!
        server.state.secureFiles["dynamicsettingsfeed.json"] =
            feed.replace("\"forbiddenVersionsAndroid\", \"Value\": \"\"", "\"forbiddenVersionsAndroid\", \"Value\": \"607|608\"")

        val device = DeviceHost()
        val top = device.tap(app)
        assertTrue(device.describe(), top is SplashScreenActivity)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        device.settle(app)
        assertEquals(app.getString(R.string.store_url) + app.packageName, device.otherApps.single().dataString)
    }
}
