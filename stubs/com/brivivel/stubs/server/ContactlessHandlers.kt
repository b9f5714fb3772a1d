// Stands in for the company's contactless (pay as you go) card service: the contactless endpoints of
// the app's CustomerAccountService at sc_account_path (link with a nonce, list, rename, delete, form
// factors, card activity) and the hosted card-linking page the app opens at web_view_url, which takes
// the card and hands the app a nonce through its "Android" JavaScript interface. Card activity comes
// from the taps of stubs/data/contactless.json (by card number, days before today), charged up to
// the daily cap.
package com.brivivel.stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

private const val ACCOUNT = "/account/"
private const val LINK_CARD_PAGE = "/web/contactless/link-card"
private const val NONCE_LIFETIME_MS = 15 * 60 * 1000L

private val LINK_CARD_HTML = """
<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width"><title>Link a contactless card</title></head>
<body>
<form id="card">
  <p><input name="cardNumber" inputmode="numeric" autocomplete="cc-number" placeholder="Card number"></p>
  <p><input name="expiryDate" autocomplete="cc-exp" placeholder="MM/YY"></p>
  <p><button>Link card</button></p>
  <p id="error"></p>
</form>
<script>
document.getElementById('card').onsubmit = function (event) {
  event.preventDefault();
  fetch(location.pathname, {method: 'POST', body: new URLSearchParams(new FormData(this))})
    .then(function (response) { return response.json(); })
    .then(function (result) {
      if (result.nonce) { Android.jsCallback('success', result.nonce); }
      else { document.getElementById('error').textContent = result.error; }
    });
};
</script>
</body></html>
""".trimIndent()

fun installContactless(server: ReplacementServer) {
    val state = server.state
    val data = Json.parseToJsonElement(ReplacementServer.data("contactless.json")!!).jsonObject
    val dailyCap = data["dailyCap"]!!.jsonPrimitive.double

    fun cardJson(card: ContactlessCard) = mapOf(
        "contactlessCardUuid" to card.uuid,
        "contactlessCardType" to card.type,
        "cardholderName" to card.nickname,
        "lastFourDigits" to card.pan.takeLast(4),
        "bin" to card.pan.take(6),
        "updatedDate" to card.updated.toString(),
        "expiryDate" to card.expiryDate,
    )

    server.register("GET", LINK_CARD_PAGE, Access.OPEN) { text(LINK_CARD_HTML, "text/html; charset=utf-8") }

    server.register("POST", LINK_CARD_PAGE, Access.OPEN) { req ->
        val nonce = state.captureCard(req.form["cardNumber"].orEmpty(), req.form["expiryDate"].orEmpty())
        if (nonce != null) json(jsonOf("nonce" to nonce))
        else json(jsonOf("error" to "Please check the card number and expiry date."), 400)
    }

    server.register("POST", ACCOUNT + "addContactlessPaymentCard-json", Access.CUSTOMER) { req ->
        val captured = state.capturedCards.remove(req.body().str("nonce"))
            ?.takeIf { it.capturedAt + NONCE_LIFETIME_MS > System.currentTimeMillis() }
            ?: return@register failure("CAB26", "The card details have expired; please enter the card again.")
        if (state.customers.values.any { c -> c.cards.any { it.pan == captured.pan } }) {
            return@register failure("CAB27", "This card is already linked to an account.")
        }
        val card = ContactlessCard(state.newUuid(), captured.pan, cardType(captured.pan), captured.expiryDate)
        req.customer.cards.add(card)
        ok(
            "contactlessCardUuid" to card.uuid,
            "contactlessCardType" to card.type,
            "lastFourDigits" to card.pan.takeLast(4),
            "bin" to card.pan.take(6),
            "expiryDate" to card.expiryDate,
        )
    }

    server.register("POST", ACCOUNT + "getCustomerContactlessCards-json", Access.CUSTOMER) { req ->
        ok("contactlessCards" to mapOf("contactlessCard" to req.customer.cards.map(::cardJson)))
    }

    server.register("POST", ACCOUNT + "updateCustomerContactlessCard-json", Access.CUSTOMER) { req ->
        val body = req.body()
        val card = req.customer.cards.firstOrNull { it.uuid == body.str("contactlessCardUuid") }
            ?: return@register failure("CAB31", "This card is no longer linked to the account.")
        val nickname = body.str("cardholderName").orEmpty()
        if (nickname.isNotEmpty() && nickname == card.nickname) return@register failure("CAB40", "The card already has this nickname.")
        card.nickname = nickname.ifEmpty { null }
        card.updated = Instant.now()
        ok("contactlessCard" to cardJson(card))
    }

    server.register("POST", ACCOUNT + "deleteContactlessPaymentCard-json", Access.CUSTOMER) { req ->
        val uuid = req.body().str("contactlessCardUuid")
        if (req.customer.cards.removeIf { it.uuid == uuid }) ok() else failure("CAB31", "This card is no longer linked to the account.")
    }

    server.register("POST", ACCOUNT + "getAllFormFactors-json", Access.TOKEN) {
        ok("formFactors" to mapOf("formFactor" to data["formFactors"]))
    }

    server.register("POST", ACCOUNT + "getContactlessPaymentCardActivity-json", Access.CUSTOMER) { req ->
        val body = req.body()
        val card = req.customer.cards.firstOrNull { it.uuid == body.str("contactlessCardUuid") }
            ?: return@register failure("CAB31", "This card is no longer linked to the account.")
        // The app sends its dates as "yyyy-MM-dd'Z'".
        val start = LocalDate.parse(body.str("startDate").orEmpty().removeSuffix("Z"))
        val end = LocalDate.parse(body.str("endDate").orEmpty().removeSuffix("Z"))
        val formFactor = body.str("formFactor")
        val today = LocalDate.now(ZoneOffset.UTC)
        val taps = data["taps"]!!.jsonArray.map { it.jsonObject }
            .filter { it.str("pan") == card.pan && (formFactor == null || it.str("formFactor") == formFactor) }
            .map { today.minusDays(it["daysAgo"]!!.jsonPrimitive.int.toLong()) to it }
            .filter { (day, _) -> !day.isBefore(start) && !day.isAfter(end) }
        val byFormFactor = taps.groupBy { it.second.str("formFactor") }.map { (code, ofFormFactor) ->
            val days = ofFormFactor.groupBy({ it.first }, { it.second }).toSortedMap().map { (day, journeys) ->
                var charged = 0.0
                val journeyJson = journeys.sortedBy { it.str("tapOnTime") }.map { tap -> journeyJson(day, tap, dailyCap - charged).also { charged += it["journeyCharge"] as Double } }
                val fares = journeyJson.sumOf { it["journeyFare"] as Double }
                mapOf(
                    "date" to "${day}Z",
                    "totalCharges" to charged,
                    "savings" to fares - charged,
                    "cap" to if (fares >= dailyCap) "DAILY" else null,
                    "journeys" to mapOf("journey" to journeyJson),
                )
            }
            mapOf("formFactor" to code, "operationalDays" to mapOf("operationalDay" to days))
        }
        ok("formFactors" to mapOf("formFactor" to byFormFactor))
    }
}

/** One journey of a day's taps, charged no more than what is left below the cap. */
private fun journeyJson(day: LocalDate, tap: JsonObject, leftBelowCap: Double): Map<String, Any?> {
    fun time(name: String) = tap.str(name)?.let { day.atTime(LocalTime.parse(it)).atOffset(ZoneOffset.UTC).toString() }
    val fare = tap["fare"]!!.jsonPrimitive.double
    return mapOf(
        "serviceId" to tap.str("serviceId"),
        "tapOnLocation" to tap.str("tapOn"),
        "tapOnTime" to time("tapOnTime"),
        "tapOffLocation" to tap.str("tapOff"),
        "tapOffTime" to time("tapOffTime"),
        "incomplete" to (tap.str("tapOff") == null),
        "journeyFare" to fare,
        "journeyCharge" to minOf(fare, maxOf(leftBelowCap, 0.0)),
    )
}

/** The card scheme its number's first digits name. */
private fun cardType(pan: String): String {
    val two = pan.take(2).toInt()
    val four = pan.take(4).toInt()
    return when {
        pan.startsWith("4") -> "VISA"
        two in 51..55 || four in 2221..2720 -> "MASTERCARD"
        two == 50 || two in 56..69 -> "MAESTRO"
        else -> "UNKNOWN"
    }
}
