package com.brivivel.stagecoachbus.logic

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.customer.CustomerDetails
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.logic.usecase.authetntication.AuthenticationUserUseCase
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.SaveCustomerDetailsUseCase
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Registering, signing in with email and password, and signing out (jobs 5, 1 and 7), through
 * the app's account classes joined as the Dagger modules join them, against the replacement
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    private lateinit var userInfo: SecureUserInfoManager
    private lateinit var authenticationManager: AuthenticationManager
    private lateinit var customerAccountManager: CustomerAccountManager

    @Before
    fun setUp() {
        server.start(Uri.parse(app.getString(R.string.sc_authentication_path)).port)
        setUpDevice(app)
        val cipher = AppModules.providesAES256Cipher()
        userInfo = AppModules.providesSecureUserInfoManager(app, AppModules.providesCustomerAccountPrefs(app), cipher)
        val urls = AppModules.provideBackendUrlProvider(app)
        val tagManager = AppModules.providesBrivivelTagManager(app, FirebaseAnalyticsService(AppModules.providesFirebaseAnalytics(app)))
        val api = AppModules.provideIApiServiceProvider(
            app, userInfo, urls, AppModules.provideOkHttpClient(app, urls), tagManager,
            AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
        )
        authenticationManager = AppModules.providesAuthenticationManager(app, userInfo, AppModules.provideAuthenticationService(api))
        val database = AppModules.providesDatabaseProvider(app, userInfo, cipher, AppModules.provideTicketsMapper())
        val secureApi = AppModules.providesMobileSecureApiService(app, api, database, AppModules.providesCachePrefs(app), AppModules.provideGson())
        customerAccountManager = AppModules.providesCustomerAccountManager(
            app, userInfo, authenticationManager, AppModules.provideCustomerAccountService(api), secureApi
        )
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun register(email: String, password: String) {
        val details = CustomerDetails(emailAddress = email, password = password, firstName = "Ann", lastName = "Lee")
        assertTrue(customerAccountManager.register(details, true).success())
    }

    @Test
    fun registeringThenSigningInWithTheSameCredentialsStoresTheSession() {
        register("ann.lee@example.com", "secret-pass-1")
        authenticationManager.logout()

        val response = AuthenticationUserUseCase(authenticationManager)
            .authenticate("ann.lee@example.com", "secret-pass-1").blockingGet().getOrThrow()
        SaveCustomerDetailsUseCase(customerAccountManager, userInfo).execute().blockingAwait()

        assertFalse(response.hasErrors())
        assertTrue(userInfo.isLoggedIn)
        assertEquals(server.state.customerByEmail("ann.lee@example.com")!!.uuid, userInfo.customerUUID)
        assertNotNull(userInfo.accessToken)
        assertNotNull(userInfo.refreshToken)
        assertEquals("Ann", userInfo.firstName)
    }

    @Test
    fun aWrongPasswordIsRefusedAsInvalidCredentials() {
        register("bob.ray@example.com", "secret-pass-2")
        authenticationManager.logout()

        val response = AuthenticationUserUseCase(authenticationManager)
            .authenticate("bob.ray@example.com", "wrong-pass").blockingGet().getOrThrow()

        // LoginPresenter shows LoginViewState.Error.InvalidCredentials for a CAB4 error.
        assertTrue(response.hasErrors())
        assertTrue(response.error!!.contains("CAB4"))
        assertFalse(userInfo.isLoggedIn)
    }

    @Test
    fun signingOutClearsTheSession() {
        register("cat.day@example.com", "secret-pass-3")
        assertTrue(userInfo.isLoggedIn)

        authenticationManager.logout()

        assertFalse(userInfo.isLoggedIn)
        assertNull(userInfo.customerUUID)
        assertTrue(userInfo.accessToken.isNullOrEmpty())
        assertTrue(userInfo.refreshToken.isNullOrEmpty())
    }
}
