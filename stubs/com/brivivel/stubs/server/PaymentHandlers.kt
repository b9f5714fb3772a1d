// Stands in for the payment services, all billing services: the BPS payment API (the app's
// BpsService at ws_root: client tokens for Cybersource Flex and Cardinal, the saved-card vault,
// taking a card or Google Pay payment, completing one after 3-D Secure), the Braintree gateway
// (BraintreePaymentService at braintree_gateway_path: client token, the PayPal vault; and the client
// API and approval page the Braintree SDK's PayPal flow calls) and the PayPal payment it takes for
// a basket (MobileBasketService.takePayment at sc_mobile_basket_path). They decline every payment
// (MB13, the error the app offers a retry for) and every PayPal account to vault, so the app's
// "payment failed" path runs. A basket's order and tickets exist only once its payment is taken
// (Shop.placeOrder).
//
// Test hook: code among the tests, and nothing else, may set PaymentStandIns.approvePayments to
// true (and back to false when done). While it is true, a payment is taken when the basket is
// the customer's, unpaid and unchanged (its merchant reference), and the payment method is whole:
// a card payment above the data set's scaExemptionLimit first asks for 3-D Secure
// (AUTH_REQUIRED, then completePayment with the challenge's JWT), a new card is saved to the vault
// when asked, and a PayPal payment needs an account in the PayPal vault. No setting, start
// option, system property or data file sets it.
package com.brivivel.stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.security.SecureRandom
import java.time.Instant
import java.time.YearMonth
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private const val BPS = "/bps/"
private const val BRAINTREE = "/braintree/"
private const val BASKET_PAYMENT = "/basket/takePayment-json"
private const val TOKEN_LIFETIME_S = 15 * 60L

/** The payment stand-ins' one switch; see the head of this file. */
object PaymentStandIns {
    /** False (decline) unless a test sets it. */
    @JvmField
    @Volatile
    var approvePayments = false
}

private val ADDRESS_FIELDS = listOf("firstName", "lastName", "line1", "line2", "townOrCity", "postCode", "county", "country")

/** A billing address as the payment services keep and return it: every field, null where not given. */
private fun fullAddress(address: JsonObject?): JsonObject? = address?.let { JsonObject(ADDRESS_FIELDS.associateWith { f -> it[f] ?: JsonNull }) }

private class SavedCard(val uuid: String, val email: String, val billingAddress: JsonObject?, val details: Map<String, Any?>)

private class PayPalAccount(val uuid: String, val email: String, val billingAddress: JsonObject?)

/** A card payment waiting for its 3-D Secure challenge to be passed. */
private class PendingPayment(val id: String, val basket: ShopBasket, val customer: Customer, val request: JsonObject)

internal fun installPayments(server: ReplacementServer, shop: Shop) {
    val state = server.state
    val cards = HashMap<String, MutableList<SavedCard>>()
    val payPal = HashMap<String, MutableList<PayPalAccount>>()
    val pending = HashMap<String, PendingPayment>()
    val braintreeCustomers = HashMap<String, Customer>()
    val agreements = HashMap<String, Pair<Customer, String>>()
    val signingKey = ByteArray(32).also(SecureRandom()::nextBytes)

    /** A signed token of the claims given, as the payment providers' SDKs are handed. */
    fun jwt(claims: Map<String, Any?>): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val now = Instant.now().epochSecond
        val head = encoder.encodeToString(jsonOf("alg" to "HS256", "typ" to "JWT").toString().toByteArray())
        val payload = encoder.encodeToString(
            toJson(claims + mapOf("jti" to state.newUuid(), "iat" to now, "exp" to now + TOKEN_LIFETIME_S)).toString().toByteArray()
        )
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
        return "$head.$payload." + encoder.encodeToString(mac.doFinal("$head.$payload".toByteArray()))
    }

    /** The customer's unpaid basket a payment request names, or why it can't be paid for. */
    fun payable(body: JsonObject, c: Customer): Pair<ShopBasket?, Pair<String, String>?> {
        val b = shop.baskets[body.str("basketUuid")]?.takeIf { it.customerUuid == c.uuid }
        val refusal = when {
            b == null -> "MB4" to "Your basket could not be found."
            b.order != null -> "MB2" to "This basket has already been paid for."
            b.lines.isEmpty() -> "MB13" to "Your basket is empty."
            b.merchantReference != body.str("merchantReference") -> "MB13" to "Your basket has changed. Check it and pay again."
            else -> null
        }
        return (if (refusal == null) b else null) to refusal
    }

    /** The card a Cybersource transient token (a JWT whose "data" holds the card) stands for. */
    fun cardDetails(token: String, cardholderName: String?): Map<String, Any?> {
        val data = runCatching {
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).jsonObject.obj("data")
        }.getOrNull()
        val month = data?.str("expirationMonth")?.toIntOrNull()
        val year = data?.str("expirationYear")?.toIntOrNull()
        return mapOf(
            "cardType" to data?.str("type").orEmpty(),
            "cardholderName" to cardholderName,
            "maskedNumber" to data?.str("number").orEmpty(),
            "expirationMonth" to month?.let { "%02d".format(it) }.orEmpty(),
            "isExpired" to (month != null && year != null && YearMonth.of(year, month).isBefore(YearMonth.now(shop.zone))),
        )
    }

    /** Takes a BPS payment: the order is placed, and a new card saved when the customer asked. */
    fun take(basket: ShopBasket, c: Customer, request: JsonObject): Reply {
        shop.placeOrder(basket, c, fullAddress(request.obj("billingAddress")), null)
        val method = request.obj("paymentMethod")
        if (request.str("paymentType") == "newPayment" && method != null && method.bool("saveCard") == true) {
            cards.getOrPut(c.uuid) { mutableListOf() } += SavedCard(
                state.newUuid(), c.email, fullAddress(request.obj("billingAddress")),
                cardDetails(method.str("flexTransientToken")!!, request.str("cardholderName")),
            )
        }
        return ok("status" to "SUCCESS", "merchantReference" to basket.merchantReference)
    }

    fun declined() = failure("MB13", "Your payment was declined.", "status" to "FAIL")

    server.register("POST", BPS + "getClientToken-json", Access.CUSTOMER) { req ->
        val type = req.body().str("tokenType")
        if (type != "CAPTURE_CONTEXT" && type != "CARDINAL") {
            return@register json(jsonOf("error" to "invalid_request", "error_description" to "There is no token type $type."), 400)
        }
        json(jsonOf("bpsClientToken" to jwt(mapOf("iss" to "bps", "sub" to req.customer.uuid, "type" to type))))
    }

    server.register("POST", BPS + "getVault-json", Access.CUSTOMER) { req ->
        ok("bpsCustomerVault" to mapOf("paymentMethod" to cards[req.customer.uuid].orEmpty().map {
            mapOf("paymentMethodUUID" to it.uuid, "paymentType" to "card", "emailAddress" to it.email, "billingAddress" to it.billingAddress, "cardDetails" to it.details)
        }))
    }

    server.register("POST", BPS + "deletePaymentMethod-json", Access.CUSTOMER) { req ->
        val uuid = req.body().str("paymentMethodUuid")
        if (cards[req.customer.uuid]?.removeIf { it.uuid == uuid } == true) ok() else failure("BPS4", "No saved card has this reference.")
    }

    server.register("POST", BPS + "takePayment-json", Access.CUSTOMER) { req ->
        val body = req.body()
        val c = req.customer
        val (basket, refusal) = payable(body, c)
        refusal?.let { (id, text) -> return@register failure(id, text, "status" to "FAIL") }
        val total = shop.total(basket!!)
        val method = body.obj("paymentMethod")
        when (body.str("paymentType")) {
            // Nothing to pay: no payment is taken.
            "zeroPayment" -> if (total != 0L) return@register failure("BPS3", "This basket has to be paid for.", "status" to "FAIL")
            "newPayment", "existingPayment", "nonceDigitalPayment" -> {
                if (!PaymentStandIns.approvePayments) return@register declined()
                val whole = when (body.str("paymentType")) {
                    "newPayment" -> !method?.str("flexTransientToken").isNullOrBlank() && !method?.str("cardinalSessionId").isNullOrBlank()
                    "existingPayment" -> cards[c.uuid].orEmpty().any { it.uuid == method?.str("paymentMethodUuid") } &&
                        !method?.str("cardinalSessionId").isNullOrBlank()
                    else -> !method?.str("encryptedPaymentData").isNullOrBlank()
                }
                if (!whole) return@register failure("BPS2", "The payment details are incomplete.", "status" to "FAIL")
                if (body.str("paymentType") != "nonceDigitalPayment" && total > shop.scaExemptionLimit) {
                    val id = state.newUuid()
                    pending[id] = PendingPayment(id, basket, c, body)
                    return@register ok(
                        "status" to "AUTH_REQUIRED",
                        "merchantReference" to basket.merchantReference,
                        "transactionId" to id,
                        "payloadJwt" to jwt(mapOf("iss" to "bps", "sub" to c.uuid, "type" to "3DS", "transactionId" to id, "amount" to money(total))),
                    )
                }
            }
            else -> return@register failure("BPS1", "There is no payment type ${body.str("paymentType")}.", "status" to "FAIL")
        }
        take(basket, c, body)
    }

    server.register("POST", BPS + "completePayment-json", Access.CUSTOMER) { req ->
        val body = req.body()
        val c = req.customer
        val payment = pending[body.str("transactionId")]?.takeIf { it.customer === c && it.basket.uuid == body.str("basketUuid") }
            ?: return@register failure("BPS6", "This payment could not be found.", "status" to "FAIL")
        if (body.str("cardinalJwt").isNullOrBlank()) return@register failure("BPS7", "Your card could not be authenticated.", "status" to "FAIL")
        pending.remove(payment.id)
        val (basket, refusal) = payable(payment.request, c)
        refusal?.let { (id, text) -> return@register failure(id, text, "status" to "FAIL") }
        if (!PaymentStandIns.approvePayments) return@register declined()
        take(basket!!, c, payment.request)
    }

    // A Braintree client token: Base64 JSON naming where the SDK loads the gateway's configuration.
    server.register("POST", BRAINTREE + "getClientToken-query", Access.CUSTOMER) { req ->
        val fingerprint = state.newToken().also { braintreeCustomers[it] = req.customer }
        val token = jsonOf("version" to 2, "authorizationFingerprint" to fingerprint,
            "configUrl" to "http://${req.header("Host")}${BRAINTREE}configuration")
        ok("clientToken" to Base64.getEncoder().encodeToString(token.toString().toByteArray()))
    }

    // The SDK's PayPal vault flow: it sets up a billing agreement, opens its approval page in the
    // browser (PayPal's page, here this server's), which returns to the app's return URL once the
    // customer approves; the SDK then tokenises the approved account for the app to vault.
    server.register("POST", BRAINTREE + "client_api/v1/paypal_hermes/setup_billing_agreement", Access.OPEN) { req ->
        val customer = braintreeCustomers[req.json.str("authorizationFingerprint")] ?: return@register status(401)
        val token = "BA-" + state.digits(17)
        agreements[token] = customer to req.json.str("return_url").orEmpty()
        json(jsonOf("agreementSetup" to mapOf("tokenId" to token, "approvalUrl" to "http://${req.header("Host")}${BRAINTREE}checkoutnow?ba_token=$token")))
    }

    server.register("GET", BRAINTREE + "checkoutnow", Access.OPEN) { req ->
        val token = req.query["ba_token"]
        val (_, returnUrl) = agreements[token] ?: return@register status(404)
        Reply(302, ByteArray(0), "text/plain", mapOf("Location" to "$returnUrl?token=EC-${state.digits(17)}&ba_token=$token"))
    }

    server.register("POST", BRAINTREE + "client_api/v1/payment_methods/paypal_accounts", Access.OPEN) { req ->
        val webUrl = req.json.obj("paypalAccount")?.obj("response")?.str("webURL").orEmpty()
        val token = parseParams(webUrl.substringAfter('?', ""))["ba_token"]
        val (customer, _) = token?.let(agreements::remove)?.takeIf { braintreeCustomers[req.json.str("authorizationFingerprint")] === it.first }
            ?: return@register json(jsonOf("error" to mapOf("message" to "This billing agreement was not approved.")), 422)
        json(jsonOf("paypalAccounts" to listOf(mapOf(
            "nonce" to state.newUuid(), "type" to "PayPalAccount", "description" to "PayPal",
            "details" to mapOf("email" to customer.email, "payerInfo" to mapOf("email" to customer.email)),
        ))))
    }

    // The gateway configuration the Braintree SDK loads with a client token: PayPal on, no Kount.
    server.register("GET", BRAINTREE + "configuration", Access.OPEN) { req ->
        json(jsonOf(
            "environment" to "sandbox", "merchantId" to "busapp", "challenges" to emptyList<String>(),
            "clientApiUrl" to "http://${req.header("Host")}${BRAINTREE}client_api", "paypalEnabled" to true,
            "paypal" to mapOf("displayName" to "Bus App", "environment" to "offline", "currencyIsoCode" to "GBP"),
        ))
    }

    server.register("POST", BRAINTREE + "getVault-query", Access.CUSTOMER) { req ->
        ok("paymentMethods" to mapOf("paymentMethodDetail" to payPal[req.customer.uuid].orEmpty().map {
            mapOf("paymentMethodUuid" to it.uuid, "paymentType" to "pp", "emailAddress" to it.email)
        }))
    }

    server.register("POST", BRAINTREE + "deletePaymentMethod-json", Access.CUSTOMER) { req ->
        val uuid = req.body().str("paymentMethodUuid")
        if (payPal[req.customer.uuid]?.removeIf { it.uuid == uuid } == true) ok() else failure("BT4", "No PayPal account has this reference.")
    }

    // Vaulting a PayPal account sets up its billing agreement.
    server.register("POST", BRAINTREE + "storePaymentMethodInVault", Access.CUSTOMER) { req ->
        val body = req.body()
        if (!PaymentStandIns.approvePayments) {
            return@register failure("BT2", "PayPal could not be linked to your account.", "paymentMethodUuid" to JsonNull)
        }
        if (body.str("paymentMethodType") != "PAYPAL" || body.str("paymentMethodNonce").isNullOrBlank()) {
            return@register failure("BT1", "Only a PayPal account can be linked here.", "paymentMethodUuid" to JsonNull)
        }
        val account = PayPalAccount(state.newUuid(), body.str("emailAddress") ?: req.customer.email, fullAddress(body.obj("billingAddress")))
        payPal.getOrPut(req.customer.uuid) { mutableListOf() } += account
        ok("paymentMethodUuid" to account.uuid)
    }

    // The PayPal payment: the app sends the vaulted account's uuid as the payment method.
    server.register("POST", BASKET_PAYMENT, Access.CUSTOMER) { req ->
        val body = req.body()
        val c = req.customer
        val reference = body.str("merchantReference").orEmpty()
        val (basket, refusal) = payable(body, c)
        refusal?.let { (id, text) -> return@register failure(id, text, "merchantReference" to reference) }
        if (!PaymentStandIns.approvePayments) return@register failure("MB13", "Your PayPal payment was declined.", "merchantReference" to reference)
        val account = payPal[c.uuid].orEmpty().firstOrNull { it.uuid == body.str("paymentMethodUuid") }
            ?: return@register failure("BT5", "This PayPal account is not linked to your account.", "merchantReference" to reference)
        shop.placeOrder(basket!!, c, account.billingAddress, "BRAINTREE")
        ok("merchantReference" to basket.merchantReference)
    }
}
