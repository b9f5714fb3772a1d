// Stands in for the company's corporate travel scheme service: joining a scheme (the app's
// CorporateEnrollmentService at sc_account_v3_path: scheme id, then the verification code it e-mails),
// and the corporate status and leaving a scheme (CustomerAccountService at sc_account_path). The
// schemes, with the e-mail domains that may join them, are in stubs/data/corporate-schemes.json.
package com.brivivel.stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private const val ACCOUNT = "/account/"
private const val ACCOUNT_V3 = "/account/v3/"
private const val CODE_LIFETIME_MS = 15 * 60 * 1000L
private const val CODE_ATTEMPTS = 3

private class Scheme(val id: String, val company: String, val emailDomains: List<String>)

private class PendingAssociation(val customerUuid: String, val scheme: Scheme, val code: String, val expiresAt: Long) {
    var attempts = 0
}

fun installCorporate(server: ReplacementServer) {
    val state = server.state
    val schemes = Json.parseToJsonElement(ReplacementServer.data("corporate-schemes.json")!!).jsonArray.map {
        val o = it.jsonObject
        Scheme(o.str("schemeId")!!, o.str("companyName")!!, o["emailDomains"]!!.jsonArray.map { d -> d.jsonPrimitive.content })
    }.associateBy { it.id }
    /** mfaUuid (the reference the app keeps) -> association waiting for its code. */
    val pending = HashMap<String, PendingAssociation>()

    server.register("POST", ACCOUNT_V3 + "storeCustomerCorporateTravelAssociation-query", Access.CUSTOMER) { req ->
        val body = req.body()
        val c = req.customer
        val scheme = schemes[body.str("schemeId")?.trim()]
            ?: return@register failure("CAB24", "This scheme ID is not valid.", "result" to false)
        val code = body.str("verificationCode")
        if (code == null) {
            val domain = c.email.substringAfter('@').lowercase()
            if (scheme.emailDomains.isNotEmpty() && domain !in scheme.emailDomains) {
                return@register failure("CAB23", "Your email address cannot join the ${scheme.company} scheme.", "result" to false)
            }
            val mfaUuid = state.newUuid()
            val sent = state.digits(6)
            pending[mfaUuid] = PendingAssociation(c.uuid, scheme, sent, System.currentTimeMillis() + CODE_LIFETIME_MS)
            state.sendEmail(Email(c.email, "Your verification code for the ${scheme.company} scheme", code = sent))
            return@register ok("result" to true, "msg1" to scheme.company, "msg2" to mfaUuid)
        }
        val association = pending[body.str("mfaUuid")]?.takeIf { it.customerUuid == c.uuid && it.scheme === scheme }
            ?: return@register failure("CAB54", "The verification code is not valid.", "result" to false)
        when {
            association.expiresAt < System.currentTimeMillis() -> {
                pending.values.remove(association)
                failure("CAB56", "The verification code has expired.", "result" to false)
            }
            association.attempts >= CODE_ATTEMPTS -> failure("CAB55", "Too many wrong verification codes.", "result" to false)
            code.trim() != association.code -> {
                association.attempts++
                if (association.attempts >= CODE_ATTEMPTS) failure("CAB55", "Too many wrong verification codes.", "result" to false)
                else failure("CAB54", "The verification code is not valid.", "result" to false)
            }
            else -> {
                pending.values.remove(association)
                c.corporateCompany = scheme.company
                c.corporateNotice = null
                ok("result" to true, "msg1" to scheme.company)
            }
        }
    }

    server.register("POST", ACCOUNT + "getCustomerCorporateStatus-json", Access.CUSTOMER) { req ->
        val c = req.customer
        val company = c.corporateCompany
        val notice = c.corporateNotice
        when {
            company != null -> ok(
                "status" to "CORPORATE",
                "messages" to mapOf("message" to listOf(
                    mapOf("messageType" to "ASSOCIATION", "messageText" to company),
                    mapOf("messageType" to "CORPORATE", "messageText" to "You are a member of the $company scheme."),
                )),
            )
            notice != null -> ok(
                "status" to "CUST_CHANGE_EMAIL",
                "messages" to mapOf("message" to listOf(mapOf("messageType" to "CUST_CHANGE_EMAIL", "messageText" to notice))),
            )
            else -> ok()
        }
    }

    server.register("POST", ACCOUNT + "finishCustomerCorporateTravelAssociation-query", Access.CUSTOMER) { req ->
        req.customer.corporateCompany = null
        req.customer.corporateNotice = null
        ok()
    }
}
