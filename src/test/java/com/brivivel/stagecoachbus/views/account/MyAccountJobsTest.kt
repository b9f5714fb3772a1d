/*
 * Robolectric tests that drive My account for a newly registered customer and check both the
 * screen and the replacement server's records. Each test starts from setUp, which registers the
 * customer, launches the app to the drawer and opens My account, so every test begins on that
 * screen. Actions go through DeviceHost, and assertions read server.state, either the customer
 * record keyed by customerUuid or the outbox of sent emails. Some tests need payment data to exist
 * before they open a screen. The private helpers create it by posting straight to the server's
 * endpoints with the signed-in customer's access token.
 */
package com.brivivel.stagecoachbus.views.account

import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.core.model.preferences.CustomerAccountPrefs
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.drawAlike
import com.brivivel.stagecoachbus.launchToDrawer
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.showsOpaque
import com.brivivel.stagecoachbus.touch
import com.brivivel.stagecoachbus.views.account.infoscreens.DeleteAddressOverlayFragment
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment
import com.brivivel.stagecoachbus.views.field.BaseFormEditField
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.home.mytickets.QRTicketActivationUnsuccessfulFragment
import com.brivivel.stubs.server.PaymentStandIns
import com.brivivel.stubs.server.ReplacementServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Base64
import java.util.UUID

/**
 * My account for a signed-in customer, from the launcher through the drawer's
 * "My account" and the account screens, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountJobsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new test-class instance for each test method, so each test gets its own
     * server and device.
     */
    private val server = ReplacementServer()
    private val device = DeviceHost()

    @get:Rule
    val served = ServedDevice(app, server) { device }

    /**
     * Set in setUp. Reading it, or the customer getter, before setUp runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customerUuid: String

    @Before
    fun setUp() {
        // The returned uuid is the key into server.state.customers.
        customerUuid = registerCustomer(app)
        launchToDrawer(app, device)
        device.click(app, "My account")
    }

    /**
     * Reads the server map again on every access, so an assertion made after an action sees the
     * server's latest record. The !! throws once the account is removed, which is why the closing
     * test checks containsKey instead.
     */
    private val customer get() = server.state.customers[customerUuid]!!

    @Test
    fun myAccountShowsTheCustomersDetails() {
        // The email comes from the server record rather than a fixed string.
        device.find(customer.email)
        // Relies on the registered customer being Ann Lee, which the editing and address tests
        // also assume.
        device.find("Ann Lee")
        // A new account's address is not verified yet.
        device.find("Your email address is not verified")
    }

    @Test
    fun editingPersonalDetailsRefusesAnEmptyNameThenStoresTheChangedOnes() {
        device.click(app, "Edit personal details")
        device.find("Ann")
        // Clearing the first name and saving must show the required-field message instead of
        // saving.
        device.type(R.id.firstNameField, "")
        device.click(app, "Save changes")
        device.find(app.getString(R.string.message_first_name_required))

        device.type(R.id.firstNameField, "Anna")
        device.type(R.id.mobileField, "07700900123")
        // Sets the spinner inside the title field directly. Position 4 is the entry the assertion
        // below expects to be "Ms".
        device.find<View>(R.id.titleSpinner).findViewById<Spinner>(R.id.spinner).setSelection(4)
        device.click(app, R.id.universityText)
        device.type(R.id.searchView, "brookes")
        // Lets the university search results appear before one is clicked.
        device.settle(app)
        device.click(app, "Oxford Brookes University")
        device.click(app, "Save changes")

        device.find("Anna Lee")
        // All four fields are compared in one list, so a failure shows every value at once.
        assertEquals(listOf("Anna", "Lee", "07700900123", "Ms"), listOf(customer.firstName, customer.lastName, customer.mobileNumber, customer.title))
        assertEquals("Oxford Brookes University", customer.student!!["university"])

        // Opened again, the form shows the saved title.
        device.click(app, "Edit personal details")
        // takeIf turns the placeholder "Title" into null, so the only value awaited is a real
        // selection loaded from the saved details.
        assertEquals("Ms", awaitValue { device.find<View>(R.id.titleSpinner).findViewById<Spinner>(R.id.spinner).selectedItem.takeIf { it != "Title" } })
    }

    @Test
    fun editingPersonalDetailsHasItsTitleAndItsBackAsksBeforeDroppingAChange() {
        device.click(app, "Edit personal details")
        device.find("Ann")
        assertEquals("Edit", device.find<TextView>(R.id.tvTitle).text.toString())
        // Unchanged, the bar's Back leaves at once.
        device.click(app, R.id.back)
        // describe() serves as the failure message, so a failed assertion prints what the screen
        // showed.
        assertFalse(device.describe(), device.visibleFragments().any { it is EditMyAccountFragment })
        device.find("Edit personal details")

        // Changed, it asks first; not saving leaves the name as it was.
        device.click(app, "Edit personal details")
        device.type(R.id.firstNameField, "Anna")
        device.click(app, R.id.back)
        // The save prompt appears only because a field was changed.
        device.find("Do you want to save your details?")
        device.click(app, "Don't save")
        device.find("Ann Lee")
        // "Don't save" sends nothing, so the server still has the old first name.
        assertEquals("Ann", customer.firstName)
    }

    @Test
    fun changingThePasswordRefusesAWrongCurrentOneThenSaves() {
        device.click(app, "Change password")
        // Its back control, touched, leads back to My account.
        device.touch(app, device.find(R.id.toolbarBackButton))
        assertFalse(device.describe(), device.visibleFragments().any { it is ChangePasswordFragment })
        device.click(app, "Change password")
        device.type(R.id.current_password_field, "not-my-pass")
        device.type(R.id.new_password_field, "new-secret-2")
        device.click(app, "Save")
        // A wrong current password marks the field with an error, and the server keeps the old
        // password.
        assertTrue(device.describe(), device.find<BaseFormEditField>(R.id.current_password_field).hasError())
        assertEquals("secret-pass-1", customer.password)

        device.type(R.id.current_password_field, "secret-pass-1")
        device.click(app, "Save")

        device.find("Your password has been saved")
        assertEquals("new-secret-2", customer.password)
    }

    @Test
    fun anAddressFoundByPostcodeIsAddedThenDeleted() {
        device.click(app, "Add address")
        device.type(R.id.firstNameInputView, "Ann")
        device.type(R.id.lastNameInputView, "Lee")
        device.type(R.id.postCodeInputView, "ZZ99 9ZZ")
        device.click(app, "Find address")
        // The unknown postcode gives the no-results notice. Back plus settle returns to the form,
        // and only the postcode is typed again.
        device.find("No addresses found")
        device.top!!.onBackPressed()
        device.settle(app)

        device.type(R.id.postCodeInputView, "OX1 2DH")
        device.click(app, "Find address")
        // describe() holds the screen's text, so this confirms the notice is gone.
        assertFalse(device.describe(), "No addresses found" in device.describe())
        assertTrue(device.showsOpaque<MyAccountFindAddressFragment>())
        device.click(app, "4 Gloucester Green, Oxford, OX1 2DH")
        device.click(app, "Continue")
        assertTrue(device.showsOpaque<OperationSuccessFragment>())

        // singleOrNull is null for zero addresses or for more than one, so the wait ends only when
        // exactly one address is stored.
        val stored = awaitValue { customer.addresses.singleOrNull() }
        assertEquals("4 Gloucester Green", stored["line1"]!!.jsonPrimitive.content)
        // The "Saved" message shows for three seconds, then My account comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        device.settle(app)
        device.find("Edit personal details")
        // The list shows the address longer than the picker did: it adds county and country, and
        // gives the postcode without its space ("OX1 2DH" becomes "OX12DH").
        device.click(app, "4 Gloucester Green, Oxford, Oxfordshire, OX12DH, United Kingdom")
        device.click(app, app.getString(R.string.alert_button_delete))
        assertTrue(device.showsOpaque<DeleteAddressOverlayFragment>())
        device.click(app, "Delete")
        // takeIf yields null while any address remains, so this waits until the server's list is
        // empty.
        awaitValue { customer.addresses.takeIf { it.isEmpty() } }
    }

    @Test
    fun theVerificationEmailIsSentAgainFromMyAccount() {
        // Counting before the tap means emails sent earlier, such as at registration, do not
        // affect the +1 check.
        val sentBefore = server.state.outbox.count { it.to == customer.email }

        // The notice lies below the app bar, where a finger reaches it.
        device.touch(app, device.find("Your email address is not verified"))

        device.find("Verification email sent")
        assertFalse(device.describe(), "Your email address is not verified" in device.describe())
        assertEquals(sentBefore + 1, server.state.outbox.count { it.to == customer.email })
        // The newest email to the customer must carry a link. It is opened below with a plain GET,
        // and the server then marks the address verified.
        val link = server.state.outbox.last { it.to == customer.email }.link!!
        OkHttpClient().newCall(Request.Builder().url(app.getString(R.string.sc_root) + link.removePrefix("/")).build()).execute().close()
        assertTrue(customer.emailVerified)
    }

    @Test
    fun closingTheAccountRemovesItAndSignsOut() {
        // "Close account" is clicked three times: the My account row, then the same label on the
        // following screens. sixthText opens the reasons, and the first entry of
        // account_closure_reasons is chosen.
        device.click(app, "Close account")
        device.click(app, "Close account")
        device.click(app, R.id.sixthText)
        device.click(app, app.resources.getStringArray(R.array.account_closure_reasons).first())
        device.click(app, "Close account")

        device.find("Account closed")
        device.click(app, app.getString(R.string.ok_uppercase))
        // After OK the app is back on the tabbed home screen.
        assertTrue(device.describe(), device.top is TabActivity)
        // containsKey is used because the customer getter would throw for a removed account.
        assertFalse(server.state.customers.containsKey(customerUuid))
        assertFalse(app.secureUserInfoManager.isLoggedIn)
    }

    @Test
    fun aWrongDeviceClockAsksForTheDateSettingsWithoutARetry() {
        // The phone's clock is an hour behind the server's when the app is opened again.
        CustomerAccountPrefs(app).serverTime().put(System.currentTimeMillis() + 3_600_000)
        CustomerAccountPrefs(app).elapsedRealtimeTimestamp().put(SystemClock.elapsedRealtime() - 1)
        // Everything is closed and TabActivity opened fresh, so the app reads these stored values
        // on start.
        device.closeAll()
        device.open(app, TabActivity.createIntent(app))

        assertFalse(device.describe(), device.describe().contains("Try again"))
        assertTrue(device.showsOpaque<QRTicketActivationUnsuccessfulFragment>())
        device.click(app, "Settings")
        // Tapping Settings must launch the system date settings, which the device records in
        // otherApps.
        assertEquals(Settings.ACTION_DATE_SETTINGS, device.otherApps.last().action)
    }

    /** What linking PayPal at an earlier checkout left on the server: the account in the customer's PayPal vault. */
    private fun payPalLinkedEarlier(email: String) {
        PaymentStandIns.approvePayments = true
        val body = """{"StorePaymentMethodInVaultRequest":{"customerUuid":"$customerUuid","paymentMethodType":"PAYPAL",
            "paymentMethodNonce":"paypal-nonce","emailAddress":"$email"}}"""
        // Stores the PayPal account with the customer's bearer token. The response is closed
        // unread.
        OkHttpClient().newCall(
            Request.Builder().url(app.getString(R.string.braintree_gateway_path) + "storePaymentMethodInVault")
                .header("Authorization", "Bearer ${app.secureUserInfoManager.accessToken}")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        PaymentStandIns.approvePayments = false
    }

    /** What buying a ticket earlier left on the server: the customer's order, paid with Google Pay or as [type] says. */
    private fun boughtEarlier(area: String, product: String, type: String = "nonceDigitalPayment", method: String = """{"encryptedPaymentData":"google-pay-token"}""") {
        // One client serves every post below.
        val client = OkHttpClient()
        // Returns the response body parsed as a JSON object. use closes the response, and body!!
        // fails on a missing body.
        fun post(url: String, body: String) = client.newCall(
            Request.Builder().url(url).header("Authorization", "Bearer ${app.secureUserInfoManager.accessToken}")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
        val basket = app.getString(R.string.sc_mobile_basket_path)
        // nameUUIDFromBytes is deterministic, so the same area and product always give the same
        // ticket id, for example "OXC/OXC-DAY/ADULT".
        val ticketUuid = UUID.nameUUIDFromBytes("$area/$product/ADULT".toByteArray())
        // Adding the ticket creates a basket. Its uuid ties the next two calls together.
        val basketUuid = post(basket + "addTicketsToMobileBasket-json",
            """{"Request":{"customerUuid":"$customerUuid","tickets":{"ticketUuid":["$ticketUuid"]}}}""")["basketUuid"]!!.jsonPrimitive.content
        // takePayment needs the basket's merchantReference, read back here.
        val reference = post(basket + "getMobileBasket-json", """{"Request":{"customerUuid":"$customerUuid","basketUuid":"$basketUuid"}}""")
            .getValue("basket").jsonObject["merchantReference"]!!.jsonPrimitive.content
        PaymentStandIns.approvePayments = true
        // type is inserted as a JSON string, but method is inserted raw, so it must itself be
        // valid JSON.
        post(app.getString(R.string.ws_root) + "takePayment-json", """{"Request":{"customerUuid":"$customerUuid","basketUuid":"$basketUuid",
            "merchantReference":"$reference","cardholderName":"Ann Lee","paymentType":"$type","paymentMethod":$method}}""")
        PaymentStandIns.approvePayments = false
    }

    /** Taps the remove button of the saved payment method row that shows [text], and confirms. */
    private fun removePaymentMethod(text: String) {
        // Precondition: the text sits inside a row that also holds a closeButton.
        var row = device.find(text)
        // Climbs from the matched text view through its parents until an ancestor contains the
        // close button, which is taken as the row.
        while (row.findViewById<View>(R.id.closeButton) == null) row = row.parent as View
        device.touch(app, row.findViewById(R.id.closeButton))
        device.click(app, app.getString(R.string.alert_action_OK))
        // After OK the removed method's text must be gone from the screen.
        assertFalse(device.describe(), text in device.describe())
    }

    /**
     * Native graphics mode makes the icons really draw, which the drawable comparison below
     * depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun paymentSettingsListTheSavedCardPayPalAndGooglePayAndRemoveThem() {
        val card = """{"data":{"type":"001","number":"411111XXXXXX1111","expirationMonth":"12","expirationYear":"2030"}}"""
        // Builds a dot-separated three-part token: fixed first and last parts around the card
        // JSON, Base64url-encoded without padding.
        val flexToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(card.toByteArray()) + ".c2ln"
        // Paid as a new payment with saveCard true, so the card is saved for the customer.
        boughtEarlier("OXC", "OXC-DAY", "newPayment", """{"flexTransientToken":"$flexToken","cardinalSessionId":"cardinal-1","saveCard":true}""")
        payPalLinkedEarlier("ann.paypal@example.com")
        // Google Pay chosen at an earlier checkout.
        app.secureUserInfoManager.isGooglePayActivated = true

        device.click(app, "Payment settings")
        device.find("411111XXXXXX1111")
        device.find("ann.paypal@example.com")
        // Visa, PayPal and Google Pay each have an icon of their own.
        val (visa, payPal, googlePay) = device.views().filter { it.id == R.id.iconImage }.map { (it as ImageView).drawable }
        assertFalse(drawAlike(visa, payPal) || drawAlike(visa, googlePay) || drawAlike(payPal, googlePay))
        removePaymentMethod("411111XXXXXX1111")
        removePaymentMethod(app.getString(R.string.payment_google_pay))

        // Removing the Google Pay row also clears the stored activation flag.
        assertFalse(app.secureUserInfoManager.isGooglePayActivated)
        // Removing the other two leaves PayPal listed.
        device.find("ann.paypal@example.com")
    }

    /** Enters the scheme id on the scheme screen of My account and submits it. */
    private fun submitSchemeId(schemeId: String) {
        device.click(app, "Employer travel scheme")
        device.type(R.id.firstField, schemeId)
        device.click(app, "Submit")
    }

    @Test
    fun aSchemeIsJoinedWithTheEmailedCodeAfterAWrongOne() {
        submitSchemeId("CITYSTAFF")
        // The scheme screen has its title and labels its two fields.
        assertEquals("Employer travel scheme", device.find<TextView>(R.id.enrollmentTitleText).text.toString())
        assertEquals(listOf("Scheme ID", "Verification code"),
            listOf(R.id.firstField, R.id.secondField).map { device.find<View>(it).findViewById<TextView>(R.id.title).text.toString() })
        device.find(app.getString(R.string.corporate_enrollment_activiation_code_sent, "City Council Staff Travel"))
        // The code is taken from the newest email to the customer that carries one.
        val code = server.state.outbox.last { it.to == customer.email && it.code != null }.code!!

        // The wrong code always differs from the real one: "111111" if the code is "000000",
        // otherwise "000000".
        device.type(R.id.secondField, if (code == "000000") "111111" else "000000")
        device.click(app, "Verify")
        // A wrong code shows this message and does not enrol the customer.
        device.find(app.getString(R.string.important_dates_no_results))
        assertNull(customer.corporateCompany)

        device.type(R.id.secondField, code)
        device.click(app, "Verify")
        device.find(app.getString(R.string.corporate_enrollment_dialog_title, "City Council Staff Travel"))
        // The right code enrols the customer in the scheme named in the dialog.
        assertEquals("City Council Staff Travel", customer.corporateCompany)
    }

    @Test
    fun aSchemeTheEmailAddressCannotJoinIsRefused() {
        // SCIPARK takes only addresses of its own e-mail domain.
        submitSchemeId("SCIPARK")

        device.find(app.getString(R.string.corporate_enrollment_required_this_field_is_required))
        // No email with a code goes anywhere, so the refusal comes before any code is sent.
        assertTrue(server.state.outbox.none { it.code != null })
        assertNull(customer.corporateCompany)
    }

    @Test
    fun leavingASchemeEndsTheMembership() {
        submitSchemeId("CITYSTAFF")
        device.type(R.id.secondField, server.state.outbox.last { it.to == customer.email && it.code != null }.code!!)
        device.click(app, "Verify")
        device.click(app, app.getString(R.string.corporate_enrollment_dialog_action_button_ok))
        // Back and settle return to My account so the scheme screen can be opened again, now
        // showing Leave scheme.
        device.top!!.onBackPressed()
        device.settle(app)
        device.click(app, "Employer travel scheme")
        device.click(app, "Leave scheme")
        device.click(app, app.getString(R.string.corporate_enrollment_confirmation_action_leave))

        // Waits until the server has cleared the scheme membership.
        awaitValue { customer.takeIf { it.corporateCompany == null } }
        assertEquals(app.getString(R.string.corporate_enrollment_leave_scheme_success_text), ShadowToast.getTextOfLatestToast())
        // Leaving also turns off the app's stored corporate flag.
        assertFalse(app.secureUserInfoManager.isCorporateEnabled)
    }
}
