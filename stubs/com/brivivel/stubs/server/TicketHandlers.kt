// Stands in for the company's ticket catalogue service (the app's TicketService at sc_ticket_path):
// the tickets on sale in a ticket area, grouped by duration category, for everyone or for a
// corporate scheme's members; the tickets and lowest prices for planned journeys, from the area
// whose operator and services cover every leg; duration categories, passenger classes by post
// town, an area's promotion, its zone map page, universities and the Oxford Tube's stops (the stops its services call
// at in stubs/data/travel.json). The catalogue is stubs/data/tickets.json (Shop.kt).
package com.brivivel.stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private const val TICKET = "/ticket/"
private const val ZONE_MAPS = "/web/zonemaps/"

/** Passenger class -> number of tickets asked for; one adult when the app names none. */
private fun quantities(filters: JsonObject?): Map<String, Int> =
    filters?.list("ticketsPerPassengerClass").orEmpty()
        .mapNotNull { f -> f.str("passengerClass")?.let { it to ((f["ticketsQuantity"]?.jsonPrimitive?.intOrNull) ?: 0) } }
        .filter { it.second > 0 }.toMap()
        .ifEmpty { mapOf("ADULT" to 1) }

/** The legs of each journey of a request's itineraries.itineraryDetails, without the empty ones. */
private fun journeys(body: JsonObject): List<List<JsonObject>> = body.obj("itineraries")?.list("itineraryDetails").orEmpty()
    .map { d -> d.obj("itineraryServices")?.list("itineraryService").orEmpty().filter { it.str("serviceNumber") != null } }

internal fun installTickets(server: ReplacementServer, shop: Shop) {
    fun ticketGroup(p: TicketProduct, tickets: List<CatalogueTicket>, quantities: Map<String, Int>?) = mapOf(
        "ticketName" to p.name,
        "ticketProductType" to p.code,
        "ticketUsageType" to p.usage,
        "ticketValidityDescription" to p.validity,
        "ticketZoneMap" to p.area.zoneMap,
        "termsAndConditions" to p.area.terms,
        "mobileTermsAndConditions" to p.area.terms,
        "isRecurring" to p.recurring,
        // The app gathers a group's tickets from its fulfilment groups.
        "fulfilmentSalesChannelsGroupsList" to mapOf(
            "fulfilmentSalesChannelsGroupsList" to listOf(
                mapOf(
                    "ticketFulfilmentType" to "M_TICKET",
                    "totalPrice" to money(tickets.sumOf { it.price * (quantities?.get(it.passengerClass) ?: 1) }),
                    "salesChannelList" to mapOf("salesChannel" to p.channels),
                    // Tickets priced for a journey (quantities given) carry their fare's code, as
                    // the journey's own (dynamic) tickets; the app sends it back with the ticket.
                    "passengersTicketsList" to mapOf("passengerTicket" to tickets.map { t ->
                        shop.ticketJson(t).let { if (quantities == null) it else it + ("ticketCode" to p.code) }
                    }),
                ),
            ),
        ),
    )

    fun categoryGroups(tickets: List<CatalogueTicket>, quantities: Map<String, Int>? = null): Map<String, Any> {
        val byCategory = tickets.groupBy { it.product.category }
        return mapOf("durationCategoryGroup" to shop.durationCategories.mapNotNull { category ->
            val name = category.str("name")!!
            byCategory[name]?.let { inCategory ->
                mapOf(
                    "durationCategoryGroupName" to name,
                    "ticketGroupsList" to mapOf("ticketGroup" to inCategory.groupBy { it.product }.map { (p, ts) -> ticketGroup(p, ts, quantities) }),
                )
            }
        })
    }

    fun areaTickets(req: Request, company: String?): Reply {
        val body = req.body()
        val area = shop.area(body.str("locationCode"))
            ?: return failure("TB2", "No tickets are sold in this area.", "durationCategoryGroupsList" to JsonNull, "locationZoneMap" to JsonNull)
        val channel = body.str("productCode")
        val tickets = shop.tickets(company, listOf(area)).filter { channel == null || channel in it.product.channels }
        return ok("durationCategoryGroupsList" to categoryGroups(tickets), "locationZoneMap" to (area.zoneMap?.let { "http://${req.header("Host")}$ZONE_MAPS$it" } ?: JsonNull))
    }

    server.register("POST", TICKET + "getMobileTicketsForLocation-query", Access.TOKEN) { req -> areaTickets(req, null) }

    server.register("POST", TICKET + "getCorporateMobileTicketsForLocation-query", Access.CUSTOMER) { req ->
        val company = req.customer.corporateCompany
            ?: return@register failure("TB14", "You are not a member of a corporate travel scheme.", "durationCategoryGroupsList" to JsonNull, "locationZoneMap" to JsonNull)
        areaTickets(req, company)
    }

    server.register("POST", TICKET + "getTicketDurationCategories-query", Access.TOKEN) {
        ok("ticketDurationCategories" to mapOf("ticketDurationCategory" to shop.durationCategories))
    }

    server.register("POST", TICKET + "getPassengerClassesForLocation-query", Access.TOKEN) { req ->
        val town = req.body().str("postTownName")?.trim()
        val codes = shop.areas.filter { a -> a.postTowns.any { it.equals(town, ignoreCase = true) } }.flatMap { it.passengerClasses }.toSet()
        if (codes.isEmpty()) return@register failure("TB3", "No tickets are sold in $town.", "passengerClasses" to JsonNull)
        ok("passengerClasses" to mapOf("passengerClass" to shop.passengerClasses.filter { it.str("code") in codes }))
    }

    server.register("POST", TICKET + "getPromotion-query", Access.TOKEN) { req ->
        ok("promotedProduct" to (shop.area(req.body().str("locationCode"))?.promotion ?: JsonNull))
    }

    // The tickets for each journey: the products of the area covering all its legs that price
    // every passenger class asked for (only those sold in the app unless all are asked for).
    server.register("POST", TICKET + "getTicketsForItineraries-query", Access.TOKEN) { req ->
        val body = req.body()
        val quantities = quantities(body.obj("passengerClassFilters"))
        val mobileOnly = body.bool("returnMobileTicketsOnly") ?: true
        val itineraries = journeys(body).mapIndexed { i, legs ->
            val tickets = shop.areaFor(legs)?.products.orEmpty()
                .filter { p -> (!mobileOnly || MOBILE_CHANNEL in p.channels) && quantities.keys.all { it in p.prices } }
                .let { products -> shop.tickets(null).filter { it.product in products && it.passengerClass in quantities } }
            mapOf(
                "itineraryId" to (i + 1).toString(),
                "departureDateTime" to (legs.firstOrNull()?.obj("travelTime")?.str("departureTime") ?: JsonNull),
                "durationCategoryGroupsList" to categoryGroups(tickets, quantities),
            )
        }
        ok("itinerariesList" to mapOf("itinerary" to itineraries))
    }

    // For each journey, the lowest fare of the passengers asked for over the covering area's
    // products, and over those sold in the app.
    server.register("POST", TICKET + "getLowestPriceTicketsForItineraries-query", Access.TOKEN) { req ->
        val body = req.body()
        val quantities = quantities(body.obj("passengerClassFilters"))
        val details = journeys(body).map { legs ->
            val fares = shop.areaFor(legs)?.products.orEmpty()
                .filter { p -> quantities.keys.all { it in p.prices } }
                .map { p -> p to quantities.entries.sumOf { (c, n) -> p.prices[c]!! * n } }
            mapOf(
                "lowestPrice" to fares.minOfOrNull { it.second }?.let(::money),
                "mobileLowestPrice" to fares.filter { MOBILE_CHANNEL in it.first.channels }.minOfOrNull { it.second }?.let(::money),
            )
        }
        ok("lowestPrices" to mapOf("lowestPriceDetail" to details))
    }

    // An area's zone map page (its locationZoneMap; url_base_master_ticket / zone_map_host + the tickets' ticketZoneMap):
    // the services and towns its tickets cover; a HEAD asks only whether the page is there.
    fun zoneMapArea(req: Request) = shop.areas.firstOrNull { it.zoneMap != null && it.zoneMap == req.path.removePrefix(ZONE_MAPS) }
    server.register("HEAD", "$ZONE_MAPS*", Access.OPEN) { req -> status(if (zoneMapArea(req) != null) 200 else 404) }
    server.register("GET", "$ZONE_MAPS*", Access.OPEN) { req ->
        val area = zoneMapArea(req) ?: return@register status(404)
        text("<html><body><h1>${area.zoneMap}</h1><p>Services: ${area.services.joinToString()}</p><p>Towns: ${area.postTowns.joinToString()}</p></body></html>", "text/html; charset=utf-8")
    }

    // The free-ticket-home campaign page an active ticket's note links to (claim_ticket_web_campaign_title).
    server.register("GET", "/web/missing-people", Access.OPEN) {
        text("<html><body><h1>Claim a free ticket home</h1><p>Away from home and want to get back? Call 01234567890 and we will send you a ticket home.</p></body></html>", "text/html; charset=utf-8")
    }

    server.register("POST", TICKET + "getUniversities-query", Access.TOKEN) {
        ok("universities" to mapOf("university" to shop.universities))
    }

    // The stops the Oxford Tube's services call at, by direction, from the travel data.
    val travel = ReplacementServer.data("travel.json")?.let { Json.parseToJsonElement(it).jsonObject }
    server.register("POST", TICKET + "getBusStopsForOxfordTube-query", Access.TOKEN) {
        val names = travel?.list("stops").orEmpty().associate { it.str("label") to it.str("name") }
        val stops = travel?.list("services").orEmpty()
            .filter { s -> shop.areas.any { it.oxfordTube && it.covers(jsonOf("operatorCode" to s.str("operatorCode"), "serviceNumber" to s.str("number"))) } }
            .flatMap { s ->
                s["calls"]!!.jsonArray.map { call ->
                    val label = call.jsonArray[0].jsonPrimitive.content
                    mapOf("stopName" to names[label], "stopLabel" to label, "direction" to s.str("direction"))
                }
            }
        ok("busStopList" to mapOf("busStops" to stops))
    }
}
