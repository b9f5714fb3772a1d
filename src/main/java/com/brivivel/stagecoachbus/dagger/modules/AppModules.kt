/*
 * Builds the app-wide Dagger object graph. The abstract @Binds methods map interfaces to their
 * implementations, and the companion object's @Provides methods construct everything that needs
 * arguments or library factories. Most providers carry @ApplicationScope, so their result is
 * created once per component and shared by every injector; the unscoped ones run again on every
 * injection. Network services come from one chain: BackendUrlProvider and OkHttpProvider build an
 * OkHttpClient, the named JSON and XML converter factories are added, ApiServiceProvider combines
 * them, and separate providers expose its service properties. Dagger orders construction by these
 * parameter dependencies, not by the order the methods appear in the file.
 */
package com.brivivel.stagecoachbus.dagger.modules

import android.content.Context
import android.location.Geocoder
import android.net.ConnectivityManager
import android.nfc.NfcAdapter

import androidx.room.Room

import com.brivivel.bps.network.BpsService

import com.facebook.login.LoginManager
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.lagoru.jnirealm.TicketReferanceCode
import com.brivivel.bps.repository.PaymentRepository
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.preferences.CachePrefs
import com.brivivel.core.model.preferences.CustomerAccountPrefs
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs
import com.brivivel.core.permissions.PermissionsManager
import com.brivivel.core.permissions.PermissionsManagerImpl
import com.brivivel.core.utils.Aes256Cipher
import com.brivivel.stagecoachbus.BackendUrlProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.core.DefaultDispatchersProvider
import com.brivivel.stagecoachbus.core.DispatchersProvider
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager
import com.brivivel.stagecoachbus.logic.ApiServiceProvider
import com.brivivel.stagecoachbus.logic.AuthenticationManager
import com.brivivel.stagecoachbus.logic.BiometricPromptManager
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.ErrorManager
import com.brivivel.stagecoachbus.logic.FirebaseAnalyticsService
import com.brivivel.stagecoachbus.logic.IApiServiceProvider
import com.brivivel.stagecoachbus.logic.KmlRepository
import com.brivivel.stagecoachbus.logic.LoqateRepository
import com.brivivel.stagecoachbus.logic.MobileBasketRepository
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager
import com.brivivel.stagecoachbus.logic.OkHttpProvider
import com.brivivel.stagecoachbus.logic.OrderServiceRepository
import com.brivivel.stagecoachbus.logic.PaymentMethodItemMapper
import com.brivivel.stagecoachbus.logic.RatingManager
import com.brivivel.stagecoachbus.logic.SearchHistoryManager
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.logic.TisRepository
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.logic.alerts.AlertManager
import com.brivivel.stagecoachbus.logic.alerts.GeofenceController
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManagerImpl
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager
import com.brivivel.stagecoachbus.logic.usecase.authetntication.ActivateTicketSingleUseCase
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetServerTimeSingleUseCase
import com.brivivel.stagecoachbus.logic.usecase.authetntication.UpdateTicketStatusWithServerTimeSingleUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.ApplyDiscountCodeUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.GetAllAppliedDiscountsUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.RefreshBasketUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.RemoveDiscountCodeUseCase
import com.brivivel.stagecoachbus.logic.usecase.contactless.AddContactlessCardUseCase
import com.brivivel.stagecoachbus.logic.usecase.contactless.EditCardNicknameUseCase
import com.brivivel.stagecoachbus.logic.usecase.contactless.RemoveCardNicknameUseCase
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase
import com.brivivel.stagecoachbus.logic.usecase.itinerary.LiveTimetableFetcher
import com.brivivel.stagecoachbus.logic.usecase.itinerary.LiveTimetableFetcherImpl
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableByColumnIdUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetBusStopDetailsUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyBusStopUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.TimetableServiceMapper
import com.brivivel.stagecoachbus.logic.usecase.planner.GetKmlUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.RefreshPendingTicketsUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetWordOfTheDayUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.QRHashGenerator
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.GetPurchasedTicketsUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.RefundTicketUseCase
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao
import com.brivivel.stagecoachbus.persistence.JourneysDatabase
import com.brivivel.stagecoachbus.service.AuditEventsService
import com.brivivel.stagecoachbus.service.AuthenticationService
import com.brivivel.stagecoachbus.service.BraintreePaymentService
import com.brivivel.stagecoachbus.service.CorporateEnrollmentService
import com.brivivel.stagecoachbus.service.CustomerAccountService
import com.brivivel.stagecoachbus.service.LiveTimesService
import com.brivivel.stagecoachbus.service.LoqateService
import com.brivivel.stagecoachbus.service.MobileBasketService
import com.brivivel.stagecoachbus.service.OrderService
import com.brivivel.stagecoachbus.service.TicketService
import com.brivivel.stagecoachbus.service.TisService
import com.brivivel.stagecoachbus.service.VehiclesApiService
import com.brivivel.stagecoachbus.utils.cache.LRUItineraryDataCache
import com.brivivel.stagecoachbus.utils.reactive.DefaultSchedulerProvider
import com.brivivel.stagecoachbus.utils.reactive.RxSchedulerProvider
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import com.brivivel.stagecoachbus.views.notification.NotificationHelper
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsHelper

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.Locale
import javax.inject.Named

import kotlinx.serialization.json.Json

import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlConfig

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import qrcode.QrCodeGenerator
import qrcode.QrCodeGeneratorImpl

import retrofit2.Converter

@Module
abstract class AppModules {



    @Binds
    @ApplicationScope
    @ApplicationContext
    abstract fun provideContext(application: SCApplication): Context


    /**
     * Interface-to-implementation binding: DefaultSchedulerProvider must itself be injectable, and
     * every RxSchedulerProvider request receives the one scoped instance.
     */
    @Binds
    @ApplicationScope
    abstract fun bindRxScheduler(schedulerProvider: DefaultSchedulerProvider): RxSchedulerProvider

    /**
     * Code asking for FavouritesManager is handed FavouritesManagerImpl through this binding, so
     * the implementation can be swapped here alone.
     */
    @Binds
    @ApplicationScope
    abstract fun bindsFavouritesManager(favouritesManager: FavouritesManagerImpl): FavouritesManager

    /**
     * PermissionsManagerImpl is shared app-wide behind its PermissionsManager interface, under the
     * same rule that the implementation must be injectable.
     */
    @Binds
    @ApplicationScope
    abstract fun bindPermissionManager(service: PermissionsManagerImpl): PermissionsManager

    companion object {

        /**
         * Passes the four dependencies straight through; the parameter named
         * customerAccountManager is the SecureUserInfoManager binding, not the
         * CustomerAccountManager built further down.
         */
        @ApplicationScope
        @Provides
        fun providesQrOrderManager(
            application: SCApplication?,
            customerAccountManager: SecureUserInfoManager?,
            secureApiServiceRepository: SecureApiServiceRepository?,
            iApiServiceProvider: IApiServiceProvider?
        ): QrOrderManager {
            return QrOrderManager(
                application,
                customerAccountManager,
                secureApiServiceRepository,
                iApiServiceProvider
            )
        }

        const val NAMED_MAPPER_APPLICATION = "MAPPER_APPLICATION"
        private const val NAMED_MAPPER_TICKETS = "MAPPER_TICKETS"

        /**
         * The cipher is app-scoped, so this manager and DatabaseProvider use the same Aes256Cipher
         * instance.
         */
        @ApplicationScope
        @Provides
        fun providesSecureUserInfoManager(
            context: SCApplication,
            prefs: CustomerAccountPrefs?,
            cipher: Aes256Cipher?
        ): SecureUserInfoManager {
            // The secure storage API version is read from an integer resource when this singleton
            // is first built and handed to the manager as the third constructor argument, between
            // the prefs and the cipher.
            return SecureUserInfoManager(
                context,
                prefs,
                context.resources.getInteger(R.integer.secure_storage_api_version),
                cipher
            )
        }

        @ApplicationScope
        @Provides
        fun providesAES256Cipher(): Aes256Cipher {
            return Aes256Cipher()
        }

        /**
         * SecureUserInfoManager and BiometricPromptManager both take CustomerAccountPrefs, and
         * since all three are scoped they work through this one prefs object.
         */
        @ApplicationScope
        @Provides
        fun providesCustomerAccountPrefs(application: SCApplication?): CustomerAccountPrefs {
            return CustomerAccountPrefs(application)
        }

        @ApplicationScope
        @Provides
        fun providesAuthenticationManager(
            context: SCApplication?,
            customerAccountManager: SecureUserInfoManager?,
            authenticationService: AuthenticationService?
        ): AuthenticationManager {
            // The nullable parameters are converted with !!, which throws NullPointerException
            // while the graph is being built if any argument is null, instead of passing null into
            // the constructor.
            return AuthenticationManager(
                context!!,
                customerAccountManager!!,
                authenticationService!!
            )
        }

        @ApplicationScope
        @Provides
        fun providesMobileSecureApiService(
            context: SCApplication?,
            iApiServiceProvider: IApiServiceProvider,
            databaseProvider: DatabaseProvider?,
            cachePrefs: CachePrefs?,
            gson: Gson?
        ): SecureApiServiceRepository {
            // Only the secureApiService property of the API provider is handed over, read once
            // when this singleton is built; the Gson is the one from provideGson.
            return SecureApiServiceRepository(
                context,
                iApiServiceProvider.secureApiService,
                databaseProvider,
                cachePrefs,
                gson
            )
        }

        @ApplicationScope
        @Provides
        fun providesTicketActivationKeeper(
            databaseProvider: DatabaseProvider?,
            customerAccountManager: SecureUserInfoManager?,
            notificationAuditEventManager: NotificationAuditEventManager?
        ): TicketActivationKeeper {
            // ActivateTicketSingleUseCase and UpdateTicketStatusWithServerTimeSingleUseCase
            // further down both receive this keeper, so they work on the same instance.
            return TicketActivationKeeper(
                databaseProvider,
                customerAccountManager,
                notificationAuditEventManager
            )
        }

        /**
         * Unscoped, so this runs on every injection; getInstance hands back the default
         * FirebaseAuth object each time.
         */
        @Provides
        fun provideFirebaseAuth(): FirebaseAuth {
            return FirebaseAuth.getInstance()
        }

        /**
         * Unscoped: each injection builds a new client from a new options object. The !! relies on
         * provideGoogleSignInOptions, which returns the result of build() and so supplies a
         * non-null value.
         */
        @Provides
        fun provideGoogleSignInClient(
            application: SCApplication,
            googleSignInOptions: GoogleSignInOptions?
        ): GoogleSignInClient =
            GoogleSignIn.getClient(application.applicationContext, googleSignInOptions!!)

        /**
         * DEFAULT_SIGN_IN covers the basic profile; requestIdToken asks for an ID token issued for
         * the client ID in R.string.server_client_id, and requestEmail adds the account email to
         * the sign-in result.
         */
        @Provides
        fun provideGoogleSignInOptions(application: SCApplication): GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(application.getString(R.string.server_client_id))
                .requestEmail()
                .build()

        /**
         * The return type is inferred from getInstance, so the binding key is LoginManager; the
         * method is unscoped, but the call yields the SDK's shared instance.
         */
        @Provides
        fun provideLoginManager() = LoginManager.getInstance()

        @ApplicationScope
        @Provides
        fun providesNotificationAuditEventManager(
            application: SCApplication?,
            secureUserInfoManager: SecureUserInfoManager?,
            ticketServiceRepository: TicketServiceRepository?
        ): NotificationAuditEventManager {
            // Depends on TicketServiceRepository, which needs AuditEventsService from the API
            // provider, so building this manager also builds the whole network chain.
            return NotificationAuditEventManager(
                application!!,
                secureUserInfoManager!!,
                ticketServiceRepository!!
            )
        }

        @ApplicationScope
        @Provides
        fun providesAnalyticsCachePrefs(application: SCApplication?): FirebaseAnalyticsCachePrefs {
            return FirebaseAnalyticsCachePrefs(application!!)
        }

        @ApplicationScope
        @Provides
        fun providesCachePrefs(application: SCApplication?): CachePrefs {
            return CachePrefs(application)
        }

        /**
         * This single UIPrefs instance is the one MyMissingTicketsAlertManager receives.
         */
        @ApplicationScope
        @Provides
        fun providesUIPrefs(application: SCApplication?): UIPrefs {
            return UIPrefs(application)
        }

        /**
         * Reads the auditEventsService property once; scoping keeps that result, so later
         * injections do not read the property again.
         */
        @ApplicationScope
        @Provides
        fun provideAuditEventService(iApiServiceProvider: IApiServiceProvider): AuditEventsService {
            return iApiServiceProvider.auditEventsService
        }

        /**
         * ApplyDiscountCodeUseCase receives this same ErrorManager instance.
         */
        @ApplicationScope
        @Provides
        fun providesErrorManager(
            application: SCApplication?
        ): ErrorManager {
            return ErrorManager(
                application
            )
        }

        @ApplicationScope
        @Provides
        fun providesBiometricPromptManager(
            application: SCApplication?,
            customerAccountPrefs: CustomerAccountPrefs?,
            notificationAuditEventManager: NotificationAuditEventManager?,
            tagManager: BrivivelTagManager?
        ): BiometricPromptManager {
            // Pulls in NotificationAuditEventManager and BrivivelTagManager, so both of those
            // singletons exist before the prompt manager does.
            return BiometricPromptManager(
                application!!,
                customerAccountPrefs!!,
                notificationAuditEventManager!!,
                tagManager!!
            )
        }

        /**
         * getDefaultAdapter returns null on devices without NFC, so the binding is nullable and an
         * injection site must also declare the type nullable; being unscoped, the adapter is
         * looked up on every injection.
         */
        @Provides
        fun provideNfcAdapter(context: SCApplication?): NfcAdapter? =
            NfcAdapter.getDefaultAdapter(context)

        /**
         * All three contactless card use cases share the one CustomerAccountService read from the
         * API provider.
         */
        @ApplicationScope
        @Provides
        fun provideAddContactlessCardUseCase(customerAccountService: CustomerAccountService): AddContactlessCardUseCase {
            return AddContactlessCardUseCase(customerAccountService, 1)
        }

        @ApplicationScope
        @Provides
        fun provideRemoveCardNicknameUseCase(customerAccountService: CustomerAccountService): RemoveCardNicknameUseCase {
            return RemoveCardNicknameUseCase(customerAccountService)
        }

        @ApplicationScope
        @Provides
        fun provideEditCardNicknameUseCase(customerAccountService: CustomerAccountService): EditCardNicknameUseCase {
            return EditCardNicknameUseCase(customerAccountService)
        }

        /**
         * Takes GetAllAppliedDiscountsUseCase from its provider below, so this use case and
         * GetBasketItemsGroupedUseCase hold the same discounts instance.
         */
        @ApplicationScope
        @Provides
        fun providesApplyDiscountCodeUseCase(
            cacheTicketManager: CacheTicketManager?,
            brivivelTagManager: BrivivelTagManager?,
            errorManager: ErrorManager?, getAllAppliedDiscountsUseCase: GetAllAppliedDiscountsUseCase?
        ): ApplyDiscountCodeUseCase {
            return ApplyDiscountCodeUseCase(
                cacheTicketManager,
                brivivelTagManager,
                errorManager, getAllAppliedDiscountsUseCase
            )
        }

        @ApplicationScope
        @Provides
        fun providesGetBasketItemsGroupedUseCase(
            cacheTicketManager: CacheTicketManager?,
            getAllAppliedDiscountsUseCase: GetAllAppliedDiscountsUseCase?
        ): GetBasketItemsGroupedUseCase {
            return GetBasketItemsGroupedUseCase(cacheTicketManager, getAllAppliedDiscountsUseCase)
        }

        /**
         * Every basket use case in this module holds the one scoped CacheTicketManager, so they
         * all operate on the same manager object.
         */
        @ApplicationScope
        @Provides
        fun providesGetAllAppliedDiscountsUseCase(cacheTicketManager: CacheTicketManager?)
                : GetAllAppliedDiscountsUseCase {
            return GetAllAppliedDiscountsUseCase(cacheTicketManager)
        }

        @ApplicationScope
        @Provides
        fun providesRemoveDiscountCodeUseCase(
            cacheTicketManager: CacheTicketManager?
        ): RemoveDiscountCodeUseCase {
            return RemoveDiscountCodeUseCase(
                cacheTicketManager
            )
        }

        /**
         * One Gson for the component; SecureApiServiceRepository receives it.
         */
        @ApplicationScope
        @Provides
        fun provideGson(): Gson = Gson()

        @ApplicationScope
        @Provides
        fun provideJourneysDatabase(application: SCApplication?): JourneysDatabase {
            // journeys_database is the file name Room uses on disk; renaming it makes Room open a
            // different, new file. Building it once here means every DAO taken from it comes from
            // one RoomDatabase.
            return Room.databaseBuilder(application!!, JourneysDatabase::class.java, "journeys_database").build()
        }

        @ApplicationScope
        @Provides
        fun provideJourneysHistoryDao(journeysDatabase: JourneysDatabase): JourneyHistoryDao {
            // The DAO comes from the single scoped database instance above.
            return journeysDatabase.journeyHistoryDao()
        }

        @ApplicationScope
        @Provides
        fun providesLocationLiveData(
            context: SCApplication?
        ): LocationLiveData {
            return LocationLiveData(
                context
            )
        }

        @ApplicationScope
        @Provides
        fun providesGeocoder(
            context: SCApplication?
        ): Geocoder {
            // Locale.UK sets the language of the addresses this Geocoder returns;
            // MyLocationManager below is its consumer here.
            return Geocoder(context!!, Locale.UK)
        }

        @ApplicationScope
        @Provides
        fun providesMyLocationManager(
            locationLiveData: LocationLiveData?,
            customerAccountManager: SecureUserInfoManager?,
            databaseProvider: DatabaseProvider?,
            geocoder: Geocoder?
        ): MyLocationManager {
            // Combines the LocationLiveData, SecureUserInfoManager, DatabaseProvider and Geocoder
            // singletons; TisServiceManager then takes this manager.
            return MyLocationManager(
                locationLiveData,
                customerAccountManager,
                databaseProvider,
                geocoder
            )
        }

        /**
         * Gathers location, the itinerary cache and three network services;
         * LiveTimetableFetcherImpl, GetItineraryUseCase, FindServiceTimetableUseCase and both bus
         * stop use cases all receive this one instance.
         */
        @ApplicationScope
        @Provides
        fun providesTisServiceManager(
            myLocationManager: MyLocationManager?,
            lruItineraryDataCache: LRUItineraryDataCache?,
            vehiclesApiService: VehiclesApiService?,
            serviceApiService: LiveTimesService?,
            tisService: TisService?
        ): TisServiceManager {
            return TisServiceManager(
                myLocationManager,
                lruItineraryDataCache,
                vehiclesApiService,
                serviceApiService,
                tisService
            )
        }

        @ApplicationScope
        @Provides
        fun createCamelCaseJsonMapper(): ObjectMapper {
            val mapper = ObjectMapper()
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            mapper.disable(SerializationFeature.WRITE_NULL_MAP_VALUES)
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
            mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
            return mapper
        }

        @ApplicationScope
        @Provides
        fun providesDatabaseProvider(
            context: SCApplication?,
            customerAccountManager: SecureUserInfoManager?,
            aes256Cipher: Aes256Cipher?,
            mapper: ObjectMapper?
        ): DatabaseProvider {
            // Receives the same cipher as SecureUserInfoManager and the unqualified ObjectMapper;
            // many managers and use cases in this module depend on this scoped instance.
            return DatabaseProvider(
                context!!,
                customerAccountManager!!, aes256Cipher!!,
                mapper!!
            )
        }

        @ApplicationScope
        @Provides
        fun providesMobileBasketManager(
            context: SCApplication,
            secureUserInfoManager: SecureUserInfoManager,
            service: MobileBasketService
        ): MobileBasketRepository {
            // Parameters are non-null here, so no !! is needed; Dagger supplies the scoped
            // SecureUserInfoManager and the MobileBasketService read from the API provider.
            return MobileBasketRepository(
                context,
                secureUserInfoManager,
                service
            )
        }

        @ApplicationScope
        @Provides
        fun providesCacheTicketManager(
            customerAccountManager: SecureUserInfoManager?,
            databaseProvider: DatabaseProvider?,
            mobileBasketRepository: MobileBasketRepository,
            tagManager: BrivivelTagManager?,
            orderServiceRepository: OrderServiceRepository
        ): CacheTicketManager {
            // Constructor order is customerAccountManager, databaseProvider, tagManager,
            // orderServiceRepository, mobileBasketRepository, which differs from this method's
            // parameter order; customerAccountManager is the SecureUserInfoManager binding.
            return CacheTicketManager(
                customerAccountManager,
                databaseProvider, tagManager, orderServiceRepository, mobileBasketRepository
            )
        }

        @ApplicationScope
        @Provides
        fun providesCustomerAccountManager(
            context: SCApplication,
            secureUserInfoManager: SecureUserInfoManager,
            authenticationManager: AuthenticationManager,
            customerAccountService: CustomerAccountService,
            secureApiServiceRepository: SecureApiServiceRepository
        ): CustomerAccountManager {
            // The manager gets applicationContext rather than the SCApplication object, plus both
            // the authentication manager and the account service.
            return CustomerAccountManager(
                context.applicationContext,
                secureUserInfoManager,
                authenticationManager, customerAccountService, secureApiServiceRepository
            )
        }

        @ApplicationScope
        @Provides
        fun providesTicketReferanceCode(): TicketReferanceCode {
            return TicketReferanceCode()
        }

        @ApplicationScope
        @Provides
        fun providesGeofenceController(context: SCApplication?): GeofenceController {
            // AlertManager below receives this same GeofenceController.
            return GeofenceController(context)
        }

        @ApplicationScope
        @Provides
        fun providesKmlManager(
            iApiServiceProvider: IApiServiceProvider
        ): KmlRepository {
            // Only the kmlService property of the API provider reaches KmlRepository;
            // GetKmlUseCase then wraps this repository.
            return KmlRepository(iApiServiceProvider.kmlService)
        }

        @ApplicationScope
        @Provides
        fun providesSearchHistoryManager(
            context: SCApplication?
        ): SearchHistoryManager {
            return SearchHistoryManager(
                context
            )
        }

        @ApplicationScope
        @Provides
        fun providesTicketManager(
            context: SCApplication,
            secureUserInfoManager: SecureUserInfoManager,
            ticketService: TicketService,
            auditEventsService: AuditEventsService
        ): TicketServiceRepository {
            // NotificationAuditEventManager and GetItineraryUseCase both receive this one scoped
            // repository.
            return TicketServiceRepository(
                context,
                secureUserInfoManager,
                ticketService,
                auditEventsService
            )
        }

        @ApplicationScope
        @Provides
        fun providesAlertManager(
            context: SCApplication?, geofenceController: GeofenceController?
        ): AlertManager {
            return AlertManager(
                context,
                geofenceController
            )
        }

        /**
         * TicketReferanceCode is scoped, so this generator holds the component's single instance
         * of it.
         */
        @ApplicationScope
        @Provides
        fun providesQRHashGenerator(code: TicketReferanceCode?): QRHashGenerator {
            return QRHashGenerator(
                code
            )
        }

        @ApplicationScope
        @Provides
        fun providesRatingManager(
            context: SCApplication?
        ): RatingManager {
            return RatingManager(
                context!!
            )
        }

        @ApplicationScope
        @Provides
        fun providesMyMissingTicketsAlertManager(
            databaseProvider: DatabaseProvider?,
            uiPrefs: UIPrefs?,
            tagManager: BrivivelTagManager?
        ): MyMissingTicketsAlertManager {
            return MyMissingTicketsAlertManager(
                databaseProvider,
                uiPrefs,
                tagManager
            )
        }

        @ApplicationScope
        @Provides
        fun provideConnectivityManager(context: Context): ConnectivityManager {
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

        @ApplicationScope
        @Provides
        fun providesPCAPredictManager(
            loqateService: LoqateService,
            context: Context
        ): LoqateRepository {
            // Context and the LoqateService read from the API provider are passed in reverse of
            // the parameter order.
            return LoqateRepository(
                context,
                loqateService
            )
        }

        @ApplicationScope
        @Provides
        fun providesRefreshBasketUseCase(
            cacheTicketManager: CacheTicketManager?
        ): RefreshBasketUseCase {
            return RefreshBasketUseCase(
                cacheTicketManager
            )
        }

        @ApplicationScope
        @Provides
        fun providesTakePaymentRepository(
            context: SCApplication?,
            customerAccountManager: SecureUserInfoManager?,
            cacheTicketManager: CacheTicketManager?,
            appsFlyerManager: AnalyticsAppsFlyerManager?,
            databaseProvider: DatabaseProvider?,
            service: BraintreePaymentService?,
            paymentTagManager: BrivivelTagManager?,
            paymentRepository: PaymentRepository?,
            mapper: PaymentMethodItemMapper?
        ): TakePaymentRepository {
            // Constructor order is context, appsFlyerManager, cacheTicketManager,
            // customerAccountManager, paymentTagManager, databaseProvider, paymentRepository,
            // service, mapper, differing from the parameter list; each nullable argument is
            // asserted non-null with !!.
            return TakePaymentRepository(
                context!!,
                appsFlyerManager!!,
                cacheTicketManager!!,
                customerAccountManager!!,
                paymentTagManager!!,
                databaseProvider!!,
                paymentRepository!!,
                service!!, mapper!!
            )
        }

        /**
         * TakePaymentRepository receives this AnalyticsAppsFlyerManager.
         */
        @ApplicationScope
        @Provides
        fun providesAnalyticsAppsFlyerManager(context: SCApplication?): AnalyticsAppsFlyerManager {
            return AnalyticsAppsFlyerManager(
                context
            )
        }

        @ApplicationScope
        @Provides
        fun providesNotificationHelper(context: SCApplication?): NotificationHelper {
            return NotificationHelper(
                context
            )
        }

        @ApplicationScope
        @Provides
        fun providesOrderServiceRepository(
            application: SCApplication,
            secureUserInfoManager: SecureUserInfoManager,
            orderService: OrderService
        ): OrderServiceRepository {
            // Like CustomerAccountManager, this repository gets applicationContext rather than the
            // SCApplication object.
            return OrderServiceRepository(
                application.applicationContext,
                secureUserInfoManager,
                orderService
            )
        }

        @ApplicationScope
        @Provides
        fun provideReviewManager(context: Context): ReviewManager {
            return ReviewManagerFactory.create(context)
        }

        @ApplicationScope
        @Provides
        fun providesBrivivelTagManager(
            context: SCApplication?,
            service: FirebaseAnalyticsService?
        ): BrivivelTagManager {
            // BrivivelTagManager is a dependency of the API provider, CacheTicketManager,
            // TakePaymentRepository and several managers, so creating any of them also creates
            // this one.
            return BrivivelTagManager(
                context!!,
                service!!
            )
        }

        @ApplicationScope
        @Provides
        fun providesFirebaseAnalytics(context: SCApplication?): FirebaseAnalytics {
            // Scoped wrapper around the SDK's getInstance; the !! means the context must be
            // non-null.
            return FirebaseAnalytics.getInstance(context!!)
        }

        @ApplicationScope
        @Provides
        fun providesJourneyDetailsHelper(
            context: SCApplication?
        ): JourneyDetailsHelper {
            return JourneyDetailsHelper(
                context
            )
        }

        fun providesRefundTicketUseCase(
            secureUserInfoManager: SecureUserInfoManager?,
            orderService: OrderService?
        ): RefundTicketUseCase {
            return RefundTicketUseCase(secureUserInfoManager!!, orderService!!)
        }

        fun providesGetPurchaseTicketUseCase(
            databaseProvider: DatabaseProvider?,
            secureUserInfoManager: SecureUserInfoManager?,
            rxSchedulerProvider: RxSchedulerProvider?
        ): GetPurchasedTicketsUseCase {
            return GetPurchasedTicketsUseCase(
                databaseProvider,
                secureUserInfoManager,
                rxSchedulerProvider
            )
        }

        @ApplicationScope
        @Provides
        fun provideDispatchersProvider(): DispatchersProvider {
            return DefaultDispatchersProvider()
        }

        @ApplicationScope
        @Provides
        @Named(NAMED_MAPPER_TICKETS)
        fun provideTicketsMapper(): ObjectMapper {
            // Same settings as the unqualified mapper plus ACCEPT_SINGLE_VALUE_AS_ARRAY: a field
            // holding a single object, such as tickets set to one object with id 7, deserializes
            // into a one-element list, just as an array holding that object would.
            val mapper = ObjectMapper()
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            mapper.disable(SerializationFeature.WRITE_NULL_MAP_VALUES)
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
            mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
            mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
            return mapper
        }

        @ApplicationScope
        @Provides
        fun providesRefreshPendingTicketsUseCase(
            takePaymentRepository: TakePaymentRepository?,
            databaseProvider: DatabaseProvider?,
            myMissingTicketsAlertManager: MyMissingTicketsAlertManager?
        ): RefreshPendingTicketsUseCase {
            // Building this use case pulls in TakePaymentRepository and its whole payment chain.
            return RefreshPendingTicketsUseCase(
                takePaymentRepository,
                databaseProvider,
                myMissingTicketsAlertManager
            )
        }

        @ApplicationScope
        @Provides
        fun providesAvlRepository(
            tisServiceManager: TisServiceManager?,
            apiService: LiveTimesService?
        ): LiveTimetableFetcher {
            // Exposes LiveTimetableFetcherImpl under the LiveTimetableFetcher interface, so
            // GetItineraryUseCase depends only on the interface.
            return LiveTimetableFetcherImpl(tisServiceManager!!, apiService!!)
        }

        @ApplicationScope
        @Provides
        fun providesGetItineraryUseCase(
            repository: TicketServiceRepository?,
            tisServiceManager: TisServiceManager?,
            avlRepository: LiveTimetableFetcher?
        ): GetItineraryUseCase {
            return GetItineraryUseCase(
                repository!!,
                tisServiceManager!!,
                avlRepository!!
            )
        }

        @ApplicationScope
        @Provides
        fun providesFindServiceTimetableByColumnIdUseCase(
            tisRepository: TisRepository?,
            mapper: TimetableServiceMapper?

        ): FindServiceTimetableByColumnIdUseCase {
            // TimetableServiceMapper is unscoped, so this scoped use case keeps the one mapper it
            // got when first built, while other injectors get new mappers.
            return FindServiceTimetableByColumnIdUseCase(tisRepository!!, mapper!!)
        }

        @Provides
        fun providesTimetableServiceMapper(): TimetableServiceMapper {
            return TimetableServiceMapper()
        }

        @Provides
        fun providesFindServiceTimetableUseCase(
            tisServiceManager: TisServiceManager?,
            databaseProvider: DatabaseProvider?
        ): FindServiceTimetableUseCase {
            // Unscoped, so each injection creates a new use case, though both of its dependencies
            // are the shared singletons.
            return FindServiceTimetableUseCase(tisServiceManager, databaseProvider)
        }

        @ApplicationScope
        @Provides
        fun providesTisRepository(
            serviceManager: TisService?,
            apiService: LiveTimesService?
        ): TisRepository {
            // The parameter named serviceManager is the TisService binding, not TisServiceManager.
            return TisRepository(serviceManager!!, apiService!!)
        }

        @ApplicationScope
        @Provides
        fun providesGetNearbyBusStopUseCase(
            tisServiceManager: TisServiceManager?,
            databaseProvider: DatabaseProvider?
        ): GetNearbyBusStopUseCase {
            return GetNearbyBusStopUseCase(tisServiceManager, databaseProvider)
        }

        @ApplicationScope
        @Provides
        fun providesGetBusStopDetailsUseCase(
            manager: TisServiceManager?, databaseProvider: DatabaseProvider?
        ): GetBusStopDetailsUseCase {
            return GetBusStopDetailsUseCase(
                manager,
                databaseProvider
            )
        }

        @ApplicationScope
        @Provides
        fun providesDataCache(): LRUItineraryDataCache {
            // One cache per component; TisServiceManager is its holder in this module.
            return LRUItineraryDataCache(1000)
        }

        @ApplicationScope
        @Provides
        fun provideQrCodeGenerator(): QrCodeGenerator {
            return QrCodeGeneratorImpl()
        }

        @Provides
        @ApplicationScope
        fun provideIApiServiceProvider(
            application: SCApplication?,
            customerAccountManager: SecureUserInfoManager?,
            backendUrlProvider: BackendUrlProvider?,
            okHttpClient: OkHttpClient?,
            tagManager: BrivivelTagManager?,
            @Named("JSON_CONVERTER_FACTORY") jsonConverterFactory: Converter.Factory,
            @Named("XML_CONVERTER_FACTORY") xmlConverterFactory: Converter.Factory
        ): IApiServiceProvider {
            // This scoped instance is the source of every network service binding below, and it
            // shares its BackendUrlProvider instance with provideOkHttpClient.
            return ApiServiceProvider(
                application!!,
                customerAccountManager!!,
                backendUrlProvider!!,
                okHttpClient!!,
                tagManager!!,
                jsonConverterFactory,
                xmlConverterFactory
            )
        }

        /**
         * Each service provider from here on returns a property of the scoped API provider;
         * scoping stores the first value, so the property is read once per component.
         */
        @ApplicationScope
        @Provides
        fun providesTisService(iApiServiceProvider: IApiServiceProvider): TisService {
            return iApiServiceProvider.tisService
        }

        @ApplicationScope
        @Provides
        fun providesVehiclesApiService(iApiServiceProvider: IApiServiceProvider): VehiclesApiService {
            return iApiServiceProvider.vehiclesApiService
        }

        @ApplicationScope
        @Provides
        fun providesLiveTimesService(iApiServiceProvider: IApiServiceProvider): LiveTimesService {
            return iApiServiceProvider.livetimeService
        }

        @ApplicationScope
        @Provides
        fun provideTicketService(iApiServiceProvider: IApiServiceProvider): TicketService {
            return iApiServiceProvider.ticketService
        }

        /**
         * Unscoped, unlike its neighbours, so the bpsService property is read on every injection.
         */
        @Provides
        fun providesBpsService(iApiServiceProvider: IApiServiceProvider): BpsService {
            return iApiServiceProvider.bpsService
        }

        @ApplicationScope
        @Provides
        fun provideGetKmlUseCase(
            kmlService: KmlRepository?
        ): GetKmlUseCase {
            return GetKmlUseCase(kmlService!!)
        }

        @ApplicationScope
        @Provides
        fun providesActivateTicketSingleUseCase(
            context: SCApplication?,
            getServerTimeUseCase: GetServerTimeSingleUseCase?,
            ticketActivationKeeper: TicketActivationKeeper?
        ): ActivateTicketSingleUseCase {
            return ActivateTicketSingleUseCase(
                context,
                getServerTimeUseCase,
                ticketActivationKeeper
            )
        }

        /**
         * The server-time use case receives AuthenticationService, so both ticket-status use cases
         * depend on that network service.
         */
        @ApplicationScope
        @Provides
        fun providesGetServerTimeSingleUseCase(authenticationService: AuthenticationService?): GetServerTimeSingleUseCase {
            return GetServerTimeSingleUseCase(authenticationService)
        }

        @ApplicationScope
        @Provides
        fun providesGetWordOfTheDayUseCase(
            databaseProvider: DatabaseProvider?
        ): GetWordOfTheDayUseCase {
            return GetWordOfTheDayUseCase(databaseProvider)
        }

        @ApplicationScope
        @Provides
        fun provideUpdateTicketStatusWithServerTimeSingleUseCase(
            context: SCApplication?,
            getServerTimeUseCase: GetServerTimeSingleUseCase?,
            ticketActivationKeeper: TicketActivationKeeper?
        ): UpdateTicketStatusWithServerTimeSingleUseCase {
            return UpdateTicketStatusWithServerTimeSingleUseCase(
                context,
                getServerTimeUseCase,
                ticketActivationKeeper
            )
        }

        @ApplicationScope
        @Provides
        fun provideOrderService(iApiServiceProvider: IApiServiceProvider): OrderService {
            return iApiServiceProvider.orderService
        }

        @ApplicationScope
        @Provides
        fun provideMobileBasketService(iApiServiceProvider: IApiServiceProvider): MobileBasketService {
            return iApiServiceProvider.mobileBasketService
        }

        @Provides
        @ApplicationScope
        fun provideAuthenticationService(iApiServiceProvider: IApiServiceProvider): AuthenticationService {
            return iApiServiceProvider.authenticationService
        }

        @Provides
        @ApplicationScope
        fun provideBraintreePaymentService(
            iApiServiceProvider: IApiServiceProvider
        ): BraintreePaymentService {
            return iApiServiceProvider.braintreePaymentService
        }

        @ApplicationScope
        @Provides
        fun provideBackendUrlProvider(application: SCApplication?): BackendUrlProvider {
            return BackendUrlProvider(application!!)
        }

        @ApplicationScope
        @Provides
        fun provideOkHttpClient(application: SCApplication?, backendUrlProvider: BackendUrlProvider?): OkHttpClient {
            // createClientBuilder returns a builder that is built once; as the result is scoped,
            // ApiServiceProvider gets the single client, and with it one OkHttp connection pool.
            return OkHttpProvider.createClientBuilder(application!!, backendUrlProvider!!).build()
        }

        @Provides
        @ApplicationScope
        fun provideCustomerAccountService(iApiServiceProvider: IApiServiceProvider): CustomerAccountService {
            return iApiServiceProvider.customerAccountService
        }

        @Provides
        @ApplicationScope
        fun provideCorporateEnrollmentService(iApiServiceProvider: IApiServiceProvider): CorporateEnrollmentService {
            return iApiServiceProvider.corporateEnrollmentService
        }

        @Provides
        @ApplicationScope
        fun provideLoqateService(iApiServiceProvider: IApiServiceProvider): LoqateService {
            return iApiServiceProvider.loqateService
        }

        @Provides
        @ApplicationScope
        @Named("JSON_CONVERTER_FACTORY")
        fun provideJsonFactory(json: Json): Converter.Factory {
            // Wraps the scoped Json; application/json is the media type placed on request bodies
            // this converter writes, so prettyPrint and encodeDefaults from provideJson shape
            // those bodies.
            return json.asConverterFactory("application/json".toMediaType())
        }
        /**
         * Builds its own XML instance inside the call, but scoping means it runs once; text/xml is
         * the media type on request bodies this converter writes.
         */
        @Provides
        @ApplicationScope
        @Named("XML_CONVERTER_FACTORY")
        fun provideXmlFactory(): Converter.Factory {
            return XML {
                // Elements without a matching property are skipped instead of failing
                defaultPolicy {
                    unknownChildHandler = XmlConfig.IGNORING_UNKNOWN_CHILD_HANDLER
                }
            }.asConverterFactory("text/xml".toMediaType())
        }

        /**
         * Feeds provideJsonFactory; any other class injecting Json gets this same configured
         * instance.
         */
        @Provides
        @ApplicationScope
        fun provideJson(): Json {
            // ignoreUnknownKeys lets extra response fields pass without failing decoding.
            // coerceInputValues makes an explicit null for a non-null property, or an enum value
            // with no matching constant, fall back to the property's default value. isLenient =
            // false keeps strict JSON, so unquoted keys or strings are rejected. prettyPrint
            // indents whatever this instance encodes, including request bodies. encodeDefaults
            // writes properties that hold their default values, such as request headers.
            return Json {
                prettyPrint = true
                ignoreUnknownKeys = true
                coerceInputValues = true
                isLenient = false
                encodeDefaults = true
            }
        }



    }
}
