package com.brivivel.stagecoachbus.views.menu

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.views.account.Screens
import com.brivivel.stubs.server.ReplacementServer
import org.junit.Assert.assertEquals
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
    private val screens = Screens(app)

    @get:Rule
    val served = ServedDevice(app, server) { screens.device }

    /** From the launcher: the drawer, its "More" items, then [item]. */
    private fun fromMore(item: String) {
        screens.launchToDrawer()
        screens.tap("More")
        screens.tap(item)
    }

    /** The in-app browser's page: its title and the address it loaded. */
    private fun browserPage(): Pair<String, String?> =
        screens.label(screens.find(R.id.tvTitle))!! to shadowOf(screens.find(R.id.web_view) as WebView).lastLoadedUrl

    @Test
    fun aTermsAppLinkOpensTheTermsPageOfTheFeed() {
        val link = Uri.parse("https://app.brivivel.example/menu/" + app.getString(R.string.arg_terms_and_conditions))
        screens.device.open(app, Intent(Intent.ACTION_VIEW, link, app, MenuActivity::class.java))

        screens.waitFor("the feed's terms page") { screens.shows("Tickets are valid only") }
    }

    @Test
    fun contactUsLoadsTheContactPageInTheInAppBrowser() {
        fromMore("Contact us")

        assertEquals(app.getString(R.string.contact_us_phone) to app.getString(R.string.contact_us_url), browserPage())
    }

    @Test
    fun feedbackThatTheAppNeedsWorkOpensTheFeedbackFormInTheInAppBrowser() {
        fromMore("Feedback")
        screens.find("Are you enjoying the app?")

        screens.tap("No")
        screens.find("Tell us what we could do better.")
        screens.tap("Send feedback")

        assertEquals(app.getString(R.string.feedback_body) to app.getString(R.string.url_feedback), browserPage())
    }

    @Test
    fun feedbackThatTheAppIsLikedOpensItsStoreListing() {
        fromMore("Feedback")

        screens.tap("Yes")

        assertEquals(app.getString(R.string.play_store_url) + app.packageName, screens.device.otherApps.single().dataString)
    }
}
