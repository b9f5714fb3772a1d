// Stands in for the company's ticket retail store behind its ticket, basket, order and payment
// services: the ticket catalogue of stubs/data/tickets.json (ticket areas with the operator and
// services they cover, products with their prices per passenger class, discount codes,
// universities), the customers' baskets, and the orders that exist once a payment is taken, with
// the tickets they hold. installTicketing makes one store for the server and registers the four
// services on it: TicketHandlers.kt, BasketHandlers.kt, OrderHandlers.kt, PaymentHandlers.kt.
package com.brivivel.stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.roundToLong

/** The sales channel of the app: the mobile basket sells only products sold on it. */
internal const val MOBILE_CHANNEL = "MOBILE"

fun installTicketing(server: ReplacementServer) {
    val shop = Shop(server.state)
    installTickets(server, shop)
    installBasket(server, shop)
    installOrders(server, shop)
    installPayments(server, shop)
}

internal fun JsonObject.list(key: String): List<JsonObject> = (this[key] as? JsonArray)?.map { it.jsonObject }.orEmpty()
internal fun JsonObject.strings(key: String): List<String>? = (this[key] as? JsonArray)?.map { it.jsonPrimitive.content }
private fun JsonObject.number(key: String): Int? = this[key]?.jsonPrimitive?.int
private fun JsonObject.pence(key: String): Long? = this[key]?.let { (it.jsonPrimitive.double * 100).roundToLong() }

internal fun money(pence: Long) = pence / 100.0
internal fun iso(time: Instant?) = time?.truncatedTo(ChronoUnit.SECONDS)?.toString()

internal class TicketArea(o: JsonObject) {
    val code = o.str("code")!!
    val operatorCode = o.str("operatorCode")!!
    val services = o.strings("services")!!
    val postTowns = o.strings("postTowns")!!
    val zoneMap = o.str("zoneMap")
    val terms = o.str("termsAndConditions")
    val promotion = o.str("promotion")
    val oxfordTube = o.bool("oxfordTube") == true
    val qr = o.bool("qr") == true
    val deactivatable = o.bool("deactivatable") == true
    val passengerClasses = o.strings("passengerClasses")!!
    val products = o.list("products").map { TicketProduct(this, it) }

    /** Whether a journey leg of the given operator and service number is travelled on this area's tickets. */
    fun covers(leg: JsonObject) = leg.str("operatorCode") == operatorCode && leg.str("serviceNumber") in services
}

internal class TicketProduct(val area: TicketArea, o: JsonObject) {
    val code = o.str("code")!!
    val name = o.str("name")!!
    val category = o.str("category")!!
    val usage = o.str("usage")!!
    val validity = o.str("validity")
    val activations = o.number("activations") ?: 1
    /** Minutes a ticket runs from activation; or, with dayStartMinutes, to the end of the service day. */
    val activeMinutes = o.number("activeMinutes")
    val dayStartMinutes = o.number("dayStartMinutes")
    val useWithinDays = o.number("useWithinDays")!!.toLong()
    val transferable = o.bool("transferable") == true
    val refundable = o.bool("refundable") == true
    val recurring = o.bool("recurring") == true
    val promoted = o.bool("promoted") == true
    val channels = o.strings("channels")!!
    val prices: Map<String, Long> = o.obj("prices")!!.keys.associateWith { o.obj("prices")!!.pence(it)!! }

    /** When a ticket activated at [from] stops being valid. */
    fun validTo(from: Instant, zone: ZoneId): Instant {
        activeMinutes?.let { return from.plus(it.toLong(), ChronoUnit.MINUTES) }
        val dayStart = from.atZone(zone).toLocalDate().atStartOfDay(zone).plusMinutes(dayStartMinutes!!.toLong())
        return (if (dayStart.toInstant().isAfter(from)) dayStart else dayStart.plusDays(1)).toInstant()
    }
}

/** A product for one passenger class, at its price; a corporate scheme's tickets name its company. */
internal class CatalogueTicket(val product: TicketProduct, val passengerClass: String, val company: String?, val price: Long) {
    val uuid: String = UUID.nameUUIDFromBytes(
        listOfNotNull(product.area.code, product.code, passengerClass, company).joinToString("/").toByteArray()
    ).toString()
}

internal class Discount(o: JsonObject) {
    val code = o.str("code")!!
    val description = o.str("description")
    /** BASKET (off the basket's eligible tickets together) or TICKET (off each eligible ticket). */
    val type = o.str("type")!!
    val percent = o.number("percent")
    val amount = o.pence("amount")
    val minimumSpend = o.pence("minimumSpend")
    val areas = o.strings("areas")
    val passengerClasses = o.strings("passengerClasses")
    val validUntil: Instant? = o.str("validUntil")?.let(Instant::parse)

    fun appliesTo(ticket: CatalogueTicket) =
        (areas == null || ticket.product.area.code in areas) && (passengerClasses == null || ticket.passengerClass in passengerClasses)

    /** What comes off the given price; never more than it (a 100% voucher makes the tickets free). */
    fun off(price: Long): Long = minOf(percent?.let { Math.round(price * it / 100.0) } ?: amount!!, price).coerceAtLeast(0)
}

internal class BasketLine(val uuid: String, val ticket: CatalogueTicket)

internal class ShopBasket(val uuid: String, val customerUuid: String, val merchantReference: String) {
    val lines = mutableListOf<BasketLine>()
    var discount: Discount? = null
    /** The order placed when the basket was paid for; a paid basket takes no more changes. */
    var order: ShopOrder? = null
}

internal class ShopOrder(
    val uuid: String,
    val number: String,
    val merchantReference: String,
    val buyer: Customer,
    val time: Instant,
    val total: Long,
    val discount: Discount?,
    val discountAmount: Long,
    val billingAddress: JsonObject?,
    val paymentProvider: String?,
) {
    val lines = mutableListOf<OrderLine>()
    var purchase: Purchase? = null
}

internal class OrderLine(
    val uuid: String,
    val number: String,
    val order: ShopOrder,
    val ticket: CatalogueTicket,
    /** The price paid for the ticket, after any ticket discount. */
    val price: Long,
    /** The ticket must be activated before this. */
    val useBy: Instant,
    /** The customer holding the ticket: the buyer until it is transferred. */
    var holder: String,
    val qrItems: List<QrItem>,
) {
    var refunded: Instant? = null
    /** What a refund pays back: the price less the ticket's share of a basket discount. */
    var refundAmount = price

    val product get() = ticket.product
}

/** The QR code of a ticket: activated once per journey it allows, on one app at a time. */
internal class QrItem(val uuid: String, var uniqueId: String, var secret: String) {
    var activations = 0
    var activationUuid: String? = null
    var activatedAt: Instant? = null
    var validFrom: Instant? = null
    var validTo: Instant? = null
    /** The user app code of the app it is active on. */
    var appCode: String? = null
    var deactivated = false
    /** The codes the app builds the QR payload from, set at each activation. */
    var codes: Map<String, String> = emptyMap()
}

internal class Shop(val state: ServerState) {
    private val data = Json.parseToJsonElement(ReplacementServer.data("tickets.json")!!).jsonObject
    val zone: ZoneId = ZoneId.of(data.str("timeZone")!!)
    val maxBasketItems = data.number("maxBasketItems")!!
    private val corporateDiscountPercent = data.number("corporateDiscountPercent")!!
    val scaExemptionLimit = data.pence("scaExemptionLimit")!!
    val durationCategories = data.list("durationCategories")
    val passengerClasses = data.list("passengerClasses")
    val areas = data.list("areas").map(::TicketArea)
    val discounts = data.list("discountCodes").map(::Discount)
    val universities = data["universities"]!!

    val baskets = HashMap<String, ShopBasket>()
    val orders = mutableListOf<ShopOrder>()
    private var lastOrderNumber = 100_000

    private val catalogue: Map<String, CatalogueTicket> = tickets(null).associateBy { it.uuid }

    /** The tickets of the areas given, of the scheme's company when one is given (at its discount). */
    fun tickets(company: String?, of: List<TicketArea> = areas): List<CatalogueTicket> = of.flatMap { area ->
        area.products.flatMap { p ->
            p.prices.map { (passengerClass, price) ->
                CatalogueTicket(p, passengerClass, company, if (company == null) price else Math.round(price * (100 - corporateDiscountPercent) / 100.0))
            }
        }
    }

    fun ticket(uuid: String?, company: String?): CatalogueTicket? =
        if (company == null) uuid?.let(catalogue::get) else tickets(company).firstOrNull { it.uuid == uuid }

    fun area(code: String?) = areas.firstOrNull { it.code == code }

    /** The area whose tickets cover every leg of a journey, or null when none does. */
    fun areaFor(legs: List<JsonObject>) = if (legs.isEmpty()) null else areas.firstOrNull { a -> legs.all(a::covers) }

    fun newBasket(customerUuid: String) =
        ShopBasket(state.newUuid(), customerUuid, "M" + state.digits(12)).also { baskets[it.uuid] = it }

    // Basket prices: each ticket's after a ticket discount, then a basket discount off the eligible ones.
    fun linePrice(basket: ShopBasket, line: BasketLine): Long {
        val d = basket.discount
        return if (d?.type == "TICKET" && d.appliesTo(line.ticket)) line.ticket.price - d.off(line.ticket.price) else line.ticket.price
    }

    fun basketDiscount(basket: ShopBasket): Long {
        val d = basket.discount?.takeIf { it.type == "BASKET" } ?: return 0
        return d.off(basket.lines.filter { d.appliesTo(it.ticket) }.sumOf { linePrice(basket, it) })
    }

    fun total(basket: ShopBasket) = basket.lines.sumOf { linePrice(basket, it) } - basketDiscount(basket)

    /** Why a discount can't go on the basket now (an MBD error id and its text), or null when it can. */
    fun discountRefusal(basket: ShopBasket, d: Discount, now: Instant): Pair<String, String>? = when {
        d.validUntil?.isBefore(now) == true -> "MBD2" to "This discount code has expired."
        basket.lines.none { d.appliesTo(it.ticket) } -> "MBD3" to "This discount code can't be used with the tickets in your basket."
        d.minimumSpend != null && basket.lines.sumOf { it.ticket.price } < d.minimumSpend ->
            "MBD4" to "This discount code needs a basket of at least £%.2f.".format(money(d.minimumSpend))
        else -> null
    }

    /** Drops a discount the basket no longer qualifies for. */
    fun recheckDiscount(basket: ShopBasket) {
        basket.discount?.let { if (discountRefusal(basket, it, Instant.now()) != null) basket.discount = null }
    }

    /** Places the order for a basket whose payment has been taken. */
    fun placeOrder(basket: ShopBasket, buyer: Customer, billingAddress: JsonObject?, paymentProvider: String?): ShopOrder {
        val now = Instant.now()
        val basketDiscount = basketDiscount(basket)
        val order = ShopOrder(
            state.newUuid(), "SC" + ++lastOrderNumber, basket.merchantReference, buyer, now, total(basket),
            basket.discount, basket.lines.sumOf { it.ticket.price } - total(basket), billingAddress, paymentProvider,
        )
        basket.lines.forEachIndexed { i, line ->
            val p = line.ticket.product
            val qrItems = if (p.area.qr) listOf(QrItem(state.newUuid(), state.digits(16), state.newToken())) else emptyList()
            order.lines += OrderLine(
                state.newUuid(), order.number + "-" + (i + 1), order, line.ticket, linePrice(basket, line),
                now.plus(p.useWithinDays, ChronoUnit.DAYS), buyer.uuid, qrItems,
            )
        }
        // The basket discount is shared out over the tickets, for refunds.
        if (basketDiscount > 0) {
            val eligible = order.lines.filter { basket.discount!!.appliesTo(it.ticket) }
            eligible.forEach { it.refundAmount = it.price - basketDiscount * it.price / eligible.sumOf { l -> l.price } }
        }
        basket.order = order
        orders += order
        record(order)
        return order
    }

    /** Keeps the order's entry of the purchases the account service reports up to date. */
    fun record(order: ShopOrder) {
        order.purchase?.let(state.purchases::remove)
        val live = order.lines.filter { it.refunded == null }
        val refunded = order.lines.filter { it.refunded != null }.sumOf { it.refundAmount }
        val validUntil = live.mapNotNull { l -> (l.qrItems.mapNotNull { it.validTo } + l.useBy).maxOrNull() }.maxOrNull()
        val purchase = Purchase(order.buyer.uuid, order.time, money(order.total - refunded), order.lines.any { it.product.recurring }, validUntil)
        state.purchases += purchase
        order.purchase = purchase
    }

    fun ticketJson(t: CatalogueTicket, line: OrderLine? = null, qrItems: List<Map<String, Any?>>? = null): Map<String, Any?> {
        val p = t.product
        val days = p.activeMinutes?.let { it / 1440 }?.takeIf { it > 0 } ?: if (p.dayStartMinutes != null) 1 else null
        return mapOf(
            "ticketUuid" to t.uuid,
            "ticketName" to p.name,
            "ticketPrice" to money(t.price),
            "ticketFulfilmentType" to "M_TICKET",
            "ticketDuration" to days?.let { mapOf("ticketDurationValue" to it, "ticketDurationPeriod" to "DAY") },
            "ticketPassengerClass" to t.passengerClass,
            "ticketProductType" to p.code,
            "ticketUsageType" to p.usage,
            "ticketTermsAndConditions" to p.area.terms,
            "ticketZoneMap" to p.area.zoneMap,
            "isRecurring" to p.recurring,
            "isCancellationAllowed" to p.refundable,
            "isStudentTicket" to (t.passengerClass == "STUDENT"),
            "isOnSale" to true,
            "durationCategory" to p.category,
            "ticketValidityDescription" to p.validity,
            "startOffsetFromMidnight" to (p.dayStartMinutes ?: 0),
            "expireOffsetFromStart" to if (p.dayStartMinutes != null) 1440 else 0,
            "fixedActiveDuration" to (p.activeMinutes ?: 0),
            "isQrTicket" to p.area.qr,
            "qrTicketOwnerId" to line?.holder,
            "qrTicketItems" to qrItems,
            "totalNumberOfActivations" to p.activations,
            "numberOfActivationsRemaining" to p.activations - (line?.qrItems?.sumOf { it.activations } ?: 0),
            "isCorporate" to (t.company != null),
            "corporateName" to t.company,
            "isTransferable" to p.transferable,
            "promoted" to p.area.promotion?.takeIf { p.promoted },
            "salesChannelsList" to mapOf("salesChannel" to p.channels),
        )
    }
}
