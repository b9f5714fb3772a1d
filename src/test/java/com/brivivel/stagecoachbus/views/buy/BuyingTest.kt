package com.brivivel.stagecoachbus.views.buy

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.oneUnderAnother
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.touch
import com.brivivel.stagecoachbus.views.field.BaseFormEditField
import com.brivivel.stagecoachbus.views.field.FormEditExpiryDateField
import com.brivivel.stagecoachbus.views.planner.ticket.TicketToBuyView
import com.brivivel.stubs.server.PaymentStandIns
import com.brivivel.stubs.server.ReplacementServer
import com.cardinalcommerce.cardinalmobilesdk.CardinalTestHooks
import com.cybersource.flex.android.FlexTestHooks
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import java.util.Base64
import org.junit.Rule

/**
 * The buying screens as a newly signed-up customer drives them from the launcher, against the
 * replacement server: the Buy tab and its ticket cards, the basket, the new-card form. Payments
 * are declined unless a test sets the payment stand-ins to pay.
 */
abstract class BuyingTest {

    protected val app: SCApplication = ApplicationProvider.getApplicationContext()
    protected val server = ReplacementServer()
    protected val device = DeviceHost()

    @get:Rule
    val served = ServedDevice(app, server) { device }

    @Before
    fun setUp() {
        // The first start's tutorial was seen and the location prompt answered on an earlier start.
        app.uiPrefs.showTutorial().put(false)
        app.uiPrefs.edit().setShowPermissionsDialog(false)
    }

    @After
    fun tearDown() {
        PaymentStandIns.approvePayments = false
        FlexTestHooks.setTransientTokenJwt(null)
        CardinalTestHooks.setConsumerSessionId(null)
    }

    /** Signs a new customer up, starts the app from the launcher and opens the drawer's Tickets on its Buy tab, past its walkthrough's two steps, each closed by a finger on its button. */
    protected fun openBuyTab() {
        registerCustomer(app)
        device.tap(app)
        device.click(app, "Menu")
        device.tapDrawerRow(app, "Tickets")
        device.touch(app, device.find(app.getString(R.string.tutorial_ok_button)))
        device.touch(app, device.find(app.getString(R.string.tutorial_step_two_button)))
    }

    /** Picks [category] in the Buy tab's ticket-category picker. */
    protected fun chooseCategory(category: String) {
        device.click(app, R.id.durationCategorySelector)
        device.click(app, category)
    }

    /** Taps Buy on the ticket card titled [title]. */
    protected fun buy(title: String) {
        device.views().filterIsInstance<TicketToBuyView>()
            .last { it.findViewById<TextView>(R.id.timeText).text == title }
            .findViewById<View>(R.id.separator).performClick()
        device.settle(app)
    }

    /** Opens the Buy tab and puts the first single in the basket, which then shows. */
    protected fun basketWithASingle() {
        openBuyTab()
        chooseCategory("Single")
        buy(SINGLE)
    }

    protected fun shown(id: Int): String = device.find<TextView>(id).text.toString()

    /**
     * Adds a new card from the checkout's payment methods and fills its form as a customer types
     * it (the billing address found by postcode), then taps Pay. The card tokeniser (Flex) hands
     * back the card masked, and 3-D Secure sets up a session, as their services would.
     */
    protected fun payWithNewCard(number: String, save: Boolean = false) {
        device.click(app, R.id.buttonChangePaymentMethod)
        device.click(app, "Add new card")
        // The form's labels lie above their boxes.
        val cardNumber = device.find<View>(R.id.e)
        val expiry = device.find<View>(R.id.k)
        assertTrue(oneUnderAnother(cardNumber.findViewById(R.id.form_field_title), cardNumber.findViewById(R.id.form_edit_text)) &&
            oneUnderAnother(expiry.findViewById(R.id.title), expiry.findViewById(R.id.hint_label), expiry.findViewById(R.id.edit_field_1)))
        field(R.id.q).setText("Ann Lee")
        number.forEach { field(R.id.e).append(it.toString()) }
        field(R.id.k).setText("12")
        device.find<FormEditExpiryDateField>(R.id.k).getEditFieldTwo().setText("30")
        field(R.id.f).setText("123")
        field(R.id.m).setText("Ann")
        field(R.id.o).setText("Lee")
        field(R.id.r).setText("OX1 2BX")
        device.click(app, R.id.l)
        device.click(app, "1 George Street, Oxford, OX1 2BX")
        if (save) device.click(app, R.id.s)
        val masked = number.take(6) + "X".repeat(number.length - 10) + number.takeLast(4)
        FlexTestHooks.setTransientTokenJwt("eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(
            """{"jti":"${number.hashCode()}","data":{"number":"$masked","type":"001","expirationMonth":"12","expirationYear":"2030"}}""".toByteArray()
        ) + ".")
        CardinalTestHooks.setConsumerSessionId("consumer-session")
        device.click(app, R.id.c)
    }

    private fun field(id: Int) = device.find<BaseFormEditField>(id).getEditField()

    protected companion object {
        const val SINGLE = "Oxford Tube single"
        const val RETURN = "Oxford Tube return"
    }
}
