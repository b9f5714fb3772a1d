package com.brivivel.stagecoachbus.views.buy.takepayment

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.payment.CardinalConfig
import app.payment.CardinalProvider
import com.brivivel.bps.mapper.CaptureContextMapper
import com.brivivel.bps.mapper.CompletePaymentModelMapper
import com.brivivel.bps.mapper.TakePaymentModelMapper
import com.brivivel.bps.mapper.TransientTokenMapper
import com.brivivel.bps.network.BpsClientImpl
import com.brivivel.bps.network.CybersourceClientImplFactory
import com.brivivel.bps.network.CybersourceFlexServiceImplFactory
import com.brivivel.bps.network.ResourceProviderImpl
import com.brivivel.bps.repository.CardinalRepositoryImpl
import com.brivivel.bps.repository.CybersourceRepositoryFactory
import com.brivivel.bps.repository.PaymentRepositoryImpl
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.customer.CustomerDetails
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.logic.FirebaseAnalyticsService
import com.brivivel.stagecoachbus.logic.IApiServiceProvider
import com.brivivel.stagecoachbus.logic.MobileBasketRepository
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.PaymentMethodItemMapper
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.logic.braintree.BraintreeClientTokenRepository
import com.brivivel.stagecoachbus.logic.braintree.BraintreeDeviceDataInteractor
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeClientInteractor
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeTokenInteractor
import com.brivivel.stagecoachbus.logic.usecase.authetntication.AuthenticationUserUseCase
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentContract.TakePaymentViewState
import com.brivivel.stubs.server.PaymentStandIns
import com.brivivel.stubs.server.ReplacementServer
import com.cardinalcommerce.cardinalmobilesdk.CardinalTestHooks
import com.cybersource.flex.android.FlexService
import com.cybersource.flex.android.FlexTestHooks
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 34: a signed-in customer pays for a basket with a new card, through the app's payment
 * classes joined as the Dagger component joins them, against the replacement server. The card is
 * tokenised and a 3-D Secure session is set up (the test sets both stand-ins to answer); the BPS
 * payment API then decides: it declines unless the test sets it to pay. Job 35: a card saved with
 * such a payment pays for the next basket as a saved card.
 */
@RunWith(RobolectricTestRunner::class)
class NewCardPaymentTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private lateinit var userInfo: SecureUserInfoManager
    private lateinit var api: IApiServiceProvider
    private lateinit var presenter: TakePaymentPresenter
    private lateinit var bpsClient: BpsClientImpl
    private lateinit var cacheTicketManager: CacheTicketManager
    private lateinit var takePaymentRepository: TakePaymentRepository
    private lateinit var ticket: Ticket
    private val states = mutableListOf<TakePaymentViewState>()

    @Before
    fun setUp() {
        server.start(Uri.parse(app.getString(R.string.ws_root)).port)
        val cipher = AppModules.providesAES256Cipher()
        userInfo = AppModules.providesSecureUserInfoManager(app, AppModules.providesCustomerAccountPrefs(app), cipher)
        val urls = AppModules.provideBackendUrlProvider(app)
        val tagManager = AppModules.providesBrivivelTagManager(app, FirebaseAnalyticsService(AppModules.providesFirebaseAnalytics(app)))
        api = AppModules.provideIApiServiceProvider(
            app, userInfo, urls, AppModules.provideOkHttpClient(app, urls), tagManager,
            AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
        )
        val authenticationManager = AppModules.providesAuthenticationManager(app, userInfo, AppModules.provideAuthenticationService(api))
        val database = AppModules.providesDatabaseProvider(app, userInfo, cipher, AppModules.provideTicketsMapper())
        val secureApi = AppModules.providesMobileSecureApiService(app, api, database, AppModules.providesCachePrefs(app), AppModules.provideGson())
        val customerAccountManager = AppModules.providesCustomerAccountManager(
            app, userInfo, authenticationManager, AppModules.provideCustomerAccountService(api), secureApi
        )
        val details = CustomerDetails(emailAddress = "ann.lee@example.com", password = "secret-pass-1", firstName = "Ann", lastName = "Lee")
        assertTrue(customerAccountManager.register(details, true).success())
        AuthenticationUserUseCase(authenticationManager).authenticate("ann.lee@example.com", "secret-pass-1").blockingGet()

        // A basket holding the first ticket the server offers for the Oxford Tube area (SOX).
        val mobileBasketRepository = MobileBasketRepository(app, userInfo, AppModules.provideMobileBasketService(api))
        cacheTicketManager = AppModules.providesCacheTicketManager(
            userInfo, database, mobileBasketRepository, tagManager,
            AppModules.providesOrderServiceRepository(app, userInfo, AppModules.provideOrderService(api))
        )
        val products = TicketServiceRepository(app, userInfo, AppModules.provideTicketService(api), api.auditEventsService)
            .getMobileTicketsForLocation("SOX", 1).blockingGet() as MobileTicketsForLocationResponse
        ticket = products.durationCategoryGroupsList!!.durationCategoryGroups!!.first()
            .ticketGroupsList!!.ticketGroups!!.first().tickets!!.ticket.first()
        cacheTicketManager.addTickets(listOf(ticket))
        cacheTicketManager.refreshBasket()

        bpsClient = BpsClientImpl(AppModules.providesBpsService(api), ResourceProviderImpl(app))
        val cardinalRepository = CardinalRepositoryImpl(bpsClient, CardinalProvider.provideCardinal(app, CardinalConfig.create()))
        takePaymentRepository = AppModules.providesTakePaymentRepository(
            app, userInfo, cacheTicketManager, AppModules.providesAnalyticsAppsFlyerManager(app), database,
            AppModules.provideBraintreePaymentService(api), tagManager, PaymentRepositoryImpl(bpsClient), PaymentMethodItemMapper(app)
        )
        presenter = TakePaymentPresenter(
            TakeBpsPaymentInteractor(PaymentRepositoryImpl(bpsClient), cardinalRepository, userInfo, TakePaymentModelMapper(ResourceProviderImpl(app))),
            TakeBraintreePaymentInteractor(userInfo, mobileBasketRepository),
            CompleteBpsPaymentInteractor(PaymentRepositoryImpl(bpsClient), userInfo, CompletePaymentModelMapper(ResourceProviderImpl(app))),
            GetBraintreeTokenInteractor(BraintreeClientTokenRepository(takePaymentRepository)),
            GetBraintreeClientInteractor(app),
            BraintreeDeviceDataInteractor(app),
            ThreeDSecureAuthInteractor(cardinalRepository),
            takePaymentRepository
        )
        // Card tokenisation and the 3-D Secure session answer; neither takes a payment.
        FlexTestHooks.setTransientTokenJwt(TRANSIENT_TOKEN_JWT)
        CardinalTestHooks.setConsumerSessionId("test-consumer-session")
    }

    @After
    fun tearDown() {
        FlexTestHooks.setTransientTokenJwt(null)
        CardinalTestHooks.setConsumerSessionId(null)
        PaymentStandIns.approvePayments = false
        server.stop()
    }

    /** The state the payment ends in, once the app's background work has run. */
    private fun outcome(): TakePaymentViewState =
        awaitValue { states.lastOrNull()?.takeIf { it !is TakePaymentViewState.Loading } }

    private fun payWithNewCard(saveCard: Boolean = false) {
        val token = CybersourceRepositoryFactory.newInstance(
            bpsClient,
            CybersourceClientImplFactory.newInstance(CybersourceFlexServiceImplFactory.newInstance(FlexService.getInstance())),
            CaptureContextMapper(),
            TransientTokenMapper()
        ).getTransientToken("4111111111111111", "12", "2030", "123").blockingGet()
        val address = CustomerAddress.builder().firstName("Ann").lastName("Lee").line1("1 High Street")
            .townOrCity("Oxford").postCode("OX1 1AA").country("GB").build()
        pay(PaymentMethod.BpsPaymentMethod.NewCard("Ann Lee", token.encoded, address, saveCard))
    }

    private fun pay(paymentMethod: PaymentMethod.BpsPaymentMethod) {
        presenter.bindPaymentMethod(object : TakePaymentContract.View {
            override fun setViewState(viewState: TakePaymentViewState) {
                states += viewState
            }

            override val viewEvents: Observable<TakePaymentContract.ViewEvent> = Observable.never()
        }, paymentMethod)
    }

    @Test
    fun aDeclinedNewCardPaymentEndsInPaymentFailed() {
        payWithNewCard()

        assertTrue(outcome() is TakePaymentViewState.PaymentFailed)
    }

    @Test
    fun aNewCardPaymentTheTestLetsThroughEndsInSuccessWithTheOrder() {
        PaymentStandIns.approvePayments = true

        payWithNewCard()

        val success = outcome() as TakePaymentViewState.Success
        assertTrue(success.orderNumber.isNotEmpty())
    }

    @Test
    fun aCardSavedWithAPaymentPaysForTheNextBasket() {
        PaymentStandIns.approvePayments = true
        payWithNewCard(saveCard = true)
        assertTrue(outcome() is TakePaymentViewState.Success)

        val savedCard = takePaymentRepository.getPaymentMethods().blockingGet()
            .single { it.paymentType == PaymentMethodItem.PaymentType.CARD }
        cacheTicketManager.addTickets(listOf(ticket))
        cacheTicketManager.refreshBasket()
        states.clear()
        pay(PaymentMethod.BpsPaymentMethod.ExistingCard(savedCard.uuid!!))

        assertTrue(outcome() is TakePaymentViewState.Success)
    }

    private companion object {
        // header {"alg":"none"} . payload {"jti":"test-transient-token"} .
        const val TRANSIENT_TOKEN_JWT = "eyJhbGciOiJub25lIn0.eyJqdGkiOiJ0ZXN0LXRyYW5zaWVudC10b2tlbiJ9."
    }
}
