// Stands in for the company backend's stores: the customer accounts, the tokens its authentication
// service issued, the codes and keys it hands to devices, the purchases its orders service records,
// and the e-mails it would send. Everything lives in memory for the life of one ReplacementServer.
package com.brivivel.stubs.server

import kotlinx.serialization.json.JsonObject
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The token type of every token issued; the app compares it with its own prefix. */
const val TOKEN_TYPE = "Bearer"
private const val ACCESS_TOKEN_LIFETIME_MS = 30 * 60 * 1000L

class Session(
    val accessToken: String,
    val refreshToken: String?,
    val customerUuid: String?,
    val issuedAt: Long,
    val expiresAt: Long,
)

class Customer(val uuid: String, var email: String, var password: String?) {
    var firstName: String? = null
    var lastName: String? = null
    var mobileNumber: String? = null
    var title: String? = null
    var marketingOptIn = false
    var emailVerified = false
    /** The app's Student fields (studentId, studentFirstName, …), or null when not a student. */
    var student: MutableMap<String, String>? = null
    /** The social identity (the ID token's subject) of an account made by a social sign-in. */
    var firebaseId: String? = null
    val registered: Instant = Instant.now()
    var lastLogin: Instant? = null
    /** The app's CustomerAddress objects as stored, each with its addressUuid. */
    val addresses = mutableListOf<JsonObject>()
    val favourites = mutableListOf<Favourite>()
    val cards = mutableListOf<ContactlessCard>()
    /** The company of the corporate scheme the customer belongs to. */
    var corporateCompany: String? = null
    /** Why a corporate association ended without the customer leaving (shown once as a status). */
    var corporateNotice: String? = null
}

class Favourite(val uuid: String, val tag: String, var data: String, var travelInformation: JsonObject?) {
    var sendAlerts = false
}

class ContactlessCard(val uuid: String, val pan: String, val type: String, val expiryDate: String) {
    var nickname: String? = null
    var updated: Instant = Instant.now()
}

/** A card the card-linking page captured, waiting to be linked with its nonce. */
class CapturedCard(val pan: String, val expiryDate: String, val capturedAt: Long)

class SessionKey(val key: String, val version: Int, val expiresAt: Instant)

/** A purchase the orders service records; getPurchaseHistory sums them up. */
class Purchase(
    val customerUuid: String,
    val time: Instant,
    val amount: Double,
    val recurring: Boolean,
    val validUntil: Instant?,
)

/** An e-mail the backend sent: its link (a path on this server) or code is what the reader acts on. */
class Email(val to: String, val subject: String, val link: String? = null, val code: String? = null)

class ServerState {
    val customers = ConcurrentHashMap<String, Customer>()
    private val sessions = ConcurrentHashMap<String, Session>()
    /** Refresh token -> customer UUID; each refresh token is good for one refresh. */
    private val refreshTokens = ConcurrentHashMap<String, String>()
    /** "<customer UUID>|<app id>" -> user app code. */
    val userAppCodes = ConcurrentHashMap<String, String>()
    /** "<customer UUID>|<device id>" -> the QR session key last handed to that device. */
    val sessionKeys = ConcurrentHashMap<String, SessionKey>()
    val purchases = CopyOnWriteArrayList<Purchase>()
    val auditEvents = CopyOnWriteArrayList<JsonObject>()
    /** The ride-survey answers the orders service stored (customerUuid, rating, promptStatus, time). */
    val surveys = CopyOnWriteArrayList<Map<String, Any?>>()
    val outbox = CopyOnWriteArrayList<Email>()
    /** Nonce -> card captured by the card-linking page. */
    val capturedCards = ConcurrentHashMap<String, CapturedCard>()
    /** Secure files put here (by name) are served in place of the data set's. */
    val secureFiles = ConcurrentHashMap<String, String>()

    private val random = SecureRandom()

    fun newToken(): String = ByteArray(24).also(random::nextBytes).let(Base64.getUrlEncoder().withoutPadding()::encodeToString)

    fun newUuid(): String = UUID.randomUUID().toString()

    fun digits(count: Int): String = (1..count).joinToString("") { random.nextInt(10).toString() }

    fun customerByEmail(email: String?): Customer? =
        customers.values.firstOrNull { email != null && it.email.equals(email.trim(), ignoreCase = true) }

    fun register(email: String, password: String?): Customer =
        Customer(newUuid(), email.trim(), password).also { customers[it.uuid] = it }

    /** A new access token, with a refresh token when it is a customer's. */
    fun issue(customerUuid: String?): Session {
        val now = System.currentTimeMillis()
        val session = Session(newToken(), customerUuid?.let { newToken() }, customerUuid, now, now + ACCESS_TOKEN_LIFETIME_MS)
        sessions[session.accessToken] = session
        session.refreshToken?.let { refreshTokens[it] = customerUuid!! }
        return session
    }

    /** The customer UUID a refresh token was issued for; the token is used up. */
    fun redeemRefreshToken(token: String): String? = refreshTokens.remove(token)

    fun revoke(customerUuid: String) {
        sessions.values.removeIf { it.customerUuid == customerUuid }
        refreshTokens.values.removeIf { it == customerUuid }
    }

    /** The live session whose access token one of the header values carries as "<type> <token>". */
    fun session(headerValues: List<String>): Session? {
        val now = System.currentTimeMillis()
        return headerValues.filter { it.startsWith("$TOKEN_TYPE ") }
            .firstNotNullOfOrNull { sessions[it.substring(TOKEN_TYPE.length + 1)] }
            ?.takeIf { it.expiresAt > now }
    }

    fun sendEmail(email: Email) {
        outbox.add(email)
    }

    /**
     * What the card-linking page does with the card entered: a nonce for a card number that passes
     * the Luhn check and an expiry date written MM/YY, otherwise null.
     */
    fun captureCard(cardNumber: String, expiryDate: String): String? {
        val pan = cardNumber.filter { it != ' ' }
        if (pan.length !in 12..19 || !pan.all(Char::isDigit) || !Regex("(0[1-9]|1[0-2])/\\d\\d").matches(expiryDate)) return null
        val sum = pan.reversed().mapIndexed { i, c ->
            val d = c.digitToInt() * (if (i % 2 == 1) 2 else 1)
            if (d > 9) d - 9 else d
        }.sum()
        if (sum % 10 != 0) return null
        return newToken().also { capturedCards[it] = CapturedCard(pan, expiryDate, System.currentTimeMillis()) }
    }
}
