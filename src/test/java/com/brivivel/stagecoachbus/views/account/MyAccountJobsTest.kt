package com.brivivel.stagecoachbus.views.account

import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.core.model.preferences.CustomerAccountPrefs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.views.field.BaseFormEditField
import com.brivivel.stagecoachbus.views.home.TabActivity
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
import java.util.Base64
import java.util.UUID

/**
 * My account (jobs 8 to 16) for a signed-in customer, from the launcher through the drawer's
 * "My account" and the account screens, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountJobsTest {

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

    private val customer get() = server.state.customers[customerUuid]!!

    @Test
    fun myAccountShowsTheCustomersDetails() {
        screens.find(customer.email)
        screens.find("Ann Lee")
        // A new account's address is not verified yet.
        screens.find("Your email address is not verified")
    }

    @Test
    fun editingPersonalDetailsRefusesAnEmptyNameThenStoresTheChangedOnes() {
        screens.tap("Edit personal details")
        screens.waitFor("the details shown") { screens.shows("Ann") }
        screens.type("First name", "")
        screens.tap("Save changes")
        screens.find(app.getString(R.string.message_first_name_required))

        screens.type("First name", "Anna")
        screens.type("Mobile number", "07700900123")
        screens.find(R.id.titleSpinner).findViewById<Spinner>(R.id.spinner).setSelection(4)
        screens.tap("University (students)")
        screens.type("Search", "brookes")
        screens.tap("Oxford Brookes University")
        screens.tap("Save changes")

        screens.waitFor("back on My account") { screens.shows("Anna Lee") }
        assertEquals(listOf("Anna", "Lee", "07700900123", "Ms"), listOf(customer.firstName, customer.lastName, customer.mobileNumber, customer.title))
        assertEquals("Oxford Brookes University", customer.student!!["university"])

        // Opened again, the form shows the saved title.
        screens.device.click(app, "Edit personal details")
        assertEquals("Ms", awaitValue { screens.device.find<View>(R.id.titleSpinner).findViewById<Spinner>(R.id.spinner).selectedItem.takeIf { it != "Title" } })
    }

    @Test
    fun changingThePasswordRefusesAWrongCurrentOneThenSaves() {
        screens.tap("Change password")
        screens.type(R.id.current_password_field, "not-my-pass")
        screens.type(R.id.new_password_field, "new-secret-2")
        screens.tap("Save")
        screens.waitFor("the current password refused") { (screens.find(R.id.current_password_field) as BaseFormEditField).hasError() }
        assertEquals("secret-pass-1", customer.password)

        screens.type(R.id.current_password_field, "secret-pass-1")
        screens.tap("Save")

        screens.find("Your password has been saved")
        assertEquals("new-secret-2", customer.password)
    }

    @Test
    fun anAddressFoundByPostcodeIsAddedThenDeleted() {
        screens.tap("Add address")
        screens.type(R.id.firstNameInputView, "Ann")
        screens.type(R.id.lastNameInputView, "Lee")
        screens.type(R.id.postCodeInputView, "ZZ99 9ZZ")
        screens.tap("Find address")
        screens.find("No addresses found")
        screens.device.top!!.onBackPressed()
        screens.device.settle(app)

        screens.type(R.id.postCodeInputView, "OX1 2DH")
        screens.tap("Find address")
        assertFalse(screens.shows("No addresses found"))
        screens.tap(screens.findStartingWith("4 Gloucester Green"))
        screens.tap("Continue")

        val stored = screens.poll { customer.addresses.singleOrNull() }!!
        assertEquals("4 Gloucester Green", stored["line1"]!!.jsonPrimitive.content)
        screens.find("Edit personal details")
        screens.tap(screens.findStartingWith("4 Gloucester Green"))
        screens.tap(app.getString(R.string.alert_button_delete))
        screens.tap("Delete")
        screens.waitFor("the address deleted") { customer.addresses.isEmpty() }
    }

    @Test
    fun theVerificationEmailIsSentAgainFromMyAccount() {
        val sentBefore = server.state.outbox.count { it.to == customer.email }

        screens.tap("Your email address is not verified")

        screens.find("Verification email sent")
        assertFalse(screens.shows("Your email address is not verified"))
        assertEquals(sentBefore + 1, server.state.outbox.count { it.to == customer.email })
        val link = server.state.outbox.last { it.to == customer.email }.link!!
        OkHttpClient().newCall(Request.Builder().url(app.getString(R.string.sc_root) + link.removePrefix("/")).build()).execute().close()
        assertTrue(customer.emailVerified)
    }

    @Test
    fun closingTheAccountRemovesItAndSignsOut() {
        screens.tap("Close account")
        screens.tap("Close account")
        screens.tap("Choose a reason")
        screens.tap(app.resources.getStringArray(R.array.account_closure_reasons).first())
        screens.tap("Close account")

        screens.find("Account closed")
        screens.tap(app.getString(R.string.ok_uppercase))
        screens.waitFor("back on the tab shell") { screens.device.top is TabActivity }
        assertFalse(server.state.customers.containsKey(customerUuid))
        assertFalse(app.secureUserInfoManager.isLoggedIn)
    }

    @Test
    fun aWrongDeviceClockAsksForTheDateSettingsWithoutARetry() {
        // The phone's clock is an hour behind the server's when the app is opened again.
        CustomerAccountPrefs(app).serverTime().put(System.currentTimeMillis() + 3_600_000)
        CustomerAccountPrefs(app).elapsedRealtimeTimestamp().put(SystemClock.elapsedRealtime() - 1)
        screens.device.closeAll()
        screens.device.open(app, TabActivity.createIntent(app))

        assertFalse(screens.device.describe(), screens.device.describe().contains("Try again"))
        screens.device.click(app, "Settings")
        assertEquals(Settings.ACTION_DATE_SETTINGS, screens.device.otherApps.last().action)
    }

    /** What linking PayPal at an earlier checkout left on the server: the account in the customer's PayPal vault. */
    private fun payPalLinkedEarlier(email: String) {
        PaymentStandIns.approvePayments = true
        val body = """{"StorePaymentMethodInVaultRequest":{"customerUuid":"$customerUuid","paymentMethodType":"PAYPAL",
            "paymentMethodNonce":"paypal-nonce","emailAddress":"$email"}}"""
        OkHttpClient().newCall(
            Request.Builder().url(app.getString(R.string.braintree_gateway_path) + "storePaymentMethodInVault")
                .header("Authorization", "Bearer ${app.secureUserInfoManager.accessToken}")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        PaymentStandIns.approvePayments = false
    }

    /** What buying a ticket earlier left on the server: the customer's order, paid with Google Pay or as [type] says. */
    private fun boughtEarlier(area: String, product: String, type: String = "nonceDigitalPayment", method: String = """{"encryptedPaymentData":"google-pay-token"}""") {
        val client = OkHttpClient()
        fun post(url: String, body: String) = client.newCall(
            Request.Builder().url(url).header("Authorization", "Bearer ${app.secureUserInfoManager.accessToken}")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
        val basket = app.getString(R.string.sc_mobile_basket_path)
        val ticketUuid = UUID.nameUUIDFromBytes("$area/$product/ADULT".toByteArray())
        val basketUuid = post(basket + "addTicketsToMobileBasket-json",
            """{"Request":{"customerUuid":"$customerUuid","tickets":{"ticketUuid":["$ticketUuid"]}}}""")["basketUuid"]!!.jsonPrimitive.content
        val reference = post(basket + "getMobileBasket-json", """{"Request":{"customerUuid":"$customerUuid","basketUuid":"$basketUuid"}}""")
            .getValue("basket").jsonObject["merchantReference"]!!.jsonPrimitive.content
        PaymentStandIns.approvePayments = true
        post(app.getString(R.string.ws_root) + "takePayment-json", """{"Request":{"customerUuid":"$customerUuid","basketUuid":"$basketUuid",
            "merchantReference":"$reference","cardholderName":"Ann Lee","paymentType":"$type","paymentMethod":$method}}""")
        PaymentStandIns.approvePayments = false
    }

    /** Taps the remove button of the saved payment method row that shows [text], and confirms. */
    private fun removePaymentMethod(text: String) {
        var row = screens.find(text)
        while (row.findViewById<View>(R.id.closeButton) == null) row = row.parent as View
        screens.tap(row.findViewById<View>(R.id.closeButton))
        screens.tap(app.getString(R.string.alert_action_OK))
        screens.waitFor("$text removed") { !screens.shows(text) }
    }

    @Test
    fun paymentSettingsListTheSavedCardPayPalAndGooglePayAndRemoveThem() {
        val card = """{"data":{"type":"001","number":"411111XXXXXX1111","expirationMonth":"12","expirationYear":"2030"}}"""
        val flexToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(card.toByteArray()) + ".c2ln"
        boughtEarlier("OXC", "OXC-DAY", "newPayment", """{"flexTransientToken":"$flexToken","cardinalSessionId":"cardinal-1","saveCard":true}""")
        payPalLinkedEarlier("ann.paypal@example.com")
        // Google Pay chosen at an earlier checkout.
        app.secureUserInfoManager.isGooglePayActivated = true

        screens.tap("Payment settings")
        screens.find("411111XXXXXX1111")
        screens.find("ann.paypal@example.com")
        removePaymentMethod("411111XXXXXX1111")
        removePaymentMethod(app.getString(R.string.payment_google_pay))

        assertFalse(app.secureUserInfoManager.isGooglePayActivated)
        screens.find("ann.paypal@example.com")
    }

    /** Enters the scheme id on the scheme screen of My account and submits it. */
    private fun submitSchemeId(schemeId: String) {
        screens.tap("Employer travel scheme")
        screens.type(R.id.firstField, schemeId)
        screens.tap("Submit")
    }

    @Test
    fun aSchemeIsJoinedWithTheEmailedCodeAfterAWrongOne() {
        submitSchemeId("CITYSTAFF")
        // The scheme screen has its title and labels its two fields.
        assertEquals("Employer travel scheme", screens.device.find<TextView>(R.id.enrollmentTitleText).text.toString())
        assertEquals(listOf("Scheme ID", "Verification code"),
            listOf(R.id.firstField, R.id.secondField).map { screens.device.find<View>(it).findViewById<TextView>(R.id.title).text.toString() })
        screens.find(app.getString(R.string.corporate_enrollment_activiation_code_sent, "City Council Staff Travel"))
        val code = server.state.outbox.last { it.to == customer.email && it.code != null }.code!!

        screens.type(R.id.secondField, if (code == "000000") "111111" else "000000")
        screens.tap("Verify")
        screens.find(app.getString(R.string.important_dates_no_results))
        assertNull(customer.corporateCompany)

        screens.type(R.id.secondField, code)
        screens.tap("Verify")
        screens.find(app.getString(R.string.corporate_enrollment_dialog_title, "City Council Staff Travel"))
        assertEquals("City Council Staff Travel", customer.corporateCompany)
    }

    @Test
    fun aSchemeTheEmailAddressCannotJoinIsRefused() {
        // SCIPARK takes only addresses of its own e-mail domain.
        submitSchemeId("SCIPARK")

        screens.find(app.getString(R.string.corporate_enrollment_required_this_field_is_required))
        assertTrue(server.state.outbox.none { it.code != null })
        assertNull(customer.corporateCompany)
    }

    @Test
    fun leavingASchemeEndsTheMembership() {
        submitSchemeId("CITYSTAFF")
        screens.type(R.id.secondField, server.state.outbox.last { it.to == customer.email && it.code != null }.code!!)
        screens.tap("Verify")
        screens.tap(app.getString(R.string.corporate_enrollment_dialog_action_button_ok))
        screens.device.top!!.onBackPressed()
        screens.device.settle(app)
        screens.tap("Employer travel scheme")
        screens.tap("Leave scheme")
        screens.tap(app.getString(R.string.corporate_enrollment_confirmation_action_leave))

        screens.waitFor("the scheme left") { customer.corporateCompany == null }
        assertEquals(app.getString(R.string.corporate_enrollment_leave_scheme_success_text), screens.toast())
        assertFalse(app.secureUserInfoManager.isCorporateEnabled)
    }
}
