// Stands in for the company's authentication service (the app's AuthenticationService at
// sc_authentication_path): the password, client-credentials, refresh-token and social grants, clearing
// a customer's tokens, and the server time. Grants take the app's form fields and answer OAuth-style
// JSON: expires_in is the absolute expiry in epoch ms, token_type is TOKEN_TYPE, and a customer's UUID
// goes in the X-SC-CustomerUUID response header.
package com.brivivel.stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import java.time.Instant
import java.util.Base64

private const val AUTH = "/auth/"
private const val CLIENT_ID = "stagecoachmobile"
private const val CUSTOMER_UUID_HEADER = "X-SC-CustomerUUID"

fun installAuthentication(server: ReplacementServer) {
    val state = server.state

    server.register("POST", AUTH + "clientCredentialsGrant", Access.OPEN) { req ->
        clientError(req, "client_credentials") ?: tokens(state.issue(null))
    }

    server.register("POST", AUTH + "passwordGrant", Access.OPEN) { req ->
        clientError(req, "password")?.let { return@register it }
        val customer = state.customerByEmail(req.form["username"])
        if (customer?.password == null || customer.password != req.form["password"]) {
            // The app reads the error of a grant only from a successful response.
            return@register json(jsonOf("error" to "CAB4", "error_description" to "The email address or password is incorrect."))
        }
        customer.lastLogin = Instant.now()
        tokens(state.issue(customer.uuid))
    }

    server.register("POST", AUTH + "refreshToken", Access.OPEN) { req ->
        clientError(req, "refresh_token")?.let { return@register it }
        val uuid = state.redeemRefreshToken(req.form["refresh_token"].orEmpty())
        if (uuid == null || uuid != req.header(CUSTOMER_UUID_HEADER) || !state.customers.containsKey(uuid)) {
            return@register json(jsonOf("error" to "invalid_grant", "error_description" to "The refresh token is not valid."), 401)
        }
        tokens(state.issue(uuid))
    }

    server.register("POST", AUTH + "socialCustomerGrant", Access.OPEN) { req ->
        clientError(req, null)?.let { return@register it }
        val identity = socialIdentity(req.form["firebase_token"])
            ?: return@register json(jsonOf("error" to "invalid_grant", "error_description" to "The Firebase ID token is not valid."), 400)
        var customer = state.customers.values.firstOrNull { it.firebaseId == identity.id }
        if (customer == null) {
            // Without the names of the sign-up form the grant can only sign in an existing account.
            val firstName = req.form["first_name"]
            val lastName = req.form["last_name"]
            if (firstName == null || lastName == null) {
                return@register json(jsonOf("error" to "CAB1", "error_description" to "Customer could not be identified."), 400)
            }
            if (state.customerByEmail(identity.email) != null) {
                return@register json(jsonOf("error" to "CAB2", "error_description" to "This email address is already registered."), 400)
            }
            customer = state.register(identity.email, null).apply {
                firebaseId = identity.id
                this.firstName = firstName
                this.lastName = lastName
                marketingOptIn = req.form["marketing_opt_in"].toBoolean()
                emailVerified = identity.emailVerified
            }
        }
        customer.lastLogin = Instant.now()
        tokens(state.issue(customer.uuid))
    }

    server.register("POST", AUTH + "clearTokens", Access.OPEN) { req ->
        if (req.header("X-SC-ClientId") != CLIENT_ID || req.header("X-SC-ClientSecret").isNullOrEmpty()) {
            return@register json(jsonOf("error" to "invalid_client"), 401)
        }
        req.header(CUSTOMER_UUID_HEADER)?.let(state::revoke)
        json(JsonPrimitive("Tokens cleared"))
    }

    server.register("POST", AUTH + "serverTime", Access.OPEN) {
        // What the app reads is the Date header, which every response carries.
        text(System.currentTimeMillis().toString())
    }
}

/** The answer to a grant from an unknown client or of the wrong type, or null when neither. */
private fun clientError(req: Request, grantType: String?): Reply? = when {
    req.form["client_id"] != CLIENT_ID || req.form["client_secret"].isNullOrEmpty() ->
        json(jsonOf("error" to "invalid_client", "error_description" to "The client is not known."), 401)
    grantType != null && req.form["grant_type"] != grantType ->
        json(jsonOf("error" to "unsupported_grant_type", "error_description" to "The grant type is not $grantType."), 400)
    else -> null
}

private fun tokens(session: Session): Reply = json(
    jsonOf(
        "access_token" to session.accessToken,
        "token_type" to TOKEN_TYPE,
        "expires_in" to session.expiresAt.toString(),
        "refresh_token" to session.refreshToken,
        "issued_at" to session.issuedAt.toString(),
    ),
    headers = session.customerUuid?.let { mapOf(CUSTOMER_UUID_HEADER to it) } ?: emptyMap(),
)

internal class SocialIdentity(val id: String, val email: String, val emailVerified: Boolean)

/**
 * Who a Firebase ID token (from the Firebase Auth stand-in: the provider's own JWT) names: its subject
 * and e-mail address. Null for a token that is no JWT, has no e-mail address or has expired.
 */
internal fun socialIdentity(token: String?): SocialIdentity? {
    val parts = token?.split('.') ?: return null
    if (parts.size != 3) return null
    val claims = try {
        Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')))).jsonObject
    } catch (e: Exception) {
        return null
    }
    val email = claims.str("email") ?: return null
    val expiry = (claims["exp"] as? JsonPrimitive)?.longOrNull
    if (expiry != null && expiry * 1000 < System.currentTimeMillis()) return null
    return SocialIdentity(claims.str("sub") ?: email, email, claims.bool("email_verified") ?: true)
}
