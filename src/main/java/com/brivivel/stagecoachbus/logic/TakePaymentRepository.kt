/*
 * Builds the saved payment-method list by merging two back ends: a Braintree service called
 * through blocking Retrofit calls, and a BPS payment repository. It also stores, selects and
 * deletes payment methods, fetches the Braintree client token, and resolves the order number after
 * a payment. The merged list is held in cachedPaymentMethodDetails until it expires or is cleared;
 * selection, Google Pay toggling and deletion all reset it, so the next getPaymentMethods call
 * refetches. Braintree calls run synchronously on whichever thread subscribes, so callers that do
 * not add their own schedulers must subscribe off the main thread.
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context
import com.brivivel.bps.network.model.BpsVault
import com.brivivel.bps.network.model.DeletePaymentMethodResponse
import com.brivivel.bps.repository.PaymentRepository
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.braintreepayment.DeletePaymentMethodQuery
import com.brivivel.stagecoachbus.model.braintreepayment.DeletePaymentMethodRequest
import com.brivivel.stagecoachbus.model.braintreepayment.GetClientTokenQuery
import com.brivivel.stagecoachbus.model.braintreepayment.GetClientTokenRequest
import com.brivivel.stagecoachbus.model.braintreepayment.GetClientTokenResponse
import com.brivivel.stagecoachbus.model.braintreepayment.GetVaultQuery
import com.brivivel.stagecoachbus.model.braintreepayment.GetVaultRequest
import com.brivivel.stagecoachbus.model.braintreepayment.GetVaultResponse
import com.brivivel.stagecoachbus.model.braintreepayment.PaymentMethodBillingAddress
import com.brivivel.stagecoachbus.model.braintreepayment.PaymentType
import com.brivivel.stagecoachbus.model.braintreepayment.StorePaymentMethodInVaultQuery
import com.brivivel.stagecoachbus.model.braintreepayment.StorePaymentMethodInVaultRequest
import com.brivivel.stagecoachbus.model.braintreepayment.PaymentMethodType
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage
import com.brivivel.stagecoachbus.model.common.ResponseHeader
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.model.errorcodes.Errors
import com.brivivel.stagecoachbus.model.order.GetOrderReceiptResponse
import com.brivivel.stagecoachbus.service.BraintreePaymentService
import com.brivivel.stagecoachbus.utils.cache.CachedValueWithExpiration
import com.brivivel.stagecoachbus.utils.reactive.Optional
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import retrofit2.Call

@ApplicationScope
class TakePaymentRepository(
    @ApplicationContext private val context: Context,
    private val analyticsAppsFlyerManager: AnalyticsAppsFlyerManager,
    private var cacheTicketManager: CacheTicketManager,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val brivivelTagManager: BrivivelTagManager,
    private val databaseProvider: DatabaseProvider,
    private val bpsRepository: PaymentRepository,
    private val btService: BraintreePaymentService,
    private val paymentMethodItemMapper: PaymentMethodItemMapper
) {
    companion object

    @JvmField
    var cachedPaymentMethodDetails: CachedValueWithExpiration<List<PaymentMethodItem>>? = null

    /**
     * Holds any non-null token that clientTokenQuery received. Once it has a value, getClientToken
     * returns that value and makes no further network calls.
     */
    private val clientTokenSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Emits Unit on every selectPaymentMethod call. Because it is a PublishSubject, subscribers
     * only see selections made after they subscribe.
     */
    val paymentSelectedSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Read once at construction. It only controls whether purchase-confirmation analytics are sent
     * in getOrderNumberAfterPayment.
     */
    private val googlePayAvailable: Boolean = context.resources.getBoolean(R.bool.pp_enable_googlePayAvailable)

    /**
     * The getter builds a new Single on each access, and the network call runs on subscription. It
     * never fails on network trouble, because extractResponse turns failures into null. It emits
     * "" instead.
     */
    private val clientTokenQuery: Single<String>
        get() = Single.fromCallable {
            val customerUUID = secureUserInfoManager.customerUUID ?: ""
            if (customerUUID.isEmpty()) {
                brivivelTagManager.logEvent("braintree_get_client_token_empty")
                return@fromCallable ""
            }
            val getClientTokenQuery =
                GetClientTokenQuery(
                    GetClientTokenRequest(
                        customerUUID
                    )
                )
            val response = extractResponse(
                btService.getClientToken(
                    getClientTokenQuery
                )
            ) as? GetClientTokenResponse
            if (response != null && response.success()) {
                response.clientToken?.let {
                    clientTokenSubject.onNext(it)
                }
                // Only a non-empty token is copied to the application instance, together with the
                // time it was received.
                if (response.clientToken?.isNotEmpty() == true) {
                    SCApplication.getInstance().btToken = response.clientToken
                    SCApplication.getInstance().lastTimeValidBTTokenReceived = System.currentTimeMillis()
                }
                brivivelTagManager.logEvent("braintree_get_client_token_success")
                return@fromCallable response.clientToken ?: ""
            }
            brivivelTagManager.logEvent("braintree_get_client_token_empty")
            return@fromCallable ""
        }

    /**
     * An empty stored UUID becomes null, so the Optional has no value and getSelectedPaymentMethod
     * falls back to its default choice.
     */
    private val selectedPaymentMethodUUID: Single<Optional<String>>
        get() = Single.fromCallable {
            Optional(
                secureUserInfoManager.selectedPaymentMethodUUID.ifEmpty { null }
            )
        }

    /**
     * The customer UUID is read with !! when this getter is accessed, not when the Single is
     * subscribed. A missing UUID therefore throws straight away in getPaymentMethods, before any
     * Single is returned.
     */
    private val bpsVault: Single<BpsVault>
        get() {
            val customerUUID = secureUserInfoManager.customerUUID!!
            return bpsRepository.getVault(customerUUID)
        }

    /**
     * This always succeeds. A missing customer UUID or a failed call both yield the default-error
     * response instead of an error signal.
     */
    private val braintreeVault: Single<BaseHeaderResponse>
        get() = Single.create { emitter ->
            val customerUUID = secureUserInfoManager.customerUUID ?: ""
            val vaultResponse = if (customerUUID.isEmpty()) null else extractResponse(btService.getVault(
                GetVaultQuery(GetVaultRequest(customerUUID))
            ))

            emitter.onSuccess(vaultResponse.withDefaultError())
        }

    /**
     * Executes the call on the current thread. It returns the body only for a successful HTTP
     * status with a non-null body. Any exception, including a failed cast of the body, is logged
     * and gives null.
     */
    private fun extractResponse(call: Call<*>): BaseHeaderResponse? = try {
        val response = call.execute()
        if (response.isSuccessful && response.body() != null) {
            response.body() as BaseHeaderResponse
        } else {
            Timber.w("Braintree call not successful: %s", response.message())
            null
        }
    } catch (e: Exception) {
        CrashlyticsLogger.logException("Braintree call returned exception", e)
        null
    }

    /**
     * Replaces null with a response whose header holds one error message using the localized
     * default text. Callers therefore always get a response object they can inspect.
     */
    private fun BaseHeaderResponse?.withDefaultError() =
        this ?: BaseHeaderResponse().apply {
            header = ResponseHeader(
                arrayListOf(
                    ResponseErrorMessage(
                        null,
                        context.getString(R.string.default_error_message)
                    )
                )
            )
        }

    /**
     * The cast means a response of any other type fails the Single with a ClassCastException.
     */
    private fun deleteBpsPaymentMethod(paymentMethodUuid: String) =
        bpsRepository.deletePaymentMethod(paymentMethodUuid)
            .map { it as DeletePaymentMethodResponse }

    private fun deletePaypalPaymentMethod(paymentMethodUuid: String): Single<BaseHeaderResponse> =
        Single.create { emitter ->
            val response =
                extractResponse(
                    btService.deletePaymentMethod(
                        DeletePaymentMethodQuery(
                            DeletePaymentMethodRequest(paymentMethodUuid)
                        )
                    )
                )
            // The cache is cleared whenever any body comes back, before its success flag is
            // checked.
            if (response != null) clearPaymentMethodsCache()
            emitter.onSuccess(response.withDefaultError())
        }

    /**
     * Returns the cached list while it is valid. Otherwise it zips both vaults and throws
     * RetrievePaymentMethodsError if the Braintree response is unsuccessful or of the wrong type,
     * or if the BPS header reports errors. An error from bpsVault itself also propagates.
     */
    fun getPaymentMethods(): Single<List<PaymentMethodItem>> {
        val cached = cachedPaymentMethodDetails?.let {
            if (it.isValid)
                Single.just(it.value)
            else
                null
        }
        if (cached != null) return cached
        return braintreeVault.zipWith(bpsVault) { braintreeVaultResponse, bpsVaultResponse ->
            if ((braintreeVaultResponse?.success() != true) || braintreeVaultResponse !is GetVaultResponse || bpsVaultResponse.header?.errors?.isNotEmpty() == true) {
                throw Errors.RetrievePaymentMethodsError()
            }
            // Order matters for selection defaults: BPS cards come first, then Braintree PayPal
            // entries, then Google Pay if it is activated. For example, 2 cards, 1 PayPal and
            // Google Pay on gives [card, card, PayPal, Google Pay].
            ArrayList<PaymentMethodItem>().apply {
                bpsVaultResponse.bpsCustomerVault?.paymentMethod?.let {
                    addAll(it.map(paymentMethodItemMapper::createCardItem))
                }
                braintreeVaultResponse.paymentMethodsResponse?.paymentMethods?.filter { it.paymentType == PaymentType.Paypal }?.let {
                    addAll(it.map(paymentMethodItemMapper::createPayPalItem))
                }
                if (secureUserInfoManager.isGooglePayActivated)
                    add(paymentMethodItemMapper.createGooglePayItem())
            }.also {
                cachedPaymentMethodDetails = CachedValueWithExpiration(it)
            }
        }
    }

    /**
     * The stored UUID wins if it matches an item. Otherwise the last non-expired item is chosen,
     * otherwise the last item, and an empty list gives an empty Optional. For example, with
     * [expired card, PayPal, Google Pay] and no match, Google Pay is chosen. If all items are
     * expired, the last one is still returned.
     */
    fun getSelectedPaymentMethod(): Single<Optional<PaymentMethodItem>> {
        return getPaymentMethods()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .zipWith(selectedPaymentMethodUUID) { paymentMethods, selectedPaymentMethodUUID ->
                if (paymentMethods.isNotEmpty()) {
                    if (selectedPaymentMethodUUID.hasValue()) {
                        paymentMethods.firstOrNull { selectedPaymentMethodUUID.value == it.uuid }
                            ?.let {
                                return@zipWith Optional(it)
                            }
                    }
                    paymentMethods.lastOrNull { !it.isExpired }?.let {
                        return@zipWith Optional(it)
                    }
                }
                Optional(paymentMethods.lastOrNull())
            }
    }

    /**
     * An empty list gives false, since any() finds nothing.
     */
    fun hasValidPaymentMethods(): Single<Boolean> {
        return getPaymentMethods().map { list -> list.any { !it.isExpired } }
    }

    private fun storePaymentMethodInVault(storePaymentMethodInVaultQuery: StorePaymentMethodInVaultQuery): BaseHeaderResponse {
        val response = extractResponse(btService.storePaymentMethodInVault(storePaymentMethodInVaultQuery))
        return response.withDefaultError()
    }

    fun clearPaymentMethodsCache() {
        cachedPaymentMethodDetails = null
    }

    /**
     * Storing the flag and clearing the cache makes the next fetch add or drop the Google Pay
     * item. With selectNow set, it refetches and selects Google Pay only if the new list contains
     * it. It completes after that, and fetch errors are passed to the emitter.
     */
    fun setGooglePayActive(active: Boolean, selectNow: Boolean): Completable {
        return Completable.create { emitter ->
            secureUserInfoManager.isGooglePayActivated = active
            clearPaymentMethodsCache()
            if (selectNow)
                getPaymentMethods()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { methods ->
                            if (methods.firstOrNull { it.paymentType == PaymentMethodItem.PaymentType.GOOGLE_PAY }?.uuid != null) {
                                selectPaymentMethod(paymentMethodItemMapper.createGooglePayItem().uuid)
                            }
                            emitter.onComplete()
                        },
                        {
                            emitter.onError(it)
                        }
                    )
            else
                emitter.onComplete()
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * There is no scheduler here, so on a cache miss the blocking token call runs on the
     * subscriber's thread.
     */
    fun getClientToken(): Single<String> {
        return if (clientTokenSubject.hasValue()) Single.just(
            clientTokenSubject.value
        ) else clientTokenQuery
    }

    /**
     * The merchant reference is saved before the receipt fetch. A null receipt gives
     * InternetConnectionError and leaves the reference saved. Every other failure removes it and
     * gives OrderReceiptAPIFails. Success emits a single value: either the order number, or a
     * refund message when the order has no items.
     */
    fun getOrderNumberAfterPayment(receivedMerchantReference: String): Single<String> {
        return Single.fromObservable(Observable.create<String> { em: ObservableEmitter<String> ->
            databaseProvider.saveMerchantReference(receivedMerchantReference)
            val orderReceiptResponse = cacheTicketManager.getOrderReceipt(receivedMerchantReference)
            if (orderReceiptResponse == null) {
                brivivelTagManager.logEvent("braintree_order_internet_connection_error")
                em.onError(Errors.InternetConnectionError())
                return@create
            }
            if (orderReceiptResponse.success() && orderReceiptResponse is GetOrderReceiptResponse) {
                val order = orderReceiptResponse.order
                // If items are present but the order number is empty or validateOrder fails,
                // control falls through to the failure path at the end.
                if (!order.orderItems?.orderItem.isNullOrEmpty()) {
                    if (!order.orderNumber.isNullOrEmpty() && order.validateOrder()) {
                        brivivelTagManager.logEvent("braintree_order_with_number")

                        order.orderNumber?.let {
                            em.onNext(it)
                        }
                        em.onComplete()
                        return@create
                    }
                } else {
                    // An order without items has been refunded in full
                    brivivelTagManager.logEvent("braintree_order_fully_refund")

                    em.onNext("Order fully refunded")
                    em.onComplete()
                    return@create
                }
            }
            // This is reached when the response is unsuccessful, is not a GetOrderReceiptResponse,
            // or has items but no valid order number.
            databaseProvider.removeMerchantReference(receivedMerchantReference)
            brivivelTagManager.logEvent("braintree_order_api_failed")
            em.onError(Errors.OrderReceiptAPIFails())
        }
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                // This runs only on the success paths, including a full refund, and runs on the io
                // thread set above. The basket totals are read before any basket clearing, since
                // clearing happens only in doOnError.
                if (googlePayAvailable) {
                    val ticketPrice = cacheTicketManager.getBasketItemsTotalPrice()
                    val ticketCount = cacheTicketManager.getBasketItemsTotalCount()

                    brivivelTagManager.logEvent("braintree_order_purchase_confirmation")
                    analyticsAppsFlyerManager.sendTagAsync(
                        "purchaseConfirmation",
                        AnalyticsAppsFlyerManager.AppsFlyerTagBuilder.builder()
                            .ticketCount(ticketCount)
                            .transactionValue(ticketPrice.toDouble())
                            .build()
                    )
                }
                databaseProvider.removeMerchantReference(receivedMerchantReference)
            }
            .doOnError {
                // Only the receipt-API failure clears the basket. An InternetConnectionError keeps
                // both the basket and the saved merchant reference.
                if (it is Errors.OrderReceiptAPIFails) {
                    cacheTicketManager.clearBasket()
                }
            })
    }

    /**
     * Makes a blocking call and does not clear the payment-method cache. A null address leaves
     * every billing field null except county, which defaults to "". Failures return the
     * default-error response instead of throwing.
     */
    fun storePaymentMethod(
        nonce: String?,
        deviceData: String?,
        address: CustomerAddress?,
        paymentMethodToken: String?,
        paymentMethodName: String?,
        paymentMethodType: PaymentMethodType?
    ): BaseHeaderResponse {
        val billingAddress = PaymentMethodBillingAddress(
            address?.firstName,
            address?.lastName,
            address?.line1,
            address?.line2,
            address?.townOrCity,
            address?.postCode,
            address?.county ?: "",
            address?.country
        )
        val request = StorePaymentMethodInVaultRequest(
            secureUserInfoManager.customerUUID,
            billingAddress,
            nonce,
            deviceData,
            paymentMethodToken,
            paymentMethodName,
            paymentMethodType
        )
        return storePaymentMethodInVault(StorePaymentMethodInVaultQuery(request))
    }

    /**
     * Persists the choice, notifies subscribers, and drops the cache, so the next
     * getPaymentMethods call refetches.
     */
    fun selectPaymentMethod(methodUuid: String?) {
        secureUserInfoManager.saveSelectedPaymentMethod(methodUuid)
        paymentSelectedSubject.onNext(Unit)
        cachedPaymentMethodDetails = null
    }

    /**
     * PAYPAL items are deleted through Braintree, and every other type through BPS. Success clears
     * the cache. Failure becomes a plain Throwable carrying the best available error description.
     */
    fun deletePaymentMethod(paymentMethodUuid: String, paymentType: PaymentMethodItem.PaymentType): Completable {
        val deletePaymentMethodSingle = when (paymentType) {
            PaymentMethodItem.PaymentType.PAYPAL -> deletePaypalPaymentMethod(paymentMethodUuid)
            else -> deleteBpsPaymentMethod(paymentMethodUuid)
        }

        return deletePaymentMethodSingle.flatMapCompletable { response ->
            val success: Boolean = response is BaseHeaderResponse && response.success() || response is DeletePaymentMethodResponse && response.success()
            if (success) {
                clearPaymentMethodsCache()
                Completable.complete()
            } else {
                // The header's first errorResults description is the fallback. A
                // DeletePaymentMethodResponse uses its errorInfo description first, and if neither
                // exists the message is "".
                val errorDescription = (response as? BaseHeaderResponse)?.header?.errorResults?.firstOrNull()?.description ?: ""
                val responseErrorDescription: String = when (response) {
                    is DeletePaymentMethodResponse -> response.errorInfo?.description ?: errorDescription
                    else -> errorDescription
                }
                Completable.error(Throwable(responseErrorDescription))
            }
        }
    }
}
