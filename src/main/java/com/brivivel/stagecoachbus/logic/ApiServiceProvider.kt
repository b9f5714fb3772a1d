/*
 * Builds Retrofit service proxies for each backend API on one of two OkHttp clients derived from
 * an injected common client. The init block builds the network-check client first, then the
 * API-key client, whose interceptor itself holds an AuthenticationService built on the
 * network-check client. Each getter creates a fresh Retrofit instance and proxy on every call. The
 * base URL comes from BackendUrlProvider except in one case, parsing uses the injected JSON
 * converter except in two cases, and most services get an RxJava 2 call adapter.
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context

import com.google.gson.GsonBuilder
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.BackendUrlProvider
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.network.ApiKeysInterceptorWithAuthToken
import com.brivivel.stagecoachbus.logic.network.CheckNetworkInterceptor
import com.brivivel.stagecoachbus.service.AuditEventsService
import com.brivivel.stagecoachbus.service.AuthenticationService
import com.brivivel.stagecoachbus.service.BraintreePaymentService
import com.brivivel.stagecoachbus.service.CorporateEnrollmentService
import com.brivivel.stagecoachbus.service.CustomerAccountService
import com.brivivel.stagecoachbus.service.KmlService
import com.brivivel.stagecoachbus.service.LiveTimesService
import com.brivivel.stagecoachbus.service.LoqateService
import com.brivivel.stagecoachbus.service.MobileBasketService
import com.brivivel.stagecoachbus.service.OrderService
import com.brivivel.stagecoachbus.service.SecureApiService
import com.brivivel.stagecoachbus.service.TicketService
import com.brivivel.stagecoachbus.service.TisService
import com.brivivel.stagecoachbus.service.VehiclesApiService

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import com.brivivel.bps.network.BpsService

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Injects into services configured http client factories
 */
@ApplicationScope
class ApiServiceProvider(
    private val context: Context,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val urlProvider: BackendUrlProvider,
    private val commonOkHttpClient: OkHttpClient,
    private val brivivelTagManager: BrivivelTagManager,
    private val jsonConverterFactory: Converter.Factory,
    private val xmlConverterFactory: Converter.Factory
) :
    IApiServiceProvider {

    /**
     * Client with only CheckNetworkInterceptor added; used for authentication, address lookup,
     * vehicles and KML, which skip the API-key interceptor.
     */
    private val networkInterceptor: OkHttpClient
    /**
     * Client with ApiKeysInterceptorWithAuthToken added; used by every other service in this
     * class.
     */
    private val okHttpClient: OkHttpClient

    private fun configureClient(builder: OkHttpClient.Builder) {
    }

    init {
        // newBuilder copies the common client's settings and shares its connection pool and
        // dispatcher, so the interceptors added here stay local to each new client. This client
        // must be assigned before the API-key interceptor is created below, because
        // createApiKeysInterceptor calls getAuthenticationService, which reads networkInterceptor
        // and would find it not yet set.
        val networkInterceptorBuilder = commonOkHttpClient.newBuilder()
        configureClient(networkInterceptorBuilder)
        networkInterceptorBuilder.addInterceptor(createNetworkInterceptor())
        networkInterceptor = networkInterceptorBuilder.build()

        val okHttpClientBuilder = commonOkHttpClient.newBuilder()
        okHttpClientBuilder.addInterceptor(createApiKeysInterceptor())
        configureClient(okHttpClientBuilder)
        okHttpClient = okHttpClientBuilder.build()
    }

    /**
     * Runs during init, so it triggers a getAuthenticationService call that builds a separate
     * authentication proxy on the network-check client for the interceptor to use.
     */
    private fun createApiKeysInterceptor() =
        ApiKeysInterceptorWithAuthToken(
            context,
            getAuthenticationService(),
            secureUserInfoManager,
            brivivelTagManager
        )

    private fun createNetworkInterceptor() = CheckNetworkInterceptor(context)

    /**
     * Like the other getters here, returns a new proxy per call; callers that keep the result
     * avoid rebuilding Retrofit each time.
     */
    override fun getCustomerAccountService(): CustomerAccountService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_CUSTOMER_ACCOUNT_URL))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CustomerAccountService::class.java)

    /**
     * Uses the network-check client without the API-key interceptor, which also keeps the
     * interceptor's own authentication calls from passing through itself.
     */
    override fun getAuthenticationService(): AuthenticationService
        = Retrofit.Builder()
            .client(networkInterceptor)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_AUTHENTICATION_URL))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AuthenticationService::class.java)

    override fun getSecureApiService(): SecureApiService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.SC_SECURE_FILE_ROOT))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(SecureApiService::class.java)

    /**
     * No Rx call adapter is registered, so this interface can only use Retrofit's built-in return
     * types such as Call.
     */
    override fun getBraintreePaymentService(): BraintreePaymentService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_BRAINTREE_GATEWAY_URL))
            .addConverterFactory(jsonConverterFactory)
            .build()
            .create(BraintreePaymentService::class.java)

    /**
     * Builds a proxy identical to getBraintreePaymentService: same client, Braintree gateway URL,
     * JSON converter and no Rx adapter.
     */
    override fun getBTService(): BraintreePaymentService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_BRAINTREE_GATEWAY_URL))
            .addConverterFactory(jsonConverterFactory)
            .build()
            .create(BraintreePaymentService::class.java)

    /**
     * Address lookup runs on the network-check client without API keys and, lacking an Rx adapter,
     * supports only built-in return types; setting the base URL after the converter has the same
     * effect as setting it first.
     */
    override fun getLoqateService(): LoqateService
        = Retrofit.Builder()
            .client(networkInterceptor)
            .addConverterFactory(jsonConverterFactory)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_FIND_ADDRESS_URL))
            .build()
            .create(LoqateService::class.java)

    override fun getOrderService(): OrderService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_ORDER))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OrderService::class.java)

    override fun getTisService(): TisService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_ROOT_TIS_URL))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(TisService::class.java)

    override fun getLivetimeService(): LiveTimesService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_LIVETIMES_URL))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(LiveTimesService::class.java)

    override fun getTicketService(): TicketService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_TICKET_URL))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(TicketService::class.java)

    override fun getMobileBasketService(): MobileBasketService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_MOBILE_BASKET_URL))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MobileBasketService::class.java)

    /**
     * Corporate enrollment uses the v3 customer account URL, separate from the URL in
     * getCustomerAccountService, on the API-key client.
     */
    override fun getCorporateEnrollmentService(): CorporateEnrollmentService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_CUSTOMER_ACCOUNT_V3_URL))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CorporateEnrollmentService::class.java)

    /**
     * Vehicle data goes through the network-check client, so this provider attaches no API keys or
     * auth token to it.
     */
    override fun getVehiclesApiService(): VehiclesApiService
        = Retrofit.Builder()
            .client(networkInterceptor)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_VEHICLES_BASE_URL))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(VehiclesApiService::class.java)

    /**
     * Uses the XML converter instead of JSON and a fixed base URL rather than one from
     * urlProvider; the network-check client carries no API keys.
     */
    override fun getKmlService(): KmlService
        = Retrofit.Builder()
            .client(networkInterceptor)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(xmlConverterFactory)
            .baseUrl("https://amazon.com")
            .build()
            .create(KmlService::class.java)

    override fun getBpsService(): BpsService
        {
            // A lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
            // single-quoted strings, and replaces the injected JSON converter for this service
            // only.
            val gson = GsonBuilder().setLenient().create()
            // Resolved on each call from the base web-service root entry.
            val baseUrl = urlProvider.getUrl(BackendUrlProvider.BackendUrls.BASE_WS_ROOT)
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BpsService::class.java)
        }

    /**
     * Shares the order web-service base URL with getOrderService, on the same API-key client.
     */
    override fun getAuditEventsService(): AuditEventsService
        = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(urlProvider.getUrl(BackendUrlProvider.BackendUrls.WS_ORDER))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AuditEventsService::class.java)

}
