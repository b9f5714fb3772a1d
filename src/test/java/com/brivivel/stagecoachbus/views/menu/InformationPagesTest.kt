package com.brivivel.stagecoachbus.views.menu

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The information pages (jobs 53 and 54) beyond what the drawer's items open: the terms page that
 * an app link opens, and the feedback dialog's two answers.
 */
@RunWith(RobolectricTestRunner::class)
class InformationPagesTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val device = DeviceHost()

    @Before
    fun setUp() {
        setUpDevice(app)
        // The tutorial and the location prompt were done on an earlier start.
        app.uiPrefs.showTutorial().put(false)
        app.uiPrefs.edit().setShowPermissionsDialog(false)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root)))
    }

    @After
    fun tearDown() {
        device.closeAll()
        server.stop()
    }

    /** Launches the app and opens the feedback dialog from the drawer's More list. */
    private fun openFeedback() {
        device.tap(app)
        device.click(app, R.id.menuButton)
        device.click(app, "More")
        device.click(app, "Feedback")
    }

    @Test
    fun aTermsAppLinkOpensTheTermsPageOfTheFeed() {
        val link = Uri.parse("https://app.brivivel.example/menu/" + app.getString(R.string.arg_terms_and_conditions))
        device.open(app, Intent(Intent.ACTION_VIEW, link, app, MenuActivity::class.java))

        assertTrue(device.describe(), "Tickets are valid only" in device.describe())
    }

    @Test
    fun feedbackThatTheAppNeedsWorkOpensTheFeedbackFormInTheInAppBrowser() {
        openFeedback()
        device.click(app, "No")
        device.click(app, R.id.needWorkButton)

        val webView = device.find<WebView>(R.id.web_view)
        assertEquals(app.getString(R.string.url_feedback), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun feedbackThatTheAppIsLikedOpensItsStoreListing() {
        openFeedback()
        device.click(app, "Yes")

        assertEquals(app.getString(R.string.play_store_url) + app.packageName, device.otherApps.single().dataString)
    }
}
