/*
 * Pays a single-ticket basket by card and checks each outcome: a number failing its check digit
 * keeps the basket open with a form error, a decline shows the failure title and a retry, and an
 * approval ends on the success screen. PaymentStandIns.approvePayments picks decline or approval,
 * and a saved card pays the next basket.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import android.view.View
import android.widget.TextView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.shownBelow
import com.brivivel.stagecoachbus.touch
import com.brivivel.stagecoachbus.views.buy.BuyingTest
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stubs.server.PaymentStandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Paying with a new card and then with the saved card, and the payment's result: a declined
 * payment's retry, the order shown once paid; and a card number the form refuses.
 */
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest : BuyingTest() {

    /**
     * Shared end check for an approved payment, used once for each payment made.
     */
    private fun assertPaid() {
        assertTrue(device.describe(), device.top is TabActivity)
        assertEquals("Payment successful", shown(R.id.txtMain))
    }

    @Test
    fun aCardNumberThatFailsTheLuhnCheckIsRefusedOnTheForm() {
        basketWithASingle()

        // The Luhn sum of 4111111111111111 is 8 from the doubled 4, 14 from seven doubled 1s and 8
        // from the other 1s, 30 in all, a multiple of 10; ending in 2 makes it 31, so this number
        // fails.
        payWithNewCard("4111111111111112")

        val number = device.find<View>(R.id.e).findViewById<TextView>(R.id.form_field_error)
        assertEquals(app.getString(R.string.error_invalid_card_number), number.text.toString())
        assertTrue(device.describe(), device.top is MyBasketActivity)
    }

    @Test
    fun aDeclinedCardIsOfferedARetryThatPaysOnceThePaymentGoesThrough() {
        basketWithASingle()

        payWithNewCard("4111111111111111")
        assertEquals("Payment failed", shown(R.id.payment_confirmation_failed_title_text_view))
        device.click(app, "Try again")
        assertEquals("Payment failed", shown(R.id.payment_confirmation_failed_title_text_view))

        // The retry asks for the payment again each time: with the flag still off it fails a
        // second time, and once the flag is set the next retry pays.
        PaymentStandIns.approvePayments = true
        device.click(app, "Try again")
        assertPaid()
    }

    @Test
    fun aCardSavedWithItsPaymentPaysTheNextBasket() {
        PaymentStandIns.approvePayments = true
        basketWithASingle()
        payWithNewCard("4111111111111111", save = true)
        assertPaid()

        device.click(app, R.id.txtMain)
        device.click(app, "Menu")
        device.tapDrawerRow(app, "Tickets")
        buy(SINGLE)
        assertEquals("1111", shown(R.id.textDescription))
        // Both pay buttons show in the basket, below its bar; a finger pays by card.
        assertTrue(device.describe(), listOf(R.id.buttonPay, R.id.googlePayButton).all { shownBelow(device.find(it), device.find(R.id.toolbar)) })
        device.touch(app, device.find(R.id.buttonPay))
        assertPaid()
    }
}
