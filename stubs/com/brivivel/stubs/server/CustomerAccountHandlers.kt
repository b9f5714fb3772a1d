// Stands in for the company's customer-account service (the app's CustomerAccountService at
// sc_account_path), less its contactless and corporate endpoints (ContactlessHandlers.kt,
// CorporateHandlers.kt): registration, details, passwords, verification and forgotten-password
// e-mails, addresses, favourites and their alerts, the user app code, the QR session key, the
// purchase history and closing the account. It also answers the links of the e-mails it sends
// (verify-email, reset-password), which the customer would open from the mail.
package com.brivivel.stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant
import java.time.temporal.ChronoUnit

private const val ACCOUNT = "/account/"
private const val SESSION_KEY_LIFETIME_HOURS = 24L
private const val ADDITIONAL_INFORMATION_MAX_LENGTH = 500

fun installCustomerAccount(server: ReplacementServer) {
    val state = server.state
    /** E-mail link token -> customer UUID. */
    val verifyTokens = HashMap<String, String>()
    val resetTokens = HashMap<String, String>()

    fun sendVerification(customer: Customer) {
        val token = state.newToken()
        verifyTokens[token] = customer.uuid
        state.sendEmail(Email(customer.email, "Please verify your email address", link = ACCOUNT + "verify-email?token=$token"))
    }

    server.register("POST", ACCOUNT + "registration-json", Access.TOKEN) { req ->
        val details = req.body().obj("customerDetails") ?: JsonObject(emptyMap())
        val email = details.str("emailAddress")
        val password = details.str("password")
        when {
            email.isNullOrBlank() || password.isNullOrEmpty() ->
                failure("CAB3", "Customer cannot be registered at the moment.")
            state.customerByEmail(email) != null -> failure("CAB2", "This email address is already registered.")
            else -> {
                val customer = state.register(email, password).apply {
                    firstName = details.str("firstName")
                    lastName = details.str("lastName")
                    mobileNumber = details.str("mobileNumber")
                    marketingOptIn = details.bool("marketingOptIn") ?: false
                    student = details.obj("student")?.let { s -> s.keys.associateWith { s.str(it).orEmpty() }.toMutableMap() }
                }
                sendVerification(customer)
                ok("customerUuid" to customer.uuid)
            }
        }
    }

    server.register("POST", ACCOUNT + "getCustomerDetails-json", Access.CUSTOMER) { req ->
        val c = req.customer
        ok(
            "customerUuid" to c.uuid,
            "customerDetails" to mapOf(
                "emailAddress" to c.email,
                "firstName" to c.firstName,
                "lastName" to c.lastName,
                "mobileNumber" to c.mobileNumber,
                "title" to c.title,
                "marketingOptIn" to c.marketingOptIn,
                "emailVerified" to c.emailVerified,
                "student" to c.student,
                "socialAccount" to c.firebaseId?.let { mapOf("firebaseId" to it, "dateCreated" to c.registered.toString()) },
            ),
        )
    }

    server.register("POST", ACCOUNT + "storeCustomerDetails-json", Access.CUSTOMER) { req ->
        val c = req.customer
        val body = req.body()
        // The app leaves out "update" when it is true and "value" when it is null.
        fun update(name: String): JsonObject? = body.obj(name)?.takeIf { it.bool("update") ?: true }
        fun value(name: String): String? = update(name)?.str("value")

        update("emailAddress")?.let {
            val email = it.str("value")?.trim()
            if (email.isNullOrEmpty()) return@register failure("CAB3", "The email address is missing.")
            val holder = state.customerByEmail(email)
            if (holder != null && holder !== c) return@register failure("CAB2", "This email address is already registered.")
            if (!email.equals(c.email, ignoreCase = true)) {
                c.email = email
                c.emailVerified = false
                c.corporateCompany?.let { company ->
                    c.corporateNotice = "Your email address has changed, so your membership of the $company scheme has ended."
                    c.corporateCompany = null
                }
                sendVerification(c)
            }
        }
        update("password")?.let { c.password = it.str("value") }
        update("firstName")?.let { c.firstName = it.str("value") }
        update("lastName")?.let { c.lastName = it.str("value") }
        update("mobileNumber")?.let { c.mobileNumber = it.str("value") }
        update("title")?.let { c.title = it.str("value") }
        update("marketingOptIn")?.let { c.marketingOptIn = it.bool("value") ?: false }
        update("customerIsStudent")?.let { c.student = if (it.bool("value") == true) c.student ?: mutableMapOf() else null }
        c.student?.let { student ->
            listOf("studentId", "studentFirstName", "studentLastName", "lengthOfCourse", "yearOfStudy", "university")
                .forEach { name -> value(name)?.let { student[name] = it } }
        }
        ok("customerUuid" to c.uuid)
    }

    server.register("POST", ACCOUNT + "verifyPassword-json", Access.CUSTOMER) { req ->
        val c = req.customer
        if (c.password != null && c.password == req.body().str("password")) ok("customerUuid" to c.uuid)
        else failure("CAB19", "The customer UUID or password is incorrect.")
    }

    server.register("POST", ACCOUNT + "sendForgottenPasswordEmail-json", Access.TOKEN) { req ->
        val c = state.customerByEmail(req.body().str("email"))
        when {
            // An unknown address gets the same answer, so the form tells no one who is registered.
            c == null -> ok()
            c.password == null -> failure("CAB41", "This email address belongs to an account that signs in with Google or Facebook.")
            else -> {
                val token = state.newToken()
                resetTokens[token] = c.uuid
                state.sendEmail(Email(c.email, "Reset your password", link = ACCOUNT + "reset-password?token=$token"))
                ok("customerUuid" to c.uuid)
            }
        }
    }

    server.register("POST", ACCOUNT + "resendVerificationEmail-json", Access.CUSTOMER) { req ->
        if (!req.customer.emailVerified) sendVerification(req.customer)
        ok("customerUuid" to req.customer.uuid)
    }

    server.register("GET", ACCOUNT + "verify-email", Access.OPEN) { req ->
        val c = verifyTokens.remove(req.query["token"])?.let { state.customers[it] }
            ?: return@register text("This link is no longer valid.", status = 404)
        c.emailVerified = true
        text("Your email address ${c.email} is verified.")
    }

    // The reset page's form posts the token of the link and the new password.
    server.register("POST", ACCOUNT + "reset-password", Access.OPEN) { req ->
        val password = req.form["password"]
        if (password.isNullOrEmpty()) return@register text("Please enter a new password.", status = 400)
        val c = resetTokens.remove(req.form["token"])?.let { state.customers[it] }
            ?: return@register text("This link is no longer valid.", status = 404)
        c.password = password
        state.revoke(c.uuid)
        text("Your password has been changed.")
    }

    server.register("POST", ACCOUNT + "getAddresses-json", Access.CUSTOMER) { req ->
        ok("customerUuid" to req.customer.uuid, "customerAddresses" to mapOf("customerAddress" to req.customer.addresses))
    }

    server.register("POST", ACCOUNT + "storeAddress-json", Access.CUSTOMER) { req ->
        val c = req.customer
        val sent = req.body().obj("address") ?: return@register failure("CAD6", "The address is missing.")
        val index = c.addresses.indexOfFirst { it.str("addressUuid") == sent.str("addressUuid") }
        val address = JsonObject(sent + ("addressUuid" to JsonPrimitive(sent.str("addressUuid").takeIf { index >= 0 } ?: state.newUuid())))
        if (address.bool("defaultBillingAddress") == true) {
            c.addresses.replaceAll { JsonObject(it + ("defaultBillingAddress" to JsonPrimitive(false))) }
        }
        if (index >= 0) c.addresses[index] = address else c.addresses.add(address)
        ok("customerUuid" to c.uuid)
    }

    server.register("POST", ACCOUNT + "deleteAddress-json", Access.CUSTOMER) { req ->
        val uuid = req.body().str("addressUuid")
        if (req.customer.addresses.removeIf { it.str("addressUuid") == uuid }) ok("customerUuid" to req.customer.uuid)
        else failure("CAD6", "No address has this UUID.")
    }

    server.register("POST", ACCOUNT + "getCustomerFavourites-json", Access.CUSTOMER) { req ->
        ok("favourites" to mapOf("favourite" to req.customer.favourites.map {
            mapOf("favouriteUuid" to it.uuid, "favouriteTag" to it.tag, "favouriteData" to it.data, "sendAlerts" to it.sendAlerts)
        }))
    }

    server.register("POST", ACCOUNT + "storeCustomerFavourite-json", Access.CUSTOMER) { req ->
        val body = req.body()
        val tag = body.str("favouriteTag") ?: return@register failure("CAD6", "The favourite tag is missing.")
        val data = body.str("favouriteData").orEmpty()
        val favourites = req.customer.favourites
        // Home and work are one of a kind (stored with overwriteIfExists); others are not stored twice.
        val existing = if (body.bool("overwriteIfExists") == true) favourites.firstOrNull { it.tag == tag }
        else favourites.firstOrNull { it.tag == tag && it.data == data }
        val favourite = existing ?: Favourite(state.newUuid(), tag, data, null).also(favourites::add)
        favourite.data = data
        favourite.travelInformation = body.obj("travelInformationData")
        ok("uuid" to favourite.uuid)
    }

    server.register("POST", ACCOUNT + "deleteCustomerFavourite-json", Access.CUSTOMER) { req ->
        val uuid = req.body().str("favouriteUuid")
        if (req.customer.favourites.removeIf { it.uuid == uuid }) ok() else failure("CAD6", "No favourite has this UUID.")
    }

    server.register("POST", ACCOUNT + "setFavouriteAlert-json", Access.CUSTOMER) { req ->
        val body = req.body()
        val favourite = req.customer.favourites.firstOrNull { it.uuid == body.str("favouriteUuid") }
        val sendAlerts = body.bool("sendAlerts") ?: false
        when {
            favourite == null -> failure("CAD6", "No favourite has this UUID.")
            sendAlerts && !req.customer.emailVerified -> failure("CAB15", "Please verify your email address to receive alerts.")
            else -> {
                favourite.sendAlerts = sendAlerts
                ok()
            }
        }
    }

    server.register("POST", ACCOUNT + "getUserAppCode-json", Access.CUSTOMER) { req ->
        val key = req.customer.uuid + "|" + req.body().str("appId").orEmpty()
        ok("userAppCode" to state.userAppCodes.getOrPut(key) { state.digits(10) })
    }

    server.register("POST", ACCOUNT + "getClientSessionKey-json", Access.CUSTOMER) { req ->
        val key = req.customer.uuid + "|" + req.body().str("deviceUniqueIdentifier").orEmpty()
        val now = Instant.now()
        val sessionKey = state.sessionKeys[key]?.takeIf { it.expiresAt.isAfter(now) }
            ?: SessionKey(state.newToken(), (state.sessionKeys[key]?.version ?: 0) + 1, now.plus(SESSION_KEY_LIFETIME_HOURS, ChronoUnit.HOURS))
                .also { state.sessionKeys[key] = it }
        ok(
            "customerUuid" to req.customer.uuid,
            "sessionKey" to mapOf(
                "key" to sessionKey.key,
                "expiryDate" to sessionKey.expiresAt.truncatedTo(ChronoUnit.SECONDS).toString(),
                "version" to sessionKey.version.toString(),
            ),
        )
    }

    server.register("POST", ACCOUNT + "getPurchaseHistory-json", Access.CUSTOMER) { req ->
        val c = req.customer
        val now = Instant.now()
        val purchases = state.purchases.filter { it.customerUuid == c.uuid }
        // Purchases within the last 3, 6 and 9 months, and all of them.
        fun within(months: Long?) = purchases.filter { months == null || it.time.isAfter(now.minus(months * 30, ChronoUnit.DAYS)) }
        val windows = listOf(3L, 6L, 9L, null).map(::within)
        ok(
            "purchaseHistory" to mapOf(
                "userUuid" to c.uuid,
                "registrationDate" to c.registered.toString(),
                "lastLoginDate" to c.lastLogin?.toString(),
                "status" to when {
                    windows[0].isNotEmpty() -> "ACTIVE"
                    purchases.isNotEmpty() -> "LAPSED"
                    else -> "REGISTERED"
                },
                "transactions3m" to windows[0].size,
                "transactions6m" to windows[1].size,
                "transactions9m" to windows[2].size,
                "transactions12mPlus" to windows[3].size,
                "revenue3m" to windows[0].sumOf { it.amount },
                "revenue6m" to windows[1].sumOf { it.amount },
                "revenue9m" to windows[2].sumOf { it.amount },
                "revenue12mPlus" to windows[3].sumOf { it.amount },
                "registeredSmartCard" to c.cards.isNotEmpty(),
                "purchasedRecurringTicket" to purchases.any { it.recurring },
                "activeTickets" to purchases.count { it.validUntil?.isAfter(now) == true },
            ),
        )
    }

    server.register("POST", ACCOUNT + "checkSocialCustomerExists-json", Access.TOKEN) { req ->
        val identity = socialIdentity(req.body().str("firebaseToken"))
            ?: return@register failure("CAB1", "The Firebase ID token is not valid.")
        val holder = state.customerByEmail(identity.email)
        ok(
            "customerExists" to state.customers.values.any { it.firebaseId == identity.id },
            "emailAddressInUse" to (holder != null && holder.firebaseId != identity.id),
        )
    }

    server.register("POST", ACCOUNT + "closeCustomerAccount-json", Access.CUSTOMER) { req ->
        val body = req.body()
        if ((body.str("additionalInformation")?.length ?: 0) > ADDITIONAL_INFORMATION_MAX_LENGTH) {
            return@register failure("CAD24", "The additional information is longer than $ADDITIONAL_INFORMATION_MAX_LENGTH characters.")
        }
        state.customers.remove(req.customer.uuid)
        state.revoke(req.customer.uuid)
        ok()
    }
}
