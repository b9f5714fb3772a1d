package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.shownBelow
import com.brivivel.stagecoachbus.sideBySide
import com.brivivel.stagecoachbus.touch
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
        tap("Apply")
    }

    /** Scrolls the basket to [view] (or the one showing a text) and puts a finger on it. */
    private fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        device.touch(app, view)
    }

    private fun tap(text: String) = tap(device.find(text))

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

        // A finger on the basket-wide code's Remove asks to remove it: Cancel keeps it, Remove takes it off.
        val remove = device.find<View>(R.id.addDiscountItem).findViewById<View>(R.id.applyButton)
        tap(remove)
        assertEquals(app.getString(R.string.main_checkout_discount_description), shown(R.id.description))
        tap("Cancel")
        assertEquals("£14.40", shown(R.id.totalPriceValue))
        tap(remove)
        tap("Remove")
        assertEquals("£16.00", shown(R.id.totalPriceValue))

        // The terms hint opens the mobile ticket terms from the menu.
        tap("Read the terms and conditions of mobile tickets")
        assertTrue(device.describe(), device.top is MenuActivity)
    }

    @Test
    fun ticketsAddedAndTakenOutChangeTheBasketUntilItIsEmptyAndCloses() {
        basketWithASingle()

        tap("Add")
        assertEquals("2 tickets", shown(R.id.label))
        assertEquals("£32.00", shown(R.id.totalPriceValue))
        tap("Change")
        assertEquals("1 ticket", shown(R.id.label))

        // The ticket's Remove and Details show their words.
        listOf(R.id.cartIcon, R.id.logoImage).forEach { assertFalse(device.find<ImageView>(it).drawable is GradientDrawable) }
        tap("Remove")
        assertTrue(device.describe(), device.top is TabActivity)
    }

    @Test
    fun aFingerOnTheFirstTicketsAddAddsToTheFirstTicket() {
        basketWithASingle()
        device.top!!.onBackPressed()
        device.settle(app)
        chooseCategory("Return")
        buy(RETURN)

        // The second ticket peeks beside the first, not over its Add, and a finger on that Add adds a first ticket.
        val pages = device.find<ViewGroup>(R.id.basketViewPager).let { pager -> (0 until pager.childCount).map(pager::getChildAt).sortedBy { it.left } }
        val (add, nextAdd) = pages.map { it.findViewById<View>(R.id.removeButton) }
        assertTrue(sideBySide(add, nextAdd))
        tap(add)
        assertEquals("3 tickets", shown(R.id.label))
        assertEquals("£60.00", shown(R.id.totalPriceValue))
    }

    @Test
    fun aBasketAVoucherMakesFreeIsConfirmedWithoutPaymentAndShowsTheOrder() {
        basketWithASingle()
        applyCode("TUBEFREE")
        assertEquals("£0.00", shown(R.id.totalPriceValue))

        tap("Confirm")

        assertTrue(device.describe(), device.top is TabActivity)
        assertEquals("Your free tickets have been added to your account.", shown(R.id.txtMain))
    }
}
