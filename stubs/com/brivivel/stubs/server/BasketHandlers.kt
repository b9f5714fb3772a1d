// Stands in for the company's mobile basket service (the app's MobileBasketService at
// sc_mobile_basket_path), but for takePayment, which is the Braintree gateway (PaymentHandlers.kt):
// a signed-in customer's basket of tickets from the catalogue (corporate tickets for members of a
// scheme), its items added and removed, and the discount codes of stubs/data/tickets.json applied
// and removed, with its total worked out from the ticket prices (Shop.kt). A basket that has been
// paid for takes no more changes.
package com.brivivel.stubs.server

import kotlinx.serialization.json.JsonNull
import java.time.Instant

private const val BASKET = "/basket/"

internal fun installBasket(server: ReplacementServer, shop: Shop) {
    fun basketJson(b: ShopBasket) = mapOf(
        "basketUuid" to b.uuid,
        "totalPrice" to money(shop.total(b)),
        "merchantReference" to b.merchantReference,
        "basketItems" to mapOf("basketItem" to b.lines.map { line ->
            val d = b.discount?.takeIf { it.type == "TICKET" && it.appliesTo(line.ticket) }
            mapOf(
                "basketItemUuid" to line.uuid,
                "ticket" to shop.ticketJson(line.ticket),
                "basketItemDiscount" to d?.let {
                    mapOf(
                        "discountCode" to it.code, "discountDescription" to it.description, "discountType" to it.type,
                        "discountedTicketPrice" to money(shop.linePrice(b, line)),
                    )
                },
            )
        }),
        "basketDiscountAmount" to money(shop.basketDiscount(b)),
        "discountCode" to b.discount?.takeIf { it.type == "BASKET" }?.let {
            mapOf("discountCode" to it.code, "discountDescription" to it.description, "discountType" to it.type)
        },
    )

    /** The customer's basket the request names, or the failure to answer with. */
    fun basketOf(req: Request, vararg fields: Pair<String, Any?>): Pair<ShopBasket?, Reply?> {
        val b = shop.baskets[req.body().str("basketUuid")]?.takeIf { it.customerUuid == req.customer.uuid }
        return when {
            b == null -> null to failure("MB4", "Your basket could not be found.", *fields)
            b.order != null -> null to failure("MB2", "This basket has already been paid for.", *fields)
            else -> b to null
        }
    }

    fun add(req: Request, corporate: Boolean): Reply {
        val body = req.body()
        val company = if (!corporate) null else req.customer.corporateCompany
            ?: return failure("MB28", "Corporate tickets are only for members of a corporate travel scheme.")
        val uuids = body.obj("tickets")?.strings("ticketUuid").orEmpty() +
            body.obj("dynamicTickets")?.list("dynamicTicket").orEmpty().mapNotNull { it.str("ticketUuid") }
        if (uuids.isEmpty()) return failure("MB1", "This ticket is no longer available.")
        val tickets = uuids.map { uuid ->
            shop.ticket(uuid, company)?.takeIf { MOBILE_CHANNEL in it.product.channels }
                ?: return failure("MB1", "This ticket is no longer available.")
        }
        val basket = if (body.str("basketUuid") == null) null else basketOf(req).let { (b, refusal) -> b ?: return refusal!! }
        if ((basket?.lines?.size ?: 0) + tickets.size > shop.maxBasketItems) {
            return failure("MB10", "A basket can hold at most ${shop.maxBasketItems} tickets.")
        }
        val b = basket ?: shop.newBasket(req.customer.uuid)
        tickets.forEach { b.lines += BasketLine(shop.state.newUuid(), it) }
        return ok("basketUuid" to b.uuid)
    }

    server.register("POST", BASKET + "addTicketsToMobileBasket-json", Access.CUSTOMER) { req -> add(req, false) }
    server.register("POST", BASKET + "addCorporateTicketsToMobileBasket-json", Access.CUSTOMER) { req -> add(req, true) }

    server.register("POST", BASKET + "getMobileBasket-json", Access.CUSTOMER) { req ->
        val (b, refusal) = basketOf(req, "basket" to JsonNull)
        refusal ?: ok("basket" to basketJson(b!!))
    }
    server.register("POST", BASKET + "getCorporateMobileBasket-json", Access.CUSTOMER) { req ->
        val (b, refusal) = basketOf(req, "basket" to JsonNull)
        refusal ?: ok("basket" to basketJson(b!!))
    }

    server.register("POST", BASKET + "removeFromMobileBasket-json", Access.CUSTOMER) { req ->
        val (b, refusal) = basketOf(req)
        if (refusal != null) return@register refusal
        val body = req.body()
        val uuids = listOfNotNull(body.str("basketItemUuid")) + body.obj("basketItemUuids")?.strings("basketItemUuid").orEmpty()
        val lines = uuids.map { uuid -> b!!.lines.firstOrNull { it.uuid == uuid } ?: return@register failure("MB3", "This ticket is no longer in your basket.") }
        if (lines.isEmpty()) return@register failure("MB3", "This ticket is no longer in your basket.")
        b!!.lines.removeAll(lines)
        shop.recheckDiscount(b)
        ok("basketUuid" to b.uuid)
    }

    server.register("POST", BASKET + "applyDiscountToMobileBasket-json", Access.CUSTOMER) { req ->
        val (b, refusal) = basketOf(req)
        if (refusal != null) return@register refusal
        val code = req.body().str("discountCode")?.trim()
        val discount = shop.discounts.firstOrNull { it.code.equals(code, ignoreCase = true) }
            ?: return@register failure("MBD1", "This discount code is not recognised.")
        shop.discountRefusal(b!!, discount, Instant.now())?.let { (id, text) -> return@register failure(id, text) }
        b.discount = discount
        ok()
    }

    server.register("POST", BASKET + "removeDiscountFromMobileBasket-json", Access.CUSTOMER) { req ->
        val (b, refusal) = basketOf(req)
        if (refusal != null) return@register refusal
        if (b!!.discount?.code?.equals(req.body().str("discountCode")?.trim(), ignoreCase = true) != true) {
            return@register failure("MBD1", "This discount code is not on your basket.")
        }
        b.discount = null
        ok()
    }
}
