/*
 * Each test works the app through a DeviceHost and asserts on its describe() text, where buttons
 * show in brackets, fragments by class name and drawers as open or closed. The ServedDevice rule
 * is given the application, the ReplacementServer and a lambda returning the host, so it gets
 * whichever host the field holds when it asks. launchOnTheMap gives a fresh start on the map. The
 * first-start, link and forced-update tests start the app by themselves instead.
 */
package com.brivivel.stagecoachbus

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.logic.SCFirebaseMessagingService
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.home.whatsnew.CoronavirusFragment
import com.brivivel.stagecoachbus.views.planner.JourneyActivity
import com.brivivel.stagecoachbus.views.start.SplashScreenActivity
import com.brivivel.stubs.server.ReplacementServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.UUID

/**
 * The app shell: the first start's tutorial, the drawer's items, the links
 * and push messages that open the app, the forced-update dialog and the COVID notice, driven from
 * the launcher through the app's views.
 */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    /**
     * A var because launchOnTheMap and the link tests replace it with a fresh host.
     */
    private var device = DeviceHost()

    @get:Rule
    val served = ServedDevice(app, server) { device }

    @Before
    fun setUp() {
        app.uiPrefs.edit().setShowPermissionsDialog(false)
    }

    /** Starts the app afresh from the launcher, on the map, with the tutorial already seen. */
    private fun launchOnTheMap() {
        // Closes the old host's activities first; the new DeviceHost starts with an empty list and
        // would never end them.
        device.closeAll()
        app.uiPrefs.showTutorial().put(false)
        app.uiPrefs.edit().clearLastViewedScreen()
        device = DeviceHost()
        device.tap(app)
    }

    @Test
    fun theFirstStartShowsTheTutorialWhoseLastPageLeadsToTickets() {
        // Taps without launchOnTheMap, so the tutorial preference keeps the value the fresh app
        // gives it.
        device.tap(app)
        // Clicks Next at most four times, and only while describe shows it as a button, so a
        // shorter tutorial simply stops early.
        repeat(4) { if ("[Next]" in device.describe()) device.click(app, "Next") }

        val lastPage = device.describe()
        assertTrue(lastPage, listOf("[Buy tickets]", "[Explore the map]", "[Skip]").all { it in lastPage })
        device.click(app, "Buy tickets")
        assertTrue(device.describe(), "views.tickets.TicketsFragment" in device.describe())
    }

    @Test
    fun theDrawerListsItsItemsAndEachOpensItsScreen() {
        // Each pair maps a drawer path to text expected on the opened screen: a fragment or
        // activity class name, or words of the page. A slash means a row in the More list followed
        // by a row under it.
        val screens = listOf(
            "Map" to "views.home.ExploreFragment",
            "Journey planner" to "views.planner.JourneyPlannerFragment",
            "Tickets" to "views.tickets.TicketsFragment",
            "More/Contact us" to "views.menu.WebViewActivity",
            "More/About the app" to "Live departures",
            "More/Feedback" to "feedback.FeedbackDialogFragment",
            "More/Tutorials" to "views.tutorial.TutorialFragment",
            "More/Terms of service" to "Tickets are valid only",
            "More/Privacy policy" to "We keep your account details",
            "Log in or sign up" to "views.account.register.LoginRegisterActivity",
        )
        for ((item, shown) in screens) {
            launchOnTheMap()
            device.click(app, R.id.menuButton)
            // Only the text from the drawer heading onward is checked, so the map's own labels do
            // not count; if there is no open drawer, substringAfter returns the whole text.
            val drawer = device.describe().substringAfter("drawer (open):")
            assertTrue(drawer, listOf("Map", "Journey planner", "Tickets", "Favourites", "More", "Log in or sign up").all { it in drawer })
            // The open drawer hides the screen beneath its rows.
            assertTrue(device.showsOpaque<DrawerFragment>())
            // There are three ways in: a touch for Journey planner, a text click for sign-up, and
            // tapDrawerRow for each slash-separated part of the rest, so More/Tutorials taps More,
            // then Tutorials.
            if (item == "Journey planner") {
                // A finger on the drawer's blank part does not reach the map's Tickets button beneath; on a row it opens the row's screen.
                device.touch(app, device.find(R.id.ticketsButton))
                assertTrue(device.describe(), "drawer (open)" in device.describe() && "TicketsFragment" !in device.describe())
                device.touch(app, device.find(item))
            } else if (item == "Log in or sign up") device.click(app, item) else item.split("/").forEach { device.tapDrawerRow(app, it) }

            val screen = device.describe()
            assertTrue("$item:\n$screen", shown in screen)
            assertFalse("$item:\n$screen", "Please connect to the internet" in screen)
            if (item in listOf("More/About the app", "More/Terms of service", "More/Privacy policy")) {
                // An information page shows one Back, and a finger on it leaves the page.
                val backs = device.views().filter { it.contentDescription == "Back" }
                assertEquals(screen, 1, backs.size)
                device.touch(app, backs.single())
                assertFalse("$item:\n" + device.describe(), shown in device.describe())
            }
        }
    }

    @Test
    fun theDrawersAvatarShowsAndAFingerOnItClosesTheDrawer() {
        launchOnTheMap()
        device.click(app, R.id.menuButton)

        device.touch(app, device.find(R.id.avatarImage))
        // The drawer must show as closed and TabActivity must stay on top, so the touch started no
        // other screen.
        assertTrue(device.describe(), "drawer (closed)" in device.describe() && device.top is TabActivity)
    }

    @Test
    fun offlineTheBuyTabSaysToConnect() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // An empty capabilities object for the active network, set before launch so the app sees
        // it from its first start.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        launchOnTheMap()
        device.click(app, R.id.menuButton)
        device.tapDrawerRow(app, "Tickets")

        assertTrue(device.describe(), "[Please connect to the internet]" in device.describe())
    }

    @Test
    fun appLinksAndPushMessagesOpenTheTabShell() {
        // The intent names TabActivity, so DeviceHost starts it inside the app instead of
        // recording it in otherApps; only the link's path differs between the two opens.
        device.open(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brivivel.example/app/journey-planner"), app, TabActivity::class.java))
        assertTrue(device.describe(), "views.planner.JourneyPlannerFragment" in device.describe())
        device.open(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brivivel.example/app/my-tickets"), app, TabActivity::class.java))
        // No customer is registered in this test, so the tickets link ends at sign-in.
        assertTrue("a signed-out customer signs in first\n" + device.describe(), "LoginRegisterActivity" in device.describe())
        device.closeAll()

        val messaging = Robolectric.buildService(SCFirebaseMessagingService::class.java).create().get()
        // Each push carries the same two gcm.n entries plus the pairs given, passed straight to
        // onMessageReceived.
        fun push(vararg data: Pair<String, String>) = messaging.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Service update")
            data.forEach { (key, value) -> putString(key, value) }
        }))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        push("af-uinstall-tracking" to "true")
        // A message with only the tracking key and no body must post nothing.
        assertTrue(notifications.allNotifications.isEmpty())
        push("gcm.n.body" to "Roadworks on the M40 tonight")
        val notification = notifications.allNotifications.single()
        assertEquals("Roadworks on the M40 tonight", shadowOf(notification).contentText)

        device = DeviceHost()
        // savedIntent is the intent that the notification's PendingIntent wraps, opened here as a
        // tap on the notification would open it.
        device.open(app, shadowOf(notification.contentIntent).savedIntent)
        assertTrue(device.describe(), device.top is TabActivity)
    }

    @Test
    fun linksOpenedOnTheLauncherReachTheirScreens() {
        app.uiPrefs.showTutorial().put(false)
        registerCustomer(app)
        // Each link runs in a new host, URL-encoded as af_dp inside an https link aimed at
        // SplashScreenActivity, so it passes through the start screen.
        fun open(appLink: String) {
            device.closeAll()
            device = DeviceHost()
            device.open(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://go.brivivel.example/open?af_dp=" + Uri.encode(appLink)), app, SplashScreenActivity::class.java))
        }
        // A name-based UUID, the same on every run for this string, goes into the links as the
        // ticket id.
        val returnTicket = UUID.nameUUIDFromBytes("SOX/TUBE-RTN/ADULT".toByteArray())
        open("app://open?buyTickets=1&locationCode=SOX&ticketUuid=$returnTicket")
        assertTrue(device.describe(), "[Buy]" in device.describe() && "Tickets for Return" in device.describe())

        useTouchScreen()
        val journey = "app://open?ticketForYourJourney=1&ticketUuid=$returnTicket&itineraryId=1&originFullText=Oxford&destinationFullText=London" +
            "&time=${System.currentTimeMillis() + 3_600_000}&timeType=Leave&passengerCodeQuantity=2,1"
        open(journey)
        // describe prints each button on its own indented line, so this checks that origin, Swap
        // and destination appear next to each other, in that order.
        assertTrue(device.describe(), "views.planner.JourneyPlannerFragment" in device.describe() && "[Oxford]\n  [Swap]\n  [London]" in device.describe())
        // Places named without their stops: no journey is found, and the planner says so.
        device.click(app, R.id.b)
        assertTrue(device.describe(), "No journey found" in device.describe())
        // With their stops, the journey is planned for the link's two adults and a child.
        open("$journey&originStopLabel=340000005GG1&destinationStopLabel=490000144MA1")
        assertTrue(device.describe(), "[3 seats]" in device.describe())
        device.click(app, R.id.b)
        assertTrue(device.describe(), device.top is JourneyActivity && "[3 seats]" in device.describe())

        open("app://open?schemeId=SCIPARK")
        assertTrue(device.describe(), "account.corporate.CorporateEnrollmentFragment" in device.describe() && "[SCIPARK]" in device.describe())
    }

    @Test
    fun aVersionTheSettingsFeedForbidsStopsAtTheUpdateDialog() {
        // !! fails the test at once if the server has no such feed file.
        val feed = ReplacementServer.data("dynamicsettingsfeed.json")!!
        // Swaps the empty forbidden-versions value for a non-empty one; if the feed's exact text
        // differs, replace changes nothing and the dialog check fails.
        server.state.secureFiles["dynamicsettingsfeed.json"] =
            feed.replace("\"forbiddenVersionsAndroid\", \"Value\": \"\"", "\"forbiddenVersionsAndroid\", \"Value\": \"607|608\"")
        // The tap comes after the edit, so this start reads the changed feed.
        device.tap(app)

        val dialog = device.describe()
        assertTrue(dialog, device.top is SplashScreenActivity && "Update required" in dialog && "no longer supported" in dialog)
        device.click(app, "Update")
        // Update opens an intent outside the app, which DeviceHost records in otherApps; single()
        // requires exactly one, whose data is the store URL with the package name.
        assertEquals(app.getString(R.string.store_url) + app.packageName, device.otherApps.single().dataString)
    }

    @Test
    fun theMapShowsTheCovidNoticeOnItsFirstVisitOnly() {
        launchOnTheMap()
        assertTrue(device.describe(), "Coronavirus: please check the latest travel advice" in device.describe())
        assertTrue(device.showsOpaque<CoronavirusFragment>())
        device.touch(app, device.find(R.id.coronavirus_fragment_close_button))
        assertFalse(device.describe(), "Coronavirus" in device.describe())

        // launchOnTheMap resets only the tutorial and last-screen preferences, so the app's other
        // stored state from the first visit carries into this start.
        launchOnTheMap()
        assertFalse(device.describe(), "Coronavirus" in device.describe())
        // The map's Tickets button, touched, opens the Tickets screen.
        device.touch(app, device.find(R.id.ticketsButton))
        assertTrue(device.describe(), "views.tickets.TicketsFragment" in device.describe())
    }
}
