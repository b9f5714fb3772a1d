package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.shownBelow
import com.brivivel.stagecoachbus.views.buy.BuyingTest
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The basket: tickets added and taken out, discount codes refused, taken off and removed;
 * and a basket a voucher makes free, confirmed without a payment.
 */
@RunWith(RobolectricTestRunner::class)
class BasketCheckoutTest : BuyingTest() {

    private fun applyCode(code: String) {
        device.type(R.id.addCodeEditText, code)
        device.click(app, "Apply")
    }

    @Test
    fun anUnknownCodeIsRefusedAndAKnownOneTakesItsShareOffUntilRemoved() {
        basketWithASingle()
        assertEquals("£16.00", shown(R.id.totalPriceValue))

        applyCode("NOSUCHCODE")
        assertEquals("This discount code is not recognised.", shown(R.id.errorText))
        assertEquals("£16.00", shown(R.id.totalPriceValue))
        // The basket fills the screen below its bar: the error, Google Pay and, scrolled to, the total show.
        val bar = device.find<View>(R.id.toolbar)
        device.find<View>(R.id.checkoutScroll).scrollTo(0, device.find<View>(R.id.totalPriceValue).bottom)
        assertTrue(device.describe(), listOf(R.id.errorText, R.id.totalPriceValue, R.id.googlePayButton).all { shownBelow(device.find(it), bar) })
        // No missing-tickets banner was asked for, so none of the three shows.
        assertTrue(listOf(R.id.firstAlertLayout, R.id.secondAlertLayout, R.id.thirdAlertLayout).none { device.find<View>(R.id.missingTicketsAlertView).findViewById<View>(it).isShown })

        // TUBE10: 10% off the area's tickets.
        applyCode("TUBE10")
        assertEquals("-£1.60", shown(R.id.tvAddDiscountPrice))
        assertEquals("£14.40", shown(R.id.totalPriceValue))

        // The basket-wide code's icon asks to remove it: Cancel keeps it, Remove takes it off.
        device.find<View>(R.id.addDiscountItem).findViewById<View>(R.id.discountIcon).performClick()
        device.settle(app)
        assertEquals(app.getString(R.string.main_checkout_discount_description), shown(R.id.description))
        device.click(app, "Cancel")
        assertEquals("£14.40", shown(R.id.totalPriceValue))
        device.find<View>(R.id.addDiscountItem).findViewById<View>(R.id.discountIcon).performClick()
        device.settle(app)
        device.click(app, "Remove")
        assertEquals("£16.00", shown(R.id.totalPriceValue))

        // The terms hint opens the mobile ticket terms from the menu.
        device.click(app, "Read the terms and conditions of mobile tickets")
        assertTrue(device.describe(), device.top is MenuActivity)
    }

    @Test
    fun ticketsAddedAndTakenOutChangeTheBasketUntilItIsEmptyAndCloses() {
        basketWithASingle()

        device.click(app, "Add")
        assertEquals("2 tickets", shown(R.id.label))
        assertEquals("£32.00", shown(R.id.totalPriceValue))
        device.click(app, "Change")
        assertEquals("1 ticket", shown(R.id.label))

        // The ticket's Remove and Details show their words.
        listOf(R.id.cartIcon, R.id.logoImage).forEach { assertFalse(device.find<ImageView>(it).drawable is GradientDrawable) }
        device.click(app, "Remove")
        assertTrue(device.describe(), device.top is TabActivity)
    }

    @Test
    fun aBasketAVoucherMakesFreeIsConfirmedWithoutPaymentAndShowsTheOrder() {
        basketWithASingle()
        applyCode("TUBEFREE")
        assertEquals("£0.00", shown(R.id.totalPriceValue))

        device.click(app, "Confirm")

        assertTrue(device.describe(), device.top is TabActivity)
        assertEquals("Your free tickets have been added to your account.", shown(R.id.txtMain))
    }
}
