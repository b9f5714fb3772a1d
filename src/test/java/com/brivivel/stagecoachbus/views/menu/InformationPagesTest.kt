package com.brivivel.stagecoachbus.views.menu

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.launchToDrawer
import com.brivivel.stagecoachbus.shownBelow
import com.brivivel.stagecoachbus.touch
import com.brivivel.stubs.server.ReplacementServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The information pages beyond what the app shell's drawer test opens: the
 * pages feed's terms page that an app link opens, the contact page in the in-app browser, and the
 * feedback dialog.
 */
@RunWith(RobolectricTestRunner::class)
class InformationPagesTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val device = DeviceHost()

    @get:Rule
    val served = ServedDevice(app, server) { device }

    /** From the launcher: the drawer, its "More" items, then [item]. */
    private fun fromMore(item: String) {
        launchToDrawer(app, device)
        device.click(app, "More")
        device.click(app, item)
    }

    /** The in-app browser's page: its title and the address it loaded. */
    private fun browserPage(): Pair<String, String?> =
        device.find<TextView>(R.id.tvTitle).text.toString() to shadowOf(device.find<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun aTermsAppLinkOpensTheTermsPageOfTheFeed() {
        val link = Uri.parse("https://app.brivivel.example/menu/" + app.getString(R.string.arg_terms_and_conditions))
        device.open(app, Intent(Intent.ACTION_VIEW, link, app, MenuActivity::class.java))

        assertTrue(device.describe(), "Tickets are valid only" in device.describe())
        // The page's first row lies below the app bar and takes a finger's tap.
        val row = device.find("Use of this app is subject to these terms. Tickets are valid only on the services and dates shown on them.")
        var tapped = false
        row.setOnClickListener { tapped = true }
        device.touch(app, row)
        assertTrue(shownBelow(row, device.find(R.id.appBar)) && tapped)
    }

    @Test
    fun contactUsLoadsTheContactPageInTheInAppBrowser() {
        fromMore("Contact us")

        assertEquals(app.getString(R.string.contact_us_phone) to app.getString(R.string.contact_us_url), browserPage())
    }

    @Test
    fun aPhoneLinkOnTheContactPageOfATabletWithNoDiallerLeavesThePageShown() {
        fromMore("Contact us")
        // A tablet: no app on it takes a phone number.
        shadowOf(app).checkActivities(true)

        val page = device.find<WebView>(R.id.web_view)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "tel:" + app.getString(R.string.contact_us_phone))
        device.settle(app)

        assertEquals(app.getString(R.string.contact_us_phone) to app.getString(R.string.contact_us_url), browserPage())
    }

    @Test
    fun feedbackThatTheAppNeedsWorkOpensTheFeedbackFormInTheInAppBrowser() {
        fromMore("Feedback")
        device.find("Are you enjoying the app?")

        device.click(app, "No")
        device.find("Tell us what we could do better.")
        device.click(app, "Send feedback")

        assertEquals(app.getString(R.string.feedback_body) to app.getString(R.string.url_feedback), browserPage())
    }

    @Test
    fun feedbackThatTheAppIsLikedOpensItsStoreListing() {
        fromMore("Feedback")

        device.click(app, "Yes")

        assertEquals(app.getString(R.string.play_store_url) + app.packageName, device.otherApps.single().dataString)
    }
}
