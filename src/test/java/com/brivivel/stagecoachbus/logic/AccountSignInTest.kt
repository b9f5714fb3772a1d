package com.brivivel.stagecoachbus.logic

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.brivivel.core.model.customer.CustomerDetails
import com.brivivel.core.model.secureapi.ErrorInfo
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.account.forgotpassword.ForgotPasswordContract
import com.brivivel.stagecoachbus.views.account.forgotpassword.ForgotPasswordPresenter
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.account.signin.LoginContract
import com.brivivel.stagecoachbus.views.account.signin.LoginFragment
import com.brivivel.stagecoachbus.views.account.signin.LoginPresenter
import com.brivivel.stagecoachbus.views.account.socialaccount.CreateSocialAccountPresenter
import com.brivivel.stagecoachbus.views.account.socialaccount.CreateSocialAccountView
import com.brivivel.stubs.server.ReplacementServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import io.reactivex.subjects.PublishSubject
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Signing in (email and password, fingerprint, Google), creating an account from a Google sign-in,
 * registering, resetting a forgotten password and signing out (jobs 1 to 7), through the sign-in
 * presenters and the account classes of the app's Dagger graph, against the replacement server.
 * The Google account chooser and the fingerprint sensor are the device's part: the test answers them.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    /** The sign-in screen's presenter, with the graph's account classes injected into it. */
    private lateinit var login: LoginPresenter
    private val loginView = ViewRecorder()

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_authentication_path)))
        login = LoginPresenter(app)
        login.bindView(loginView.view<LoginContract.LoginView>(), null)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun loginState(): LoginContract.LoginViewState = awaitValue { loginView.last("setViewState")?.first() as LoginContract.LoginViewState? }

    /** What the Google account chooser hands back: the account picked, with its ID token (a JWT naming it). */
    private fun googleAccount(subject: String, email: String, name: String): Intent {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val idToken = part("""{"alg":"RS256"}""") + "." +
            part("""{"sub":"$subject","email":"$email","email_verified":true,"name":"$name"}""") + ".c2ln"
        val account = GoogleSignInAccount.zaa(subject, idToken, email, name, null, null, null, 0L, subject, HashSet<Scope>())
        return Intent().putExtra("googleSignInAccount", account)
    }

    @Test
    fun signingInWithEmailAndPasswordStoresTheSession() {
        val customer = server.state.register("ann.lee@example.com", "secret-pass-1")

        login.performLogin("ann.lee@example.com", "secret-pass-1", null)

        assertEquals(LoginContract.LoginViewState.Success, loginState())
        assertTrue(app.secureUserInfoManager.isLoggedIn)
        assertEquals(customer.uuid, app.secureUserInfoManager.customerUUID)
    }

    @Test
    fun aWrongPasswordIsRefusedAsInvalidCredentials() {
        server.state.register("bob.ray@example.com", "secret-pass-2")

        login.performLogin("bob.ray@example.com", "wrong-pass", null)

        assertEquals(LoginContract.LoginViewState.Error.InvalidCredentials, loginState())
        assertFalse(app.secureUserInfoManager.isLoggedIn)
    }

    @Test
    fun aFingerprintSignsInAgainWithTheLastUsedCredentials() {
        val customer = server.state.register("cat.day@example.com", "secret-pass-3")
        login.performLogin("cat.day@example.com", "secret-pass-3", null)
        assertEquals(LoginContract.LoginViewState.Success, loginState())
        // Signing out once the account refresh that follows sign-in has ended (its last step stores the session key).
        awaitValue { app.secureUserInfoManager.qrCodeClientSessionKey }
        login.authenticationManager.logout()
        assertFalse(app.secureUserInfoManager.isLoggedIn)

        // The graph's fingerprint manager, as the sign-in screen gets it; "Touch ID" turned on in My account.
        val fingerprint = LoginFragment().also {
            app.createFragmentComponents(app.createActivityComponents(LoginRegisterActivity()), it).inject(it)
        }.biometricPromptManager
        fingerprint.setBiometricPromptEnabled(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        // The sign-in screen opening: its prompt replays the last-used credentials once a finger is accepted.
        val screen = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(screen, "login").commitNow()
        loginView.calls.clear()
        val prompt = fingerprint.createBiometricPrompt(screen, "LoginFragment") { login.loginWithLastUsed() }
        fingerprint.tryAuthenticate(prompt)
        awaitValue { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        assertEquals(LoginContract.LoginViewState.Success, loginState())
        assertEquals(customer.uuid, app.secureUserInfoManager.customerUUID)
    }

    @Test
    fun signingInWithGoogleSignsInTheAccountMadeWithIt() {
        val customer = server.state.register("dee.fox@example.com", null).apply { firebaseId = "google-dee" }

        login.loginWithGoogleIntent(googleAccount("google-dee", "dee.fox@example.com", "Dee Fox"))

        assertEquals(LoginContract.LoginViewState.Success, loginState())
        assertEquals(customer.uuid, app.secureUserInfoManager.customerUUID)
        assertTrue(app.secureUserInfoManager.isLoggedIn)
    }

    @Test
    fun aGoogleAccountWhoseEmailIsRegisteredWithAPasswordIsRefused() {
        server.state.register("gil.ash@example.com", "secret-pass-4")

        login.loginWithGoogleIntent(googleAccount("google-gil", "gil.ash@example.com", "Gil Ash"))

        assertEquals(LoginContract.LoginViewState.Error.ExistingAccountError, loginState())
        assertFalse(app.secureUserInfoManager.isLoggedIn)
    }

    @Test
    fun aFirstGoogleSignInCreatesTheAccountWithTheGoogleName() {
        login.loginWithGoogleIntent(googleAccount("google-eve", "eve.hart@example.com", "Eve Hart"))
        assertEquals(listOf("Google"), awaitValue { loginView.last("showSocialSignUp") })

        val created = ViewRecorder()
        val presenter = CreateSocialAccountPresenter(app)
        presenter.bindView(created.view<CreateSocialAccountView>(), null)
        presenter.continueSignIn(true, "Google")

        awaitValue { created.last("showSuccess") }
        val customer = server.state.customerByEmail("eve.hart@example.com")!!
        assertEquals("google-eve", customer.firebaseId)
        assertEquals(listOf("Eve", "Hart"), listOf(customer.firstName, customer.lastName))
        assertTrue(customer.marketingOptIn)
        assertEquals(customer.uuid, app.secureUserInfoManager.customerUUID)
    }

    /** What RegisterFragment does once the address is confirmed. */
    private fun register(email: String, password: String) = login.customerAccountManager
        .register(CustomerDetails(emailAddress = email, password = password, firstName = "Fay", lastName = "Gill"), true)
        .also { login.customerAccountManager.fetchUserAppCode() }

    @Test
    fun registeringWithEmailCreatesTheAccountAndSignsIn() {
        assertTrue(register("fay.gill@example.com", "secret-pass-5").success())

        val customer = server.state.customerByEmail("fay.gill@example.com")!!
        assertEquals(listOf("Fay", "Gill", "secret-pass-5"), listOf(customer.firstName, customer.lastName, customer.password))
        assertEquals(customer.uuid, app.secureUserInfoManager.customerUUID)
        assertTrue(app.secureUserInfoManager.isLoggedIn)
        assertFalse(app.secureUserInfoManager.userAppCode.isNullOrEmpty())
    }

    @Test
    fun registeringWithATakenEmailIsRefused() {
        server.state.register("gus.hay@example.com", "secret-pass-6")

        val response = register("gus.hay@example.com", "secret-pass-7")

        // RegisterFragment opens the "email already taken" screen for CAB2.
        assertEquals("CAB2", response.errorInfo?.id)
        assertEquals("secret-pass-6", server.state.customerByEmail("gus.hay@example.com")!!.password)
        assertFalse(app.secureUserInfoManager.isLoggedIn)
    }

    private fun requestPasswordReset(email: String): ForgotPasswordContract.ForgotPasswordViewState {
        val events = PublishSubject.create<ForgotPasswordContract.ViewEvent>()
        var state: ForgotPasswordContract.ForgotPasswordViewState? = null
        ForgotPasswordPresenter(login.customerAccountManager, login.secureUserInfoManager).attach(object : ForgotPasswordContract.ForgotPasswordView {
            override fun viewEvents() = events
            override fun setViewState(viewState: ForgotPasswordContract.ForgotPasswordViewState) {
                state = viewState
            }
        })
        events.onNext(ForgotPasswordContract.ViewEvent.ResetPassword(email))
        return awaitValue { state?.takeIf { it !is ForgotPasswordContract.ForgotPasswordViewState.Initial } }
    }

    @Test
    fun aForgottenPasswordIsResetByEmail() {
        server.state.register("hal.ives@example.com", "secret-pass-8")

        assertEquals(ForgotPasswordContract.ForgotPasswordViewState.Success, requestPasswordReset("hal.ives@example.com"))
        assertEquals(listOf("hal.ives@example.com"), server.state.outbox.map { it.to })
    }

    @Test
    fun aPasswordResetForAnAccountWithoutPasswordIsRefused() {
        server.state.register("ida.jay@example.com", null).apply { firebaseId = "google-ida" }

        val state = requestPasswordReset("ida.jay@example.com")

        assertEquals("CAB41", ((state as ForgotPasswordContract.ForgotPasswordViewState.Error).errorInfo as ErrorInfo).id)
        assertTrue(server.state.outbox.isEmpty())
    }

    @Test
    fun signingOutForgetsTheSession() {
        assertTrue(register("jo.kay@example.com", "secret-pass-9").success())
        val customerUuid = app.secureUserInfoManager.customerUUID

        // What TabActivity.onLogOut runs once the log-out is confirmed.
        login.authenticationManager.logout()

        assertFalse(app.secureUserInfoManager.isLoggedIn)
        assertNull(app.secureUserInfoManager.customerUUID)
        assertTrue(app.secureUserInfoManager.accessToken.isNullOrEmpty())
        assertTrue(app.secureUserInfoManager.refreshToken.isNullOrEmpty())
        assertTrue(server.state.customers.containsKey(customerUuid))
    }
}
