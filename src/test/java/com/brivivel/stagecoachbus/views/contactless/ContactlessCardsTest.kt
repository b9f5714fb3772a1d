package com.brivivel.stagecoachbus.views.contactless

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.views.account.Screens
import com.brivivel.stubs.server.ReplacementServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Contactless cards (jobs 48, 49 and 50) from the launcher through My account's pay-as-you-go
 * panel: linking cards on the hosted card page in the app's web view, nicknames and removal, and
 * the journeys and charges of a linked card, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class ContactlessCardsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val screens = Screens(app)

    @get:Rule
    val served = ServedDevice(app, server) { screens.device }

    private lateinit var customerUuid: String

    @Before
    fun setUp() {
        customerUuid = registerCustomer(app)
        screens.launchToDrawer()
        screens.tap("My account")
    }

    private val linkedCards get() = server.state.customers[customerUuid]!!.cards

    /**
     * What the card page in the app's web view does, its script being the browser's part: it posts
     * the card to the page and hands a nonce to the app's "Android" bridge, or shows the page's error,
     * which it returns.
     */
    private fun enterCardOnPage(pan: String): String? {
        val webView = screens.find(R.id.paymentCardWebView) as WebView
        val page = shadowOf(webView).lastLoadedUrl
        assertEquals(app.getString(R.string.web_view_url), page)
        val form = FormBody.Builder().add("cardNumber", pan).add("expiryDate", "12/30").build()
        val answer = OkHttpClient().newCall(Request.Builder().url(page).post(form).build()).execute()
            .use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
        val nonce = answer["nonce"]?.jsonPrimitive?.content ?: return answer["error"]!!.jsonPrimitive.content
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("jsCallback", String::class.java, String::class.java).apply { isAccessible = true }.invoke(bridge, "success", nonce)
        screens.device.settle(app)
        return null
    }

    /** Links a card from the cards list: the link button, the notes before linking, the card page. */
    private fun linkCard(linkButton: String, pan: String, then: String, badPan: String? = null) {
        screens.tap(linkButton)
        screens.tap("Continue")
        badPan?.let {
            assertEquals("Please check the card number and expiry date.", enterCardOnPage(it))
            assertTrue(linkedCards.isEmpty())
        }
        assertEquals(null, enterCardOnPage(pan))
        screens.find(app.getString(R.string.contactless_card_linked_success_title))
        screens.tap(then)
    }

    /** Taps the link [link] in the notes before linking a card and waits for the page it opens to show [text]. */
    private fun readLinkedPage(link: String, text: String) {
        awaitValue { screens.device.settle(app, quietMillis = 300); runCatching { screens.device.click(app, "Link a card") }.getOrNull() }
        val notice = screens.device.find<TextView>(R.id.txtGooglePayNotice)
        val spanned = notice.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .single { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == link }.onClick(notice)
        awaitValue { screens.device.settle(app, quietMillis = 300); screens.device.describe().takeIf { it.contains(text) } }
        screens.device.top!!.onBackPressed()
        screens.device.settle(app)
    }

    @Test
    fun twoCardsAreLinkedOnTheCardPageAfterABadNumberIsRefused() {
        screens.tap("Payment cards")
        // The notes before linking a card link to the pay-as-you-go terms and the privacy policy; back returns to the cards.
        readLinkedPage("Terms and conditions", "Touch your contactless card on and off")
        readLinkedPage("Privacy policy", "We keep your account details")
        linkCard("Link a card", "4111111111111111", then = app.getString(R.string.btn_later), badPan = "4111111111111112")
        linkCard("Link another card", "5555555555554444", then = app.getString(R.string.btn_later))

        screens.find(app.getString(R.string.contactless_cards_edit_label_counter, "1111"))
        screens.find(app.getString(R.string.contactless_cards_edit_label_counter, "4444"))
        assertEquals(listOf("1111", "4444"), linkedCards.map { it.pan.takeLast(4) })
    }

    @Test
    fun aLinkedCardIsNamedThenRemoved() {
        screens.tap("Payment cards")
        linkCard("Link a card", "4111111111111111", then = app.getString(R.string.btn_later))

        screens.tap("Edit")
        screens.type(R.id.nicknameInput, "Commute")
        screens.tap("Save")
        screens.find("Commute")
        assertEquals("Commute", linkedCards.single().nickname)

        screens.tap("Delete")
        screens.tap(app.getString(R.string.remove))
        screens.waitFor("the card removed") { linkedCards.isEmpty() }
        screens.tap(app.getString(R.string.ok))
        screens.find("Link a card")
    }

    @Test
    fun aLinkedCardsJourneysAndChargesAreShownByWeek() {
        screens.tap("Payment cards")
        linkCard("Link a card", "4111111111111111", then = app.getString(R.string.btn_pay_for_journeys))

        screens.tap("Continue")

        // Yesterday's three journeys of 2.00 each on the card, charged up to the daily cap of 5.00.
        swipeToWeekOf(daysAgo = 1)
        screens.find(app.getString(R.string.contactless_journey_card_trips, "3"))
        screens.find("£5.00")
        // Nine days ago, one journey by watch.
        swipeToWeekOf(daysAgo = 9)
        screens.find(app.getString(R.string.contactless_journey_card_trips, "1"))
        assertFalse(screens.shows(app.getString(R.string.contactless_journey_card_trips, "3")))
    }

    /** Swipes the weeks (the current one first, Monday to Sunday) to the one holding the day [daysAgo] days before today. */
    private fun swipeToWeekOf(daysAgo: Long) {
        val monday = { day: LocalDate -> day.with(DayOfWeek.MONDAY) }
        val today = LocalDate.now()
        (screens.find(R.id.pager) as ViewPager2).currentItem = ChronoUnit.WEEKS.between(monday(today.minusDays(daysAgo)), monday(today)).toInt()
        screens.device.settle(app)
    }
}
