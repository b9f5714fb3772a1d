package com.brivivel.stagecoachbus.views.account

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.core.model.preferences.CustomerAccountPrefs
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.launchToDrawer
import com.brivivel.stagecoachbus.touch
import com.brivivel.stagecoachbus.views.account.forgotpassword.ForgotPasswordFragment
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stubs.server.ReplacementServer
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Signing in (email and password, fingerprint, Google, Facebook), creating an account from a social
 * sign-in, registering, resetting a forgotten password and signing out, from the
 * launcher through the drawer and the sign-in screens, against the replacement server. Google's
 * account chooser, Facebook's login and the fingerprint sensor are the device's part: the test
 * answers them.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val device = DeviceHost()

    @get:Rule
    val served = ServedDevice(app, server) { device }

    /** From the launcher to the sign-in screen: drawer, "Log in or sign up", then its link to log in. */
    private fun openLogin() {
        launchToDrawer(app, device)
        device.click(app, "Log in or sign up")
        device.click(app, "Already have an account? Log in")
    }

    private fun logIn(email: String, password: String) {
        device.type(R.id.g, email)
        device.type(R.id.m, password)
        device.click(app, "Log in")
    }

    /** Back on the tab shell with the customer signed in, as its drawer shows. */
    private fun awaitSignedIn(): String {
        // The sign-in screen shows its message for two seconds, then closes.
        device.settle(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        device.settle(app)
        assertTrue(device.describe(), device.top is TabActivity)
        device.click(app, "Menu")
        device.find("My account")
        return app.secureUserInfoManager.customerUUID
    }

    /** A JWT naming the account, as a provider's token does. */
    private fun token(subject: String, email: String, name: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return part("""{"alg":"RS256"}""") + "." + part("""{"sub":"$subject","email":"$email","email_verified":true,"name":"$name"}""") + ".c2ln"
    }

    /** Taps "Continue with …", confirms, and answers the provider's screen the app opens with [answer]. */
    private fun signInWith(provider: String, answer: (Intent) -> Intent) {
        device.click(app, "Continue with $provider")
        val providerScreen = tapAndTakeStarted("Continue")
        shadowOf(device.top as Activity).receiveResult(providerScreen, Activity.RESULT_OK, answer(providerScreen))
        device.settle(app)
    }

    /** Taps [text] and takes the screen of another app it opens (a provider's sign-in), whose part the test plays. */
    private fun tapAndTakeStarted(text: String): Intent {
        val activity = device.top!!
        device.find(text).performClick()
        // Robolectric logs a start for a result twice; both are taken, so the device starts neither.
        return awaitValue { shadowOf(activity).nextStartedActivityForResult?.also { shadowOf(app).nextStartedActivity }?.intent }
    }

    /** The Google account chooser's answer: the account picked, with its ID token. */
    private fun googleAccount(subject: String, email: String, name: String): (Intent) -> Intent = {
        val account = GoogleSignInAccount.zaa(subject, token(subject, email, name), email, name, null, null, null, 0L, subject, HashSet<Scope>())
        Intent().putExtra("googleSignInAccount", account)
    }

    /** Facebook's answer to the login the app asked for: an access token for the account. */
    private fun facebookAccount(subject: String, email: String, name: String): (Intent) -> Intent = { login ->
        val request = login.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val accessToken = AccessToken(
            token(subject, email, name), request.applicationId, subject, request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null
        )
        Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken))
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        val customer = server.state.register("ann.lee@example.com", "secret-pass-1")
        openLogin()

        logIn("ann.lee@example.com", "wrong-pass-1")
        // Under the fields, a message says what is wrong.
        assertEquals("The email address or password is not correct.", device.find<TextView>(R.id.k).text.toString())
        assertFalse(app.secureUserInfoManager.isLoggedIn)

        logIn("ann.lee@example.com", "secret-pass-1")
        assertEquals(customer.uuid, awaitSignedIn())
    }

    @Test
    fun theSignInScreenStillSignsInAfterAVisitToForgotPassword() {
        val customer = server.state.register("ivy.moss@example.com", "secret-pass-9")
        openLogin()
        // Forgot password, then back: the sign-in screen's view is made anew.
        device.click(app, "Forgot password?")
        device.touch(app, device.find(R.id.btnBack))

        logIn("ivy.moss@example.com", "secret-pass-9")
        assertEquals(customer.uuid, awaitSignedIn())
    }

    @Test
    fun aFingerprintSignsInAgainWithTheLastUsedCredentials() {
        val customer = server.state.register("cat.day@example.com", "secret-pass-3")
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        openLogin()
        logIn("cat.day@example.com", "secret-pass-3")
        awaitSignedIn()
        // "Fingerprint sign-in" turned on in My account, then signed out from the drawer.
        device.click(app, "My account")
        device.click(app, "Fingerprint sign-in")
        // The switch stores the setting on a background thread; the sign-in screen reads it.
        awaitValue { CustomerAccountPrefs(app).fingerprintScannerEnabled().get().takeIf { it } }
        device.top!!.onBackPressed()
        device.settle(app)
        device.click(app, "Menu")
        device.click(app, "Log out")
        device.click(app, "Log out")
        assertFalse(app.secureUserInfoManager.isLoggedIn)
        assertNull(app.secureUserInfoManager.customerUUID)
        assertTrue(server.state.customers.containsKey(customer.uuid))

        // The sign-in screen asks for a finger at once; the sensor accepts it.
        device.click(app, "Menu")
        device.click(app, "Log in or sign up")
        device.click(app, "Already have an account? Log in")
        awaitValue { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        assertEquals(customer.uuid, awaitSignedIn())
    }

    @Test
    fun googleSignsInItsAccountButNotOneRegisteredWithAPassword() {
        server.state.register("gil.ash@example.com", "secret-pass-4")
        val customer = server.state.register("dee.fox@example.com", null).apply { firebaseId = "google-dee" }
        openLogin()

        signInWith("Google", googleAccount("google-gil", "gil.ash@example.com", "Gil Ash"))
        device.find(app.getString(R.string.existing_account_error_title))
        assertFalse(app.secureUserInfoManager.isLoggedIn)
        device.click(app, app.getString(R.string.login_error_registered))

        signInWith("Google", googleAccount("google-dee", "dee.fox@example.com", "Dee Fox"))
        assertEquals(customer.uuid, awaitSignedIn())
    }

    @Test
    fun aFirstGoogleSignInCreatesTheAccountWithTheGoogleName() {
        openLogin()

        signInWith("Google", googleAccount("google-eve", "eve.hart@example.com", "Eve Hart"))
        device.click(app, "Create account")

        val uuid = awaitSignedIn()
        val customer = server.state.customerByEmail("eve.hart@example.com")!!
        assertEquals(customer.uuid, uuid)
        assertEquals(listOf("google-eve", "Eve", "Hart"), listOf(customer.firebaseId, customer.firstName, customer.lastName))
    }

    @Test
    fun aFirstFacebookSignInCreatesTheAccountWithTheFacebookName() {
        openLogin()

        signInWith("Facebook", facebookAccount("facebook-kim", "kim.lane@example.com", "Kim Lane"))
        device.click(app, "Create account")

        val uuid = awaitSignedIn()
        val customer = server.state.customerByEmail("kim.lane@example.com")!!
        assertEquals(customer.uuid, uuid)
        assertEquals(listOf("facebook-kim", "Kim", "Lane"), listOf(customer.firebaseId, customer.firstName, customer.lastName))
    }

    @Test
    fun registeringRefusesBadInputAndATakenEmailThenCreatesTheAccount() {
        server.state.register("gus.hay@example.com", "secret-pass-6")
        launchToDrawer(app, device)
        device.click(app, "Log in or sign up")
        device.type(R.id.reFirstName, "Fay")
        device.type(R.id.reLastName, "Karagöz")
        device.type(R.id.reEmail, "fay.gill-at-example.com")
        device.type(R.id.rePassword, "short")
        device.click(app, "Register")
        device.find(app.getString(R.string.error_email))
        device.find(app.getString(R.string.error_new_password))
        // A last name the form refuses is named as the last name.
        device.find(app.getString(R.string.error_last_name))

        device.type(R.id.reLastName, "Gill")
        device.type(R.id.reEmail, "gus.hay@example.com")
        device.type(R.id.rePassword, "secret-pass-5")
        device.click(app, "Register")
        device.click(app, "Confirm")
        device.find("This email address is already registered")
        device.click(app, "Close")
        assertEquals("secret-pass-6", server.state.customerByEmail("gus.hay@example.com")!!.password)

        device.type(R.id.reEmail, "fay.gill@example.com")
        device.type(R.id.rePassword, "secret-pass-5")
        device.click(app, "Register")
        device.click(app, "Confirm")

        val uuid = awaitSignedIn()
        val customer = server.state.customerByEmail("fay.gill@example.com")!!
        assertEquals(customer.uuid, uuid)
        assertEquals(listOf("Fay", "Gill", "secret-pass-5"), listOf(customer.firstName, customer.lastName, customer.password))
    }

    @Test
    fun aForgottenPasswordIsResetByEmail() {
        server.state.register("hal.ives@example.com", "secret-pass-8")
        openLogin()

        device.click(app, "Forgot password?")
        // Its back control, touched, leads back to the sign-in screen.
        device.touch(app, device.find(R.id.btnBack))
        assertFalse(device.describe(), device.visibleFragments().any { it is ForgotPasswordFragment })
        device.click(app, "Forgot password?")
        device.type(R.id.fieldEmail, "hal.ives@example.com")
        device.click(app, "Reset password")

        device.find("We have sent you an email to reset your password")
        assertEquals(listOf("hal.ives@example.com"), server.state.outbox.map { it.to })
    }
}
