package com.brivivel.stagecoachbus.views.account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.model.tickets.university.University
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.account.closure.CloseAccountFragment
import com.brivivel.stagecoachbus.views.account.closure.CloseAccountPresenter
import com.brivivel.stagecoachbus.views.account.closure.CloseAccountView
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentFragment
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentPresenter
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentView
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentWelcomeFragment
import com.brivivel.stagecoachbus.views.account.infoscreens.DeleteAddressOverlayFragment
import com.brivivel.stagecoachbus.views.account.educationalestablishment.UniversitySearchPresenter
import com.brivivel.stagecoachbus.views.account.educationalestablishment.UniversitySearchView
import com.brivivel.stagecoachbus.views.contactless.journeys.cards.ValuePickerDialogFragment
import com.brivivel.stagecoachbus.views.field.BaseFormEditField
import com.brivivel.stagecoachbus.views.menu.MenuActivity
import com.brivivel.stagecoachbus.views.menu.MenuActivityArgs
import com.brivivel.stagecoachbus.views.purchase.PurchaseHistoryFragment
import com.brivivel.stubs.server.PaymentStandIns
import com.brivivel.stubs.server.ReplacementServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * My account (jobs 8 to 15) through MenuActivity and the account screens, presenters and use cases
 * as the app creates them, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountJobsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private lateinit var customerUuid: String

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_account_path)))
        customerUuid = registerCustomer(app)
    }

    @After
    fun tearDown() {
        PaymentStandIns.approvePayments = false
        server.stop()
    }

    private val customer get() = server.state.customers[customerUuid]!!

    /** Opens MenuActivity at a destination, as the drawer and the account screens do. */
    private fun openMenu(destination: MenuActivity.MenuDestination): MenuActivity {
        val args = MenuActivityArgs.Builder(destination).build().toBundle()
        return Robolectric.buildActivity(MenuActivity::class.java, Intent(app, MenuActivity::class.java).putExtras(args)).setup().get()
    }

    /** The screen of the menu graph showing now, once it is resumed. */
    private inline fun <reified F : Fragment> MenuActivity.shown(): F = awaitValue {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }
    }

    private fun Fragment.field(id: Int): BaseFormEditField = requireView().findViewById(id)

    private fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun myAccountShowsTheCustomersDetails() {
        val screen = openMenu(MenuActivity.MenuDestination.MY_ACCOUNT).shown<MyAccountFragment>()

        awaitValue { screen.text(R.id.emailText).takeIf { it.isNotEmpty() } }
        assertEquals("Ann Lee", screen.text(R.id.nameText))
        assertEquals(customer.email, screen.text(R.id.emailText))
        // A new account's address is not verified yet, so the panel asking to verify it shows.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.emailNotVerifiedPanel).visibility)
    }

    @Test
    fun editingPersonalDetailsStoresTheChangedOnes() {
        val activity = openMenu(MenuActivity.MenuDestination.MY_ACCOUNT_EDIT)
        val screen = activity.shown<EditMyAccountFragment>()
        awaitValue { screen.field(R.id.firstNameField).text.takeIf { it.isNotEmpty() } }

        screen.field(R.id.firstNameField).setText("Anna")
        screen.field(R.id.mobileField).setText("07700900123")
        screen.click(R.id.saveChangesButton)

        awaitValue { activity.isFinishing.takeIf { it } }
        assertEquals("Anna", customer.firstName)
        assertEquals("Lee", customer.lastName)
        assertEquals("07700900123", customer.mobileNumber)
    }

    @Test
    fun theUniversitySearchFiltersTheServersUniversities() {
        val recorder = ViewRecorder()
        val presenter = UniversitySearchPresenter(app)
        presenter.bindView(recorder.view<UniversitySearchView>(), null)
        presenter.getUniversities()
        awaitValue { recorder.last("setUpSearchList") }

        presenter.filterUniversities("brookes")

        @Suppress("UNCHECKED_CAST")
        val shown = recorder.last("setUpSearchList")!!.first() as List<University>
        assertEquals(listOf("Oxford Brookes University", "Other"), shown.map { it.name })
    }

    @Test
    fun changingThePasswordVerifiesTheCurrentOneFirst() {
        // Signing in keeps the password on the device, as LoginPresenter does.
        app.secureUserInfoManager.password = "secret-pass-1"
        val activity = openMenu(MenuActivity.MenuDestination.MY_ACCOUNT)
        activity.shown<MyAccountFragment>().click(R.id.changePassword)
        val screen = activity.shown<ChangePasswordFragment>()

        screen.field(R.id.current_password_field).setText("secret-pass-1")
        screen.field(R.id.new_password_field).setText("new-secret-2")
        screen.click(R.id.save_button)

        awaitValue { screen.requireView().findViewById<View>(R.id.password_saved_layout).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("new-secret-2", customer.password)
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndNothingIsStored() {
        app.secureUserInfoManager.password = "secret-pass-1"
        val activity = openMenu(MenuActivity.MenuDestination.MY_ACCOUNT)
        activity.shown<MyAccountFragment>().click(R.id.changePassword)
        val screen = activity.shown<ChangePasswordFragment>()

        screen.field(R.id.current_password_field).setText("not-my-pass")
        screen.field(R.id.new_password_field).setText("new-secret-2")
        screen.click(R.id.save_button)

        assertTrue(screen.field(R.id.current_password_field).hasError())
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.password_saved_layout).visibility)
        assertEquals("secret-pass-1", customer.password)
    }

    @Test
    fun aPostcodeWithNoAddressesShowsNoResults() {
        val recorder = ViewRecorder()
        val presenter = MyAccountFindAddressPresenter(app)
        presenter.bindView(recorder.view<MyAccountFindAddressView>(), null)

        presenter.searchAddressesByPostCode("ZZ99 9ZZ", null)

        awaitValue { recorder.last("showNoResults") }
        assertNull(recorder.last("showAddresses"))
    }

    @Test
    fun anAddressFoundByPostcodeIsAddedThenDeleted() {
        val activity = openMenu(MenuActivity.MenuDestination.MY_ACCOUNT_ADDRESS)
        val form = activity.shown<MyAccountAddAddressesFragment>()
        form.field(R.id.firstNameInputView).setText("Ann")
        form.field(R.id.lastNameInputView).setText("Lee")
        form.field(R.id.postCodeInputView).setText("OX1 2DH")
        form.click(R.id.lookupButton)

        val finder = activity.shown<MyAccountFindAddressFragment>()
        val found = awaitValue { finder.requireView().findViewById<ViewGroup>(R.id.content).takeIf { it.childCount == 3 } }
        found.getChildAt(1).performClick()
        awaitValue { form.field(R.id.line1).text.takeIf { it.isNotEmpty() } }
        form.click(R.id.continueButton)

        val stored = awaitValue { customer.addresses.singleOrNull() }
        assertEquals("4 Gloucester Green", stored["line1"]!!.jsonPrimitive.content)
        assertEquals("OX12DH", stored["postCode"]!!.jsonPrimitive.content)

        val account = openMenu(MenuActivity.MenuDestination.MY_ACCOUNT).shown<MyAccountFragment>()
        val rows = awaitValue { account.requireView().findViewById<ViewGroup>(R.id.addressesContainer).takeIf { it.childCount == 1 } }
        rows.getChildAt(0).performClick()
        // The address's actions: delete, edit, make default.
        val actions = ShadowDialog.getLatestDialog().findViewById<ListView>(android.R.id.list)
            ?: (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        actions.performItemClick(null, 0, 0)
        val overlay = (account.requireActivity() as MenuActivity).shown<DeleteAddressOverlayFragment>()
        overlay.click(R.id.deleteButton)

        awaitValue { customer.addresses.isEmpty().takeIf { it } }
        awaitValue { rows.takeIf { it.childCount == 0 } }
    }

    @Test
    fun theVerificationEmailIsSentAgainFromMyAccount() {
        val screen = openMenu(MenuActivity.MenuDestination.MY_ACCOUNT).shown<MyAccountFragment>()
        val panel = awaitValue { screen.requireView().findViewById<View>(R.id.emailNotVerifiedPanel).takeIf { it.visibility == View.VISIBLE } }
        val sentBefore = server.state.outbox.count { it.to == customer.email }

        panel.performClick()

        awaitValue { panel.takeIf { it.visibility == View.GONE } }
        assertEquals(sentBefore + 1, server.state.outbox.count { it.to == customer.email })
        val link = server.state.outbox.last { it.to == customer.email }.link!!
        OkHttpClient().newCall(Request.Builder().url(app.getString(R.string.sc_root) + link.removePrefix("/")).build()).execute().close()
        assertTrue(customer.emailVerified)
    }

    /** A dialog a screen shows over itself, once it is resumed. */
    private inline fun <reified F : Fragment> Fragment.dialog(): F = awaitValue {
        childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }
    }

    @Test
    fun closingTheAccountFromMyAccountRemovesItAndSignsOut() {
        val activity = openMenu(MenuActivity.MenuDestination.MY_ACCOUNT)
        val account = activity.shown<MyAccountFragment>()
        account.click(R.id.closeAccount)
        account.dialog<AccountClosureConfirmationAdvisoryFragment>().click(R.id.secondButton)
        val screen = activity.shown<CloseAccountFragment>()

        screen.click(R.id.sixthText)
        val reasons = awaitValue {
            screen.dialog<ValuePickerDialogFragment>().requireView().findViewById<RecyclerView>(R.id.rvValues).takeIf { it.childCount > 0 }
        }
        reasons.getChildAt(0).performClick()
        awaitValue { screen.requireView().findViewById<View>(R.id.closeAccountButton).takeIf { it.isEnabled } }.performClick()

        awaitValue { server.state.customers.containsKey(customerUuid).takeIf { !it } }
        awaitValue { app.secureUserInfoManager.isLoggedIn.takeIf { !it } }
    }

    @Test
    fun joiningACorporateSchemeFromMyAccountWithTheEmailedCode() {
        val activity = openMenu(MenuActivity.MenuDestination.MY_ACCOUNT)
        activity.shown<MyAccountFragment>().click(R.id.schemeButton)
        val screen = activity.shown<CorporateEnrollmentFragment>()
        // The form takes input once the presenter has found the customer in no scheme.
        awaitValue { screen.requireView().findViewById<View>(R.id.secondButton).takeIf { it.hasOnClickListeners() } }

        screen.field(R.id.firstField).setText("CITYSTAFF")
        screen.click(R.id.secondButton)
        val code = awaitValue { server.state.outbox.lastOrNull { it.to == customer.email && it.code != null }?.code }
        screen.field(R.id.secondField).setText(code)
        // Submit takes the code once the screen has the server's answer to the scheme id.
        awaitValue { screen.requireView().findViewById<View>(R.id.fourthButton).takeIf { it.isEnabled } }.performClick()

        activity.shown<CorporateEnrollmentWelcomeFragment>()
        assertEquals("City Council Staff Travel", customer.corporateCompany)
    }

    @Test
    fun leavingACorporateSchemeEndsTheMembership() {
        customer.corporateCompany = "City Council Staff Travel"
        val recorder = ViewRecorder()
        val presenter = CorporateEnrollmentPresenter(app)
        presenter.bindView(recorder.view<CorporateEnrollmentView>(), null)
        assertEquals("City Council Staff Travel", awaitValue { recorder.last("showCorporateMembership") }.first())

        presenter.leaveScheme()

        awaitValue { recorder.last("showLeaveSchemeSuccess") }
        assertNull(customer.corporateCompany)
        assertFalse(app.secureUserInfoManager.isCorporateEnabled)
    }

    @Test
    fun aWrongVerificationCodeDoesNotJoinTheScheme() {
        val recorder = ViewRecorder()
        val presenter = CorporateEnrollmentPresenter(app)
        presenter.bindView(recorder.view<CorporateEnrollmentView>(), null)
        presenter.submitSchemeId("CITYSTAFF")
        awaitValue { recorder.last("showSchemeIdAccepted") }
        val code = server.state.outbox.last { it.to == customer.email }.code!!

        presenter.submitVerificationCode("CITYSTAFF", if (code == "000000") "111111" else "000000")

        awaitValue { recorder.last("showVerificationCodeInvalidError") }
        assertNull(customer.corporateCompany)
    }

    @Test
    fun aSchemeTheEmailAddressCannotJoinIsRefused() {
        val recorder = ViewRecorder()
        val presenter = CorporateEnrollmentPresenter(app)
        presenter.bindView(recorder.view<CorporateEnrollmentView>(), null)

        // SCIPARK takes only addresses of its own e-mail domain.
        presenter.submitSchemeId("SCIPARK")

        awaitValue { recorder.last("showSchemeIdCannotJoinError") }
        assertEquals(listOf(false), recorder.last("setVerificationCodeFieldsEnabled"))
        assertTrue(server.state.outbox.none { it.code != null })
    }

    @Test
    fun anOverLongClosureExplanationKeepsTheAccountOpen() {
        val recorder = ViewRecorder()
        val presenter = CloseAccountPresenter(app)
        presenter.bindView(recorder.view<CloseAccountView>(), null)
        val other = app.getString(R.string.account_closure_other)
        presenter.selectReason(other)
        presenter.updateAdditionalInfo("x".repeat(501))

        presenter.submitClosure(other, "x".repeat(501))

        assertEquals(listOf(true), awaitValue { recorder.last("setAccountClosedMessageVisible")?.takeIf { it == listOf(true) } })
        assertTrue(server.state.customers.containsKey(customerUuid))
        assertTrue(app.secureUserInfoManager.isLoggedIn)
    }

    /** What buying a ticket on the customer's account leaves on the server: its order (a Google Pay payment). */
    private fun buyTicket(area: String, product: String) {
        val client = OkHttpClient()
        val token = app.secureUserInfoManager.accessToken
        fun post(url: String, body: String) = client.newCall(
            Request.Builder().url(url).header("Authorization", "Bearer $token")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }

        val ticketUuid = UUID.nameUUIDFromBytes("$area/$product/ADULT".toByteArray())
        val basket = app.getString(R.string.sc_mobile_basket_path)
        val basketUuid = post(basket + "addTicketsToMobileBasket-json",
            """{"AddTicketsToMobileBasketRequest":{"customerUuid":"$customerUuid","tickets":{"ticketUuid":["$ticketUuid"]}}}""")["basketUuid"]!!.jsonPrimitive.content
        val reference = post(basket + "getMobileBasket-json",
            """{"GetMobileBasketRequest":{"customerUuid":"$customerUuid","basketUuid":"$basketUuid"}}""")
            .getValue("basket").jsonObject["merchantReference"]!!.jsonPrimitive.content
        PaymentStandIns.approvePayments = true
        val paid = post(app.getString(R.string.ws_root) + "takePayment-json",
            """{"TakePaymentRequest":{"customerUuid":"$customerUuid","basketUuid":"$basketUuid","merchantReference":"$reference",
               "paymentType":"nonceDigitalPayment","paymentMethod":{"encryptedPaymentData":"google-pay-token"}}}""")
        PaymentStandIns.approvePayments = false
        assertEquals("SUCCESS", paid["status"]!!.jsonPrimitive.content)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun purchaseHistoryListsTheCustomersOrders() {
        buyTicket("OXC", "OXC-DAY")

        val screen = openMenu(MenuActivity.MenuDestination.PURCHASE_HISTORY).shown<PurchaseHistoryFragment>()

        val list = awaitValue { screen.requireView().findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount > 0 } }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(list.getChildAt(0)).contains("Oxford city dayrider"))
    }
}
