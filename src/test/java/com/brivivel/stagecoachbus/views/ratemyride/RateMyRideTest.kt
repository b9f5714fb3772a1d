package com.brivivel.stagecoachbus.views.ratemyride

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.uimodel.ratemyride.RateMyRideUiModel
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 51: the rate-my-ride prompt's answer goes to the order service and the prompt is turned off. */
@RunWith(RobolectricTestRunner::class)
class RateMyRideTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_order_path)))
        setUpDevice(app)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun tappingTheSurveyLinkStoresTheAnswerAndStopsThePrompt() {
        val customerUuid = registerCustomer(app)
        val userInfo = app.secureUserInfoManager
        val urls = AppModules.provideBackendUrlProvider(app)
        val api = AppModules.provideIApiServiceProvider(
            app, userInfo, urls, AppModules.provideOkHttpClient(app, urls), app.brivivelTagManager,
            AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
        )
        val presenter = RateMyRidePresenter(
            userInfo, app.brivivelTagManager, AppModules.providesOrderServiceRepository(app, userInfo, AppModules.provideOrderService(api)), app.uiPrefs
        )
        presenter.attachView(ViewRecorder().view<RateMyRideView>())

        presenter.onLinkTapped(RateMyRideUiModel(4, "Oxford Tube single", "ticket-uuid", "SINGLE", "TUBE-SGL", "ADULT"))

        val answer = awaitValue { server.state.surveys.firstOrNull() }
        assertEquals(customerUuid, answer["customerUuid"])
        assertEquals("4", answer["rating"])
        assertEquals(true, answer["promptStatus"])
        assertFalse(app.uiPrefs.showPromptToRateMyRide().get())
    }
}
