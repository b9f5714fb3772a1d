package com.brivivel.stagecoachbus.views.account

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.brivivel.core.model.preferences.CustomerAccountPrefs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stubs.server.ReplacementServer
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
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
    private val screens = Screens(app)

    @get:Rule
    val served = ServedDevice(app, server) { screens.device }

    /** From the launcher to the sign-in screen: drawer, "Log in or sign up", then its link to log in. */
    private fun openLogin() {
        screens.launchToDrawer()
        screens.tap("Log in or sign up")
        screens.tap("Already have an account? Log in")
    }

    private fun logIn(email: String, password: String) {
        screens.type("Email", email)
        screens.type("Password", password)
        screens.tap("Log in")
    }

    /** Back on the tab shell with the customer signed in, as its drawer shows. */
    private fun awaitSignedIn(): String {
        screens.waitFor("back on the tab shell") { screens.device.top is TabActivity }
        screens.tap("Menu")
        screens.find("My account")
        return app.secureUserInfoManager.customerUUID
    }

    /** A JWT naming the account, as a provider's token does. */
    private fun token(subject: String, email: String, name: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return part("""{"alg":"RS256"}""") + "." + part("""{"sub":"$subject","email":"$email","email_verified":true,"name":"$name"}""") + ".c2ln"
    }

    /** Taps "Continue with …", confirms, and answers the provider's screen the app opens with [answer]. */
    private fun signInWith(provider: String, answer: (Intent) -> Intent) {
        screens.tap("Continue with $provider")
        val providerScreen = screens.tapAndTakeStarted("Continue")
        shadowOf(screens.device.top as Activity).receiveResult(providerScreen, Activity.RESULT_OK, answer(providerScreen))
        screens.device.settle(app)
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
        screens.find(app.getString(R.string.error_disabled))
        assertFalse(app.secureUserInfoManager.isLoggedIn)

        logIn("ann.lee@example.com", "secret-pass-1")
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
        screens.tap("My account")
        screens.tap("Fingerprint sign-in")
        // The switch stores the setting on a background thread; the sign-in screen reads it.
        screens.waitFor("fingerprint sign-in stored") { CustomerAccountPrefs(app).fingerprintScannerEnabled().get() }
        screens.device.top!!.onBackPressed()
        screens.device.settle(app)
        screens.tap("Menu")
        screens.tap("Log out")
        screens.tap("Log out")
        assertFalse(app.secureUserInfoManager.isLoggedIn)
        assertNull(app.secureUserInfoManager.customerUUID)
        assertTrue(server.state.customers.containsKey(customer.uuid))

        // The sign-in screen asks for a finger at once; the sensor accepts it.
        screens.tap("Menu")
        screens.tap("Log in or sign up")
        screens.tap("Already have an account? Log in")
        screens.waitFor("asked for a finger") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        assertEquals(customer.uuid, awaitSignedIn())
    }

    @Test
    fun googleSignsInItsAccountButNotOneRegisteredWithAPassword() {
        server.state.register("gil.ash@example.com", "secret-pass-4")
        val customer = server.state.register("dee.fox@example.com", null).apply { firebaseId = "google-dee" }
        openLogin()

        signInWith("Google", googleAccount("google-gil", "gil.ash@example.com", "Gil Ash"))
        screens.find(app.getString(R.string.existing_account_error_title))
        assertFalse(app.secureUserInfoManager.isLoggedIn)
        screens.tap(app.getString(R.string.login_error_registered))

        signInWith("Google", googleAccount("google-dee", "dee.fox@example.com", "Dee Fox"))
        assertEquals(customer.uuid, awaitSignedIn())
    }

    @Test
    fun aFirstGoogleSignInCreatesTheAccountWithTheGoogleName() {
        openLogin()

        signInWith("Google", googleAccount("google-eve", "eve.hart@example.com", "Eve Hart"))
        screens.tap("Create account")

        val uuid = awaitSignedIn()
        val customer = server.state.customerByEmail("eve.hart@example.com")!!
        assertEquals(customer.uuid, uuid)
        assertEquals(listOf("google-eve", "Eve", "Hart"), listOf(customer.firebaseId, customer.firstName, customer.lastName))
    }

    @Test
    fun aFirstFacebookSignInCreatesTheAccountWithTheFacebookName() {
        openLogin()

        signInWith("Facebook", facebookAccount("facebook-kim", "kim.lane@example.com", "Kim Lane"))
        screens.tap("Create account")

        val uuid = awaitSignedIn()
        val customer = server.state.customerByEmail("kim.lane@example.com")!!
        assertEquals(customer.uuid, uuid)
        assertEquals(listOf("facebook-kim", "Kim", "Lane"), listOf(customer.firebaseId, customer.firstName, customer.lastName))
    }

    @Test
    fun registeringRefusesBadInputAndATakenEmailThenCreatesTheAccount() {
        server.state.register("gus.hay@example.com", "secret-pass-6")
        screens.launchToDrawer()
        screens.tap("Log in or sign up")
        screens.type("First name", "Fay")
        screens.type("Last name", "Gill")
        screens.type("Email", "fay.gill-at-example.com")
        screens.type("Password", "short")
        screens.tap("Register")
        screens.find(app.getString(R.string.error_email))
        screens.find(app.getString(R.string.error_new_password))

        screens.type("Email", "gus.hay@example.com")
        screens.type("Password", "secret-pass-5")
        screens.tap("Register")
        screens.tap("Confirm")
        screens.find("This email address is already registered")
        screens.tap("Close")
        assertEquals("secret-pass-6", server.state.customerByEmail("gus.hay@example.com")!!.password)

        screens.type("Email", "fay.gill@example.com")
        screens.type("Password", "secret-pass-5")
        screens.tap("Register")
        screens.tap("Confirm")

        val uuid = awaitSignedIn()
        val customer = server.state.customerByEmail("fay.gill@example.com")!!
        assertEquals(customer.uuid, uuid)
        assertEquals(listOf("Fay", "Gill", "secret-pass-5"), listOf(customer.firstName, customer.lastName, customer.password))
    }

    @Test
    fun aForgottenPasswordIsResetByEmail() {
        server.state.register("hal.ives@example.com", "secret-pass-8")
        openLogin()

        screens.tap("Forgot password?")
        screens.type("Email", "hal.ives@example.com")
        screens.tap("Reset password")

        screens.find("We have sent you an email to reset your password")
        assertEquals(listOf("hal.ives@example.com"), server.state.outbox.map { it.to })
    }
}
