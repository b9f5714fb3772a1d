/*
 * Routes the checkout and payment flow. Each method either hands a Safe Args direction or bundle
 * to the navController inherited from BaseNavigator, or launches an activity or dialog for card
 * scanning, Google Pay, PayPal, taking payment and alerts. Activities started with
 * startActivityForResult report back to the passed fragment's onActivityResult under the request
 * code, while the card scanner reports through the caller's ActivityResultLauncher. Directions
 * from a screen's own Directions class (main checkout, change method, new card) only resolve while
 * that screen is the current destination; otherwise NavController throws IllegalArgumentException.
 * The BasketNavGraphDirections ones are graph-wide.
 */
package com.brivivel.stagecoachbus.navigation

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.BasketNavGraphDirections
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.navigation.TabNavigator.Companion.navigateToTabActivity
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayActivity
import com.brivivel.stagecoachbus.views.buy.payment.changemethod.ChangePaymentMethodFragmentDirections
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutFragmentDirections
import com.brivivel.stagecoachbus.views.buy.payment.newcard.ExitNewCardScreenAlertDialog
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardFragmentDirections
import com.brivivel.stagecoachbus.views.buy.paypal.PayPalConnectActivity
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentActivity
import com.brivivel.stagecoachbus.views.home.mytickets.confirmation.PaymentSuccessfulFragmentArgs
import com.brivivel.stagecoachbus.views.menu.MenuActivity
import io.card.payment.CardIOActivity

/**
 * The host is passed straight to BaseNavigator. This class adds no state of its own and reads
 * navController and context from the base.
 */
class BasketNavigator<T>(
    host: T
) : BaseNavigator<T>(host) {

    fun setLoadingVisible(isVisible: Boolean) {
        navController.popBackStack(R.id.invoiceForm, isVisible)
    }

    fun navigateToNewCard() {
        navController.navigate(MainCheckoutFragmentDirections.toNewCardFragment())
    }

    /**
     * buttonText is optional. When it is null, the direction keeps its default OK button text;
     * otherwise setOkButtonText overrides that text before navigating.
     */
    fun navigateToBlueError(title: String, text: String, buttonText: String?) {
        BasketNavGraphDirections.toBlueErrorAlertFragment(title, text).apply {
            buttonText?.let { setOkButtonText(it) }
        }.let {
            navController.navigate(it)
        }
    }

    fun navigateToChangePaymentMethod() {
        navController.navigate(MainCheckoutFragmentDirections.toChangePaymentMethodFragment())
    }

    /**
     * The text goes in as the first argument and the literal true as the second. The direction
     * belongs to NewCardFragment, so call this only while that screen is current.
     */
    fun navigateToFindAddress(text: String) {
        NewCardFragmentDirections.toMyAccountFindAddressFragment(text, true).let {
            navController.navigate(it)
        }
    }

    fun navigateToNewCardFromChangeMethod() {
        navController.navigate(ChangePaymentMethodFragmentDirections.toNewCardFragment())
    }

    fun navigateToPaymentFailedFraud() {
        navController.navigate(BasketNavGraphDirections.toPaymentFailedFraudFragment())
    }

    /**
     * The generated direction takes forUnauthorised first and paymentMethod second, which is the
     * reverse of this method's parameter order.
     */
    fun navigateToPaymentFailedRetry(paymentMethod: PaymentMethod, forUnauthorised: Boolean) {
        BasketNavGraphDirections.toPaymentFailedRetryFragment(forUnauthorised, paymentMethod).let {
            navController.navigate(it)
        }
    }

    /**
     * successfulPaymentState may be null and is passed on unchanged, together with applyCap.
     */
    fun navigateToPaymentOrderReceiptApiFails(applyCap: Boolean, successfulPaymentState: Bundle?) {
        BasketNavGraphDirections.toPaymentOrderReceiptAPIFailsFragment(applyCap, successfulPaymentState).let {
            navController.navigate(it)
        }
    }

    fun navigateToTicketNoLongerExists() {
        navController.navigate(MainCheckoutFragmentDirections.toTicketNoLongerExistsFragment())
    }

    fun navigateToTicketTermsAndConditions(ticket: Ticket) {
        MainCheckoutFragmentDirections.toTicketsTermsAndConditions(ticket).let {
            navController.navigate(it)
        }
    }

    /**
     * tooManyTicketsWarningText may be null; both values go unchanged into the direction's
     * arguments.
     */
    fun navigateToTooManyTickets(hidePay: Boolean, tooManyTicketsWarningText: String?) {
        MainCheckoutFragmentDirections.toTooManyTickets(hidePay, tooManyTicketsWarningText).let {
            navController.navigate(it)
        }
    }

    /**
     * Builds and shows a platform AlertDialog at once. The negative button is added only when both
     * its label and its handler are non-null, so passing just one of them gives a dialog with only
     * the positive button. A null message leaves the dialog with a title only.
     */
    fun showAlertDialog(
        context: Context,
        title: String,
        positiveButtonRes: String,
        onPositiveClick: (dialog: DialogInterface, index: Int) -> Unit,
        negativeButtonRes: String? = null,
        onNegativeClick: ((dialog: DialogInterface, index: Int) -> Unit)? = null,
        message: String? = null
    ){
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonRes) { dialog, index ->
                onPositiveClick(dialog, index)
            }
            .apply {
                if(negativeButtonRes != null && onNegativeClick != null){
                    setNegativeButton(negativeButtonRes) { dialog, index ->
                        onNegativeClick(dialog, index)
                    }
                }
            }.show()
    }

    fun showExitCardScreenDialog(fragmentManager: FragmentManager, onButtonClick: () -> Unit) {
        // onButtonClick is wrapped in the lambda given to newInstance, so it runs whenever the
        // dialog invokes that lambda. The dialog is shown under a fixed tag.
        ExitNewCardScreenAlertDialog.newInstance {
            onButtonClick()
        }.show(fragmentManager, "ExitNewCardScreenAlertDialog")
    }

    /**
     * Leaves the basket flow through navigateToTabActivity and passes the payment-successful
     * screen's arguments as a bundle. isLoggedIn and orderNumber are required by the args builder,
     * while the tag bundle is optional and may be null.
     */
    fun navigateToPaymentSuccessful(
        isLoggedIn: Boolean,
        orderNumber: String,
        successfulPaymentTag: Bundle?
    ){
        navController.navigateToTabActivity(
            actionId = 6005,
            paymentSuccessfulFragmentArgs = PaymentSuccessfulFragmentArgs
                .Builder(isLoggedIn, orderNumber)
                .setSuccessfulPaymentTag(successfulPaymentTag)
                .build()
                .toBundle()
        )
    }

    /**
     * Starts the card.io scanner, and its result comes back through the caller's launcher rather
     * than through onActivityResult.
     */
    fun launchCardScanner(scanCardLauncher: ActivityResultLauncher<Intent>) {
        Intent(context, CardIOActivity::class.java).apply {
            // Expiry, CVV and postal code are not required, and expiry is not scanned. The card.io
            // logo is hidden and the app's theme is kept.
            putExtra("io.card.payment.requireExpiry", false)
            putExtra("io.card.payment.scanExpiry", false)
            putExtra("io.card.payment.requireCVV", false)
            putExtra("io.card.payment.requirePostalCode", false)
            putExtra("io.card.payment.hideLogo", true)
            putExtra("io.card.payment.intentSenderIsPayPal", false)
            putExtra("io.card.payment.keepApplicationTheme", true)
        }.let {
            scanCardLauncher.launch(it)
        }
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached. The Google Pay
     * result arrives in the fragment's onActivityResult under requestCode.
     */
    fun startGooglePay(
        fragment: Fragment,
        totalPrice: String,
        requestCode: Int
    ) = fragment.startActivityForResult(
        GooglePayActivity.createIntent(fragment.requireContext(), totalPrice),
        requestCode
    )

    /**
     * Opens the mobile terms page through MenuNavigator instead of a local direction.
     */
    fun openMobileTermsMenu() = MenuActivity.MenuDestination.MOBILE_TC.let {
        MenuNavigator.navigateToMenuActivity(navController, it)
    }

    fun startPayPalConnect(fragment: Fragment) {
        // Unlike the other launches here, the request code is fixed inside this method. The
        // fragment must therefore check for 3001 in onActivityResult to read the PayPal result.
        val startForResult = 3001
        fragment.startActivityForResult(
            PayPalConnectActivity.createIntent(fragment.requireContext()),
            startForResult
        )
    }

    /**
     * The chosen payment method goes into the intent, and the result returns to the fragment under
     * requestCode.
     */
    fun startTakePayment(
        fragment: Fragment,
        requestCode: Int,
        paymentMethod: PaymentMethod
    ) = fragment.startActivityForResult(
        TakePaymentActivity.createIntent(fragment.requireContext(), paymentMethod),
        requestCode
    )

    companion object{
        fun popBackStack(navController: NavController) {
            navController.navigate(R.id.tickets)
        }

        // Navigates by raw destination id, so any NavController whose graph contains
        // myBasketActivity can use it without a navigator instance.
        fun navigateToBasket(navController: NavController) {
            navController.navigate(R.id.myBasketActivity)
        }
    }
}
