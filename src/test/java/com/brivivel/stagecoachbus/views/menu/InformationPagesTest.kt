package com.brivivel.stagecoachbus.views.menu

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.drawer.NavItem
import com.brivivel.stagecoachbus.views.drawer.NavItemDestination
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.menu.submenu.feedback.FeedbackDialogFragment
import com.brivivel.stagecoachbus.views.menu.termsandconditions.TermsAndConditionsFragment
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
 * The information pages (jobs 52, 53 and 54) as the drawer of the tab shell and an app link open
 * them: the pages feed's About and terms pages, the contact page in the in-app browser, and the
 * feedback dialog.
 */
@RunWith(RobolectricTestRunner::class)
class InformationPagesTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val device = DeviceHost()

    @Before
    fun setUp() {
        setUpDevice(app)
        // The location prompt was answered on an earlier start.
        app.uiPrefs.edit().setShowPermissionsDialog(false)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root)))
    }

    @After
    fun tearDown() {
        device.closeAll()
        server.stop()
    }

    /** Launches the app and picks an item of the drawer's menu; returns the activity on top after it. */
    private fun fromDrawer(destination: NavItemDestination): Any? {
        val shell = device.tap(app) as TabActivity
        shell.onNavItemSelected(NavItem(destination, destination.name))
        device.settle(app)
        return device.top
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** The text of the pages-feed screen of type [F] in the menu activity, once the feed has filled it. */
    private inline fun <reified F : Fragment> MenuActivity.pageText(expected: String): String = awaitValue {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager
            .fragments.filterIsInstance<F>().firstOrNull()?.view?.let(::texts)?.takeIf { expected in it }
    }

    @Test
    fun aboutTheAppFromTheDrawerShowsTheAboutPageOfTheFeed() {
        val menu = fromDrawer(NavItemDestination.ABOUT_APP) as MenuActivity

        assertTrue(menu.pageText<AboutFragment>("Live departures").contains("About"))
    }

    @Test
    fun aTermsAppLinkOpensTheTermsPageOfTheFeed() {
        val link = Uri.parse("https://app.brivivel.example/menu/" + app.getString(R.string.arg_terms_and_conditions))
        val menu = device.open(app, Intent(Intent.ACTION_VIEW, link, app, MenuActivity::class.java)) as MenuActivity

        menu.pageText<TermsAndConditionsFragment>("Tickets are valid only")
    }

    @Test
    fun contactUsFromTheDrawerLoadsTheContactPageInTheInAppBrowser() {
        val browser = fromDrawer(NavItemDestination.CONTACT_US) as WebViewActivity

        val webView = browser.findViewById<android.webkit.WebView>(R.id.web_view)
        assertEquals(app.getString(R.string.contact_us_url), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun feedbackThatTheAppNeedsWorkOpensTheFeedbackFormInTheInAppBrowser() {
        val shell = fromDrawer(NavItemDestination.FEEDBACK) as TabActivity
        val dialog = shell.supportFragmentManager.findFragmentByTag("FeedbackDialogFragment") as FeedbackDialogFragment

        dialog.requireView().findViewById<View>(R.id.noButton).performClick()
        dialog.requireView().findViewById<View>(R.id.needWorkButton).performClick()
        device.settle(app)

        val browser = device.top as WebViewActivity
        val webView = browser.findViewById<android.webkit.WebView>(R.id.web_view)
        assertEquals(app.getString(R.string.url_feedback), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun feedbackThatTheAppIsLikedOpensItsStoreListing() {
        val shell = fromDrawer(NavItemDestination.FEEDBACK) as TabActivity
        val dialog = shell.supportFragmentManager.findFragmentByTag("FeedbackDialogFragment") as FeedbackDialogFragment

        dialog.requireView().findViewById<View>(R.id.yesButton).performClick()
        device.settle(app)

        assertEquals(app.getString(R.string.play_store_url) + app.packageName, device.otherApps.single().dataString)
    }
}
