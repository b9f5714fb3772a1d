package com.brivivel.stagecoachbus.views.contactless

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.drawAlike
import com.brivivel.stagecoachbus.launchToDrawer
import com.brivivel.stagecoachbus.oneUnderAnother
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.touch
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
import org.robolectric.annotation.GraphicsMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Contactless cards from the launcher through My account's pay-as-you-go
 * panel: linking cards on the hosted card page in the app's web view, nicknames and removal, and
 * the journeys and charges of a linked card, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class ContactlessCardsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val device = DeviceHost()

    @get:Rule
    val served = ServedDevice(app, server) { device }

    private lateinit var customerUuid: String

    @Before
    fun setUp() {
        customerUuid = registerCustomer(app)
        launchToDrawer(app, device)
        device.click(app, "My account")
    }

    private val linkedCards get() = server.state.customers[customerUuid]!!.cards

    /**
     * What the card page in the app's web view does, its script being the browser's part: it posts
     * the card to the page and hands a nonce to the app's "Android" bridge, or shows the page's error,
     * which it returns.
     */
    private fun enterCardOnPage(pan: String): String? {
        val webView = device.find<WebView>(R.id.paymentCardWebView)
        val page = shadowOf(webView).lastLoadedUrl
        assertEquals(app.getString(R.string.web_view_url), page)
        val form = FormBody.Builder().add("cardNumber", pan).add("expiryDate", "12/30").build()
        val answer = OkHttpClient().newCall(Request.Builder().url(page).post(form).build()).execute()
            .use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
        val nonce = answer["nonce"]?.jsonPrimitive?.content ?: return answer["error"]!!.jsonPrimitive.content
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("jsCallback", String::class.java, String::class.java).apply { isAccessible = true }.invoke(bridge, "success", nonce)
        device.settle(app)
        return null
    }

    /** Links a card from the cards list: the link button, the notes before linking, the card page. */
    private fun linkCard(linkButton: String, pan: String, then: String, badPan: String? = null) {
        device.click(app, linkButton)
        device.click(app, "Continue")
        badPan?.let {
            assertEquals("Please check the card number and expiry date.", enterCardOnPage(it))
            assertTrue(linkedCards.isEmpty())
        }
        assertEquals(null, enterCardOnPage(pan))
        device.find(app.getString(R.string.contactless_card_linked_success_title))
        device.click(app, then)
    }

    /** Taps the link [link] in the notes before linking a card and waits for the page it opens to show [text]. */
    private fun readLinkedPage(link: String, text: String) {
        awaitValue { device.settle(app, quietMillis = 300); runCatching { device.click(app, "Link a card") }.getOrNull() }
        device.clickLink(app, R.id.txtGooglePayNotice, link)
        awaitValue { device.settle(app, quietMillis = 300); device.describe().takeIf { it.contains(text) } }
        device.top!!.onBackPressed()
        device.settle(app)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoCardsAreLinkedOnTheCardPageAfterABadNumberIsRefused() {
        device.click(app, "Payment cards")
        // The bar shows its title once.
        assertEquals(1, device.views().count { (it as? TextView)?.text?.toString() == "Payment cards" })
        // With no card linked, the title, footer and button of the empty list lie one under another.
        val empty = device.find<View>(R.id.noCardsView)
        assertTrue(oneUnderAnother(*listOf(R.id.titleText, R.id.footerText, R.id.actionButton).map { empty.findViewById<View>(it) }.toTypedArray()))
        // They say that no card is linked yet and what linking one gives.
        assertEquals(listOf(R.string.contactless_no_linked_cards_title, R.string.contactless_no_linked_cards_footer).map(app::getString),
            listOf(R.id.titleText, R.id.footerText).map { empty.findViewById<TextView>(it).text.toString() })
        // The notes before linking a card link to the pay-as-you-go terms and the privacy policy; back returns to the cards.
        readLinkedPage("Terms and conditions", "Touch your contactless card on and off")
        readLinkedPage("Privacy policy", "We keep your account details")
        linkCard("Link a card", "4111111111111111", then = app.getString(R.string.btn_later), badPan = "4111111111111112")
        linkCard("Link another card", "5555555555554444", then = app.getString(R.string.btn_later))

        device.find(app.getString(R.string.contactless_cards_edit_label_counter, "1111"))
        device.find(app.getString(R.string.contactless_cards_edit_label_counter, "4444"))
        assertEquals(listOf("1111", "4444"), linkedCards.map { it.pan.takeLast(4) })
        // The Visa card's icon is not the Mastercard's.
        val (visa, mastercard) = device.views().filter { it.id == R.id.cardImageIV }.map { (it as ImageView).drawable }
        assertFalse(drawAlike(visa, mastercard))
    }

    @Test
    fun aLinkedCardIsNamedThenRemoved() {
        device.click(app, "Payment cards")
        linkCard("Link a card", "4111111111111111", then = app.getString(R.string.btn_later))

        // The row's Edit and Delete show, and a finger on each does its job.
        device.touch(app, device.find("Edit"))
        // The save button is the one labelled Save.
        assertEquals("Save", device.find<TextView>(R.id.saveButton).text.toString())
        device.type(R.id.nicknameInput, "Commute")
        device.click(app, "Save")
        device.find("Commute")
        assertEquals("Commute", linkedCards.single().nickname)
        // Remove clears the nickname again.
        device.touch(app, device.find("Edit"))
        device.click(app, "Remove")
        awaitValue { linkedCards.single().takeIf { it.nickname == null } }

        device.touch(app, device.find("Delete"))
        device.click(app, app.getString(R.string.remove))
        awaitValue { linkedCards.takeIf { it.isEmpty() } }
        device.click(app, app.getString(R.string.ok))
        device.find("Link a card")
    }

    @Test
    fun aLinkedCardsJourneysAndChargesAreShownByWeek() {
        device.click(app, "Payment cards")
        linkCard("Link a card", "4111111111111111", then = app.getString(R.string.btn_pay_for_journeys))

        // The device picker shows its choice, and a finger on it offers the choices.
        device.touch(app, device.find(R.id.formFactorView))
        device.click(app, "All")
        device.click(app, "Continue")

        // Yesterday's three journeys of 2.00 each on the card, charged up to the daily cap of 5.00.
        swipeToWeekOf(daysAgo = 1)
        device.find(app.getString(R.string.contactless_journey_card_trips, "3"))
        device.find("£5.00")
        // A day's toggle shows its journeys; the week arrows step a week back and forth.
        device.touch(app, device.find<View>(R.id.ivToggleIcon))
        device.find(app.getString(R.string.Collapse))
        val week = device.find<ViewPager2>(R.id.pager).currentItem
        device.touch(app, device.find("Previous week"))
        assertEquals(week + 1, device.find<ViewPager2>(R.id.pager).currentItem)
        device.touch(app, device.find("Next week"))
        assertEquals(week, device.find<ViewPager2>(R.id.pager).currentItem)
        // Nine days ago, one journey by watch.
        swipeToWeekOf(daysAgo = 9)
        device.find(app.getString(R.string.contactless_journey_card_trips, "1"))
        assertFalse(device.describe(), app.getString(R.string.contactless_journey_card_trips, "3") in device.describe())
        // Change card goes back to the card picker.
        device.touch(app, device.find("Change card"))
        device.find<View>(R.id.cardNameView)
    }

    /** Swipes the weeks (the current one first, Monday to Sunday) to the one holding the day [daysAgo] days before today. */
    private fun swipeToWeekOf(daysAgo: Long) {
        val monday = { day: LocalDate -> day.with(DayOfWeek.MONDAY) }
        val today = LocalDate.now()
        device.find<ViewPager2>(R.id.pager).currentItem = ChronoUnit.WEEKS.between(monday(today.minusDays(daysAgo)), monday(today)).toInt()
        device.settle(app)
    }
}
