// Stands in for the company's order service (the app's OrderService at sc_order_path): the receipt
// of an order placed by a payment (by its merchant reference), the customer's orders and recently
// bought tickets, the QR tickets a customer holds with their state as seen from the app asking,
// and what can be done to a ticket: activating a QR ticket (stamped with its start and expiry and
// the codes its QR is built from), deactivating one active on a device, transferring an unused
// one to another registered customer by e-mail, refunding an unused one to its buyer; each
// refused where the ticket's state does not allow it. Also the ride surveys: one is offered for the
// customer's last activated ticket until it is answered. Orders are the
// store's (Shop.kt); the account service's purchase summary follows them (Shop.record).
package com.brivivel.stubs.server

import java.time.Instant

private const val ORDER = "/order/"
private const val RECENT_TICKETS = 5

internal fun installOrders(server: ReplacementServer, shop: Shop) {
    val state = server.state

    fun held(c: Customer) = shop.orders.flatMap { it.lines }.filter { it.holder == c.uuid }
    fun bought(c: Customer) = shop.orders.filter { it.buyer.uuid == c.uuid }.flatMap { it.lines }

    /** A QR code's state as the app with the given user app code sees it. */
    fun status(line: OrderLine, item: QrItem, appCode: String?, now: Instant): String = when {
        line.refunded != null -> "REFUNDED"
        item.validTo?.isAfter(now) == true -> when {
            item.deactivated -> "DEACTIVATED"
            item.appCode == appCode -> "ACTIVATED"
            else -> "ACTIVATED_ON_ANOTHER_APP"
        }
        item.activations < line.product.activations && now.isBefore(line.useBy) -> "UNACTIVATED"
        else -> "EXPIRED"
    }

    fun unused(line: OrderLine, now: Instant) = line.refunded == null && now.isBefore(line.useBy) && line.qrItems.all { it.activations == 0 }
    fun refundable(line: OrderLine, now: Instant) = line.product.refundable && line.holder == line.order.buyer.uuid && unused(line, now)
    fun transferable(line: OrderLine, now: Instant) = line.product.transferable && line.qrItems.isNotEmpty() && unused(line, now)
    fun activeItem(line: OrderLine, now: Instant) = line.qrItems.firstOrNull { it.validTo?.isAfter(now) == true && !it.deactivated }

    /** What an activation answers with, and the full code of an active ticket. */
    fun activation(line: OrderLine, item: QrItem) = item.codes + mapOf(
        "validFromUTC" to iso(item.validFrom),
        "validToUTC" to iso(item.validTo),
        "remainingActivations" to line.product.activations - item.activations,
        "activationDate" to iso(item.activatedAt),
    )

    /** The ride survey offered for a customer's last activated ticket, until it is answered. */
    fun surveyId(line: OrderLine) = shop.orders.flatMap { it.lines }.indexOf(line) + 1
    fun surveyLine(c: Customer) = held(c).filter { l -> l.qrItems.any { it.activatedAt != null } }
        .maxByOrNull { l -> l.qrItems.mapNotNull { it.activatedAt }.max() }
        ?.takeIf { l -> state.surveys.none { it["customerUuid"] == c.uuid && it["rating"] == surveyId(l).toString() } }

    fun orderItemJson(line: OrderLine, appCode: String?, fullCodes: Boolean, now: Instant, survey: OrderLine? = null): Map<String, Any?> {
        val qrItems = line.qrItems.map { item ->
            val status = status(line, item, appCode, now)
            mapOf(
                "qrTicketItem" to mapOf(
                    "uuid" to item.uuid,
                    "uniqueId" to item.uniqueId,
                    "secret" to item.secret,
                    "expiryDate" to iso(item.validTo?.takeIf { it.isAfter(now) } ?: line.useBy),
                    "status" to status,
                    "fullCode" to if (fullCodes && status == "ACTIVATED") activation(line, item) else null,
                ),
            )
        }
        val lastActivated = line.qrItems.filter { it.activatedAt != null }.maxByOrNull { it.activatedAt!! }
        return mapOf(
            "orderItemUuid" to line.uuid,
            "orderItemNumber" to line.number,
            "fulfillmentStatus" to if (line.refunded != null) "Refunded" else "Collected",
            "refundRequestDate" to iso(line.refunded),
            "purchasePrice" to money(line.price),
            "ticket" to shop.ticketJson(line.ticket, line, qrItems.takeIf { line.qrItems.isNotEmpty() }) + ("showSurveyLink" to (line === survey)),
            "purchaseDate" to iso(line.order.time),
            "generatedEndDate" to iso(line.useBy),
            "mobileTicketActivationDate" to iso(lastActivated?.activatedAt),
            "mobileTicketExpirationDate" to iso(lastActivated?.validTo),
            "channel" to "MOBILE",
            "isTransferable" to transferable(line, now),
            "isRefundable" to refundable(line, now),
            "canBeDeactivated" to (line.product.area.deactivatable && activeItem(line, now) != null),
        )
    }

    server.register("POST", ORDER + "getOrderReceipt-json", Access.CUSTOMER) { req ->
        val now = Instant.now()
        val order = shop.orders.firstOrNull { it.merchantReference == req.body().str("merchantReference") && it.buyer === req.customer }
            ?: return@register failure("OD1", "No order has been placed with this reference.", "order" to emptyMap<String, Any>())
        val buyer = order.buyer
        ok(
            "order" to mapOf(
                "orderUuid" to order.uuid,
                "orderNumber" to order.number,
                "merchantReference" to order.merchantReference,
                "firstName" to (buyer.firstName ?: order.billingAddress?.str("firstName")),
                "lastName" to (buyer.lastName ?: order.billingAddress?.str("lastName")),
                "customerEmailAddress" to buyer.email,
                "totalPrice" to money(order.total),
                "discount" to order.discount?.let {
                    mapOf("discountCode" to it.code, "discountDescription" to it.description, "discountAmount" to money(order.discountAmount))
                },
                "billingAddress" to order.billingAddress,
                "paymentProvider" to order.paymentProvider,
                // A refunded ticket leaves the receipt: a fully refunded order has no items.
                "orderItems" to mapOf("orderItem" to order.lines.filter { it.refunded == null }.map { orderItemJson(it, null, false, now) }),
            ),
        )
    }

    server.register("POST", ORDER + "getCustomerOrders-json", Access.CUSTOMER) { req ->
        val now = Instant.now()
        ok("customerOrders" to mapOf("customerOrder" to bought(req.customer).map { line ->
            mapOf(
                "orderItem" to orderItemJson(line, null, false, now),
                "orderNumber" to line.order.number,
                "merchantReference" to line.order.merchantReference,
                "activationTime" to iso(line.qrItems.mapNotNull { it.activatedAt }.maxOrNull()),
            )
        }))
    }

    fun recent(req: Request, corporate: Boolean): Reply {
        val now = Instant.now()
        val channel = req.body().str("productCode")
        val lines = bought(req.customer).sortedByDescending { it.order.time }
            .filter { (it.ticket.company != null) == corporate && (channel == null || channel in it.product.channels) }
            .distinctBy { it.ticket.uuid }.take(RECENT_TICKETS)
        return ok("tickets" to mapOf("orderItem" to lines.map { orderItemJson(it, null, false, now) }))
    }
    server.register("POST", ORDER + "getCustomersRecentMobileTickets-json", Access.CUSTOMER) { req -> recent(req, false) }
    server.register("POST", ORDER + "getCustomersRecentCorporateMobileTickets-json", Access.CUSTOMER) { req -> recent(req, true) }

    server.register("POST", ORDER + "getQrTickets-json", Access.CUSTOMER) { req ->
        val now = Instant.now()
        val body = req.body()
        val appCode = body.str("userAppCode")
        val full = body.bool("fullActiveTicketDetails") ?: true
        val lines = held(req.customer).filter { it.qrItems.isNotEmpty() && it.refunded == null }
        val survey = surveyLine(req.customer)
        ok(
            "orderItems" to lines.map { mapOf("orderItem" to orderItemJson(it, appCode, full, now, survey)) },
            "canTakeSurvey" to survey?.let {
                mapOf(
                    "ticketName" to it.product.name, "surveyId" to surveyId(it), "ticketUuid" to it.ticket.uuid,
                    "ticketProductType" to it.product.code, "ticketPassengerClass" to it.ticket.passengerClass, "durationCategory" to it.product.category,
                )
            },
        )
    }

    server.register("POST", ORDER + "activateTicket-json", Access.CUSTOMER) { req ->
        val now = Instant.now()
        val body = req.body()
        val c = req.customer
        val line = held(c).firstOrNull { it.uuid == body.str("orderItemUuid") }
        val item = line?.qrItems?.firstOrNull { it.uuid == body.str("ticketSecurityUuid") }
            ?: return@register failure("OD3", "This ticket could not be found.")
        if (body.str("clientHash") != item.secret) {
            return@register failure("OB15", "This ticket could not be checked. Refresh your tickets and try again.")
        }
        val appCode = body.str("userAppCode")
        if (appCode == null || state.userAppCodes.none { (key, code) -> key.startsWith(c.uuid + "|") && code == appCode }) {
            return@register failure("OB16", "This app is not registered to your account.")
        }
        val repeated = when (status(line, item, appCode, now)) {
            // The same activation asked again (its answer was lost) gets the same answer.
            "ACTIVATED" -> if (item.activationUuid == body.str("activationUuid")) true else {
                return@register failure("OB12", "This ticket is already active.")
            }
            "ACTIVATED_ON_ANOTHER_APP" ->
                return@register failure("OB14", "This ticket is active on another device. Deactivate it there to use it here.")
            // A deactivated ticket is picked up on this app for the rest of its validity.
            "DEACTIVATED" -> false.also { item.deactivated = false }
            "UNACTIVATED" -> false.also {
                item.deactivated = false
                item.activations++
                item.activatedAt = now
                item.validFrom = now
                item.validTo = line.product.validTo(now, shop.zone)
            }
            "REFUNDED" -> return@register failure("OB3", "This ticket has been refunded.")
            else -> return@register failure("OB13", "This ticket has expired.")
        }
        if (!repeated) {
            item.appCode = appCode
            item.activationUuid = body.str("activationUuid")
            item.codes = mapOf(
                "field3" to line.number,
                "field4" to item.uniqueId,
                "field5" to line.product.code,
                "field6" to line.ticket.passengerClass,
                "field7" to item.validFrom!!.epochSecond.toString(16).uppercase(),
                "field8" to item.validTo!!.epochSecond.toString(16).uppercase(),
                "field11" to line.product.area.operatorCode,
                "field14" to appCode,
            )
        }
        shop.record(line.order)
        ok(*activation(line, item).toList().toTypedArray())
    }

    server.register("POST", ORDER + "deactivateTicket-json", Access.CUSTOMER) { req ->
        val now = Instant.now()
        // The app names the ticket by its QR code's uuid.
        val id = req.body().str("orderItemUuid")
        val line = held(req.customer).firstOrNull { l -> l.uuid == id || l.qrItems.any { it.uuid == id } }
            ?: return@register failure("OD3", "This ticket could not be found.")
        val item = activeItem(line, now)?.takeIf { line.product.area.deactivatable }
            ?: return@register failure("OB17", "Only an active ticket can be deactivated.")
        item.deactivated = true
        item.appCode = null
        ok()
    }

    server.register("POST", ORDER + "transferTickets-json", Access.CUSTOMER) { req ->
        val now = Instant.now()
        val body = req.body()
        val from = req.customer
        val line = held(from).firstOrNull { it.uuid == body.str("orderItemUuid") }
            ?: return@register failure("OD3", "This ticket could not be found.", "result" to false)
        if (!transferable(line, now)) {
            return@register failure("OB18", "This ticket can't be transferred.", "result" to false)
        }
        val to = state.customerByEmail(body.str("email"))
            ?: return@register failure("OB24", "There is no account with this e-mail address.", "result" to false)
        if (to === from) return@register failure("OB26", "You can't transfer a ticket to yourself.", "result" to false)
        line.holder = to.uuid
        // New codes, so the sender's copy of the ticket no longer works.
        line.qrItems.forEach {
            it.uniqueId = state.digits(16)
            it.secret = state.newToken()
        }
        state.sendEmail(Email(to.email, "${from.email} has sent you a ticket: ${line.product.name}"))
        ok("result" to true)
    }

    server.register("POST", ORDER + "refundTicket-json", Access.CUSTOMER) { req ->
        val now = Instant.now()
        val line = held(req.customer).firstOrNull { it.uuid == req.body().str("orderItemUuid") }
            ?: return@register failure("OD3", "This ticket could not be found.", "result" to false)
        if (!refundable(line, now)) {
            return@register failure("OB19", "This ticket can't be refunded.", "result" to false)
        }
        line.refunded = now
        shop.record(line.order)
        ok("result" to true)
    }

    server.register("POST", ORDER + "storeTicketSurveyResponse-json", Access.CUSTOMER) { req ->
        val body = req.body()
        state.surveys += mapOf("customerUuid" to req.customer.uuid, "rating" to body.str("ticketSurveyRequestId"), "promptStatus" to body.bool("promptStatus"), "time" to iso(Instant.now()))
        ok()
    }
}
