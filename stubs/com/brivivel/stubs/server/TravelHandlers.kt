// Stands in for the company's travel-information services: TIS (the app's TisService at
// sc_root_tis_path: places and stops search, departures at stops, service timetables, journey
// planning), live times (LiveTimesService at sc_livetimes_path: stop monitoring, estimated
// timetables), vehicles (VehiclesApiService at sc_vehicles_path: vehicle positions, stops near a
// position) and route shapes (KmlService: KML at the /kml/ URLs these answers hand out).
// Everything is worked out from stubs/data/travel.json: localities, stops with positions, and
// services (one per direction) with their calling points, minutes from the first stop, and the
// day's departures from the first stop, in the data's time zone, and any disruptions on them,
// which the itineraries riding them list. There is no live feed behind it:
// every trip runs to time, so expected times are the timetable's and a vehicle is where the
// timetable puts its trip now.
package com.brivivel.stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

private const val TIS = "/tis/"
private const val LIVE_TIMES = "/livetimes/"
private const val VEHICLES = "/vehicles/"
private const val KML = "/kml/"
private const val WALK_METRES_PER_MINUTE = 80.0
private const val MAX_WALK_METRES = 800.0
private const val MIN_CHANGE_MINUTES = 2L
private const val MAX_CHANGE_WAIT_MINUTES = 120L

private class TravelLocality(val id: String, val name: String, val lat: Double, val lng: Double)

private class TravelStop(val label: String, val sms: String, val name: String, val locality: TravelLocality, val lat: Double, val lng: Double, val bearing: String) {
    val fullName = if (name.startsWith(locality.name)) name else "${locality.name}, $name"
    fun geocode() = mapOf("Latitude" to lat, "Longitude" to lng)
}

private class TravelLine(val index: Int, o: JsonObject, val calls: List<Pair<TravelStop, Long>>, val departures: List<LocalTime>) {
    val id = o.str("id")!!
    val number = o.str("number")!!
    val mode = o.str("mode")!!
    val direction = o.str("direction")!!
    val operatorCode = o.str("operatorCode")!!
    val description = o.str("description")!!
    val destination = o.str("destination")!!
    val facilities = o["facilities"]!!.jsonArray.map { it.jsonPrimitive.content }
    private val fleet = o.obj("fleet")!!
    val fleetFirst = fleet["first"]!!.jsonPrimitive.int
    val fleetCount = fleet["count"]!!.jsonPrimitive.int
    val operatorName = o.str("operatorName")!!
    /** The disruptions of the service, as the itineraries that ride it list them. */
    val situations = o["situations"]?.jsonArray.orEmpty().map { it.jsonObject }.map { sit ->
        mapOf("SituationId" to sit.str("id"), "Category" to "SERVICE_DISRUPTION", "Severity" to sit.str("severity"),
            "Summary" to sit.str("summary"), "Description" to sit.str("description"))
    }

    fun indexOf(stop: TravelStop) = calls.indexOfFirst { it.first === stop }

    fun json() = mapOf(
        "ServiceId" to id,
        "Mode" to mode,
        "Operator" to mapOf("OperatorCode" to operatorCode, "PublicName" to operatorName),
        "ServiceNumber" to number,
        "Description" to description,
        "Direction" to direction,
        "Facilities" to mapOf("Facility" to facilities.map { mapOf("FacilityName" to it) }),
    )
}

/** One trip of a line on one day: the index-th departure of the day. */
private class TripRun(val line: TravelLine, val day: LocalDate, val index: Int, zone: ZoneId) {
    val start: Instant = day.atTime(line.departures[index]).atZone(zone).toInstant()
    val end: Instant = time(line.calls.size - 1)
    val key = "${day.toEpochDay()}.${line.index}.$index"
    val tripId = (day.toEpochDay() % 1000).toInt() * 100_000 + line.index * 1000 + index
    val fleetNumber = line.fleetFirst + index % line.fleetCount

    fun time(call: Int): Instant = start.plusSeconds(line.calls[call].second * 60)

    fun tripJson(stops: List<Map<String, Any?>>? = null) = mapOf(
        "TripId" to tripId,
        "Description" to line.description,
        "Direction" to line.direction,
        "Service" to line.json(),
        "DestinationBoard" to line.destination,
        "ServiceRef" to line.id,
        "TripStops" to stops?.let { mapOf("Place" to it) },
    )
}

/** Part of a run, boarded at one call and left at a later one. */
private class TripRide(val run: TripRun, val board: Int, val alight: Int) {
    val departs get() = run.time(board)
    val arrives get() = run.time(alight)
    val key get() = "${run.key}.$board.$alight"
}

/** Where a journey starts or ends: a stop, and the walk between it and the place asked for. */
private class StopAccess(val stop: TravelStop, val walkMetres: Double) {
    val walkMinutes = ceil(walkMetres / WALK_METRES_PER_MINUTE).toLong()
}

private class PlannedJourney(val rides: List<TripRide>, val from: StopAccess, val to: StopAccess) {
    val departs get() = rides.first().departs
    val arrives get() = rides.last().arrives
    val leaves: Instant get() = departs.minusSeconds(from.walkMinutes * 60)
    val reaches: Instant get() = arrives.plusSeconds(to.walkMinutes * 60)
    val id get() = rides.joinToString("_") { it.key }
}

private class TravelData(text: String) {
    private val root = Json.parseToJsonElement(text).jsonObject
    val zone: ZoneId = ZoneId.of(root.str("timeZone")!!)
    val localities = root["localities"]!!.jsonArray.map {
        val o = it.jsonObject
        TravelLocality(o.str("id")!!, o.str("name")!!, o["lat"]!!.jsonPrimitive.double, o["lng"]!!.jsonPrimitive.double)
    }
    val stops = root["stops"]!!.jsonArray.map {
        val o = it.jsonObject
        TravelStop(
            o.str("label")!!, o.str("sms")!!, o.str("name")!!, localities.first { l -> l.id == o.str("locality") },
            o["lat"]!!.jsonPrimitive.double, o["lng"]!!.jsonPrimitive.double, o.str("bearing")!!,
        )
    }
    val lines = root["services"]!!.jsonArray.mapIndexed { i, it ->
        val o = it.jsonObject
        val calls = o["calls"]!!.jsonArray.map { c ->
            val call = c.jsonArray
            stop(call[0].jsonPrimitive.content)!! to call[1].jsonPrimitive.int.toLong()
        }
        val departures = o["departures"]!!.jsonArray.flatMap { d ->
            val band = d.jsonObject
            val from = LocalTime.parse(band.str("from")).toSecondOfDay() / 60
            val to = LocalTime.parse(band.str("to")).toSecondOfDay() / 60
            (from..to step band["every"]!!.jsonPrimitive.int).map { LocalTime.ofSecondOfDay(it * 60L) }
        }
        TravelLine(i, o, calls, departures)
    }

    fun stop(label: String?) = stops.firstOrNull { it.label == label }

    fun served(stop: TravelStop) = lines.any { it.indexOf(stop) >= 0 }

    /** The runs of the given lines that are on the road at some time between from and to, by start. */
    fun runs(from: Instant, to: Instant, of: List<TravelLine> = lines): List<TripRun> {
        val days = generateSequence(from.atZone(zone).toLocalDate().minusDays(1)) { it.plusDays(1) }
            .takeWhile { !it.isAfter(to.atZone(zone).toLocalDate()) }
        return days.flatMap { day -> of.flatMap { line -> line.departures.indices.map { TripRun(line, day, it, zone) } } }
            .filter { !it.end.isBefore(from) && !it.start.isAfter(to) }
            .sortedBy { it.start }
            .toList()
    }

    /** The run a key ("epochDay.line.index") names. */
    fun run(key: String): TripRun? {
        val (day, line, index) = key.split('.').mapNotNull { it.toLongOrNull() }.takeIf { it.size == 3 } ?: return null
        val l = lines.getOrNull(line.toInt()) ?: return null
        return if (index in l.departures.indices) TripRun(l, LocalDate.ofEpochDay(day), index.toInt(), zone) else null
    }

    /** The rides an itinerary id names ("<run key>.<board>.<alight>" joined by "_"). */
    fun rides(itineraryId: String): List<TripRide>? = itineraryId.split('_').map { part ->
        val fields = part.split('.')
        if (fields.size != 5) return null
        val run = run(fields.take(3).joinToString(".")) ?: return null
        val board = fields[3].toIntOrNull() ?: return null
        val alight = fields[4].toIntOrNull() ?: return null
        if (board !in run.line.calls.indices || alight !in run.line.calls.indices || board >= alight) return null
        TripRide(run, board, alight)
    }.takeIf { it.isNotEmpty() }

    fun iso(time: Instant): String = ISO_TIME.format(time.atZone(zone))
}

private val ISO_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx")

private val travel by lazy { TravelData(ReplacementServer.data("travel.json")!!) }

private fun parseTime(text: String?): Instant? =
    text?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }

private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
private fun JsonObject.array(key: String): JsonArray? = this[key] as? JsonArray
private fun JsonObject.wrappedInt(key: String): Int? = obj(key)?.int("value")
private fun JsonObject.latLng(): Pair<Double, Double>? {
    val lat = (this["Latitude"] as? JsonPrimitive)?.content?.toDoubleOrNull() ?: return null
    val lng = (this["Longitude"] as? JsonPrimitive)?.content?.toDoubleOrNull() ?: return null
    return lat to lng
}

private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
    return 6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))
}

private fun heading(from: TravelStop, to: TravelStop): Int {
    val y = sin(Math.toRadians(to.lng - from.lng)) * cos(Math.toRadians(to.lat))
    val x = cos(Math.toRadians(from.lat)) * sin(Math.toRadians(to.lat)) -
        sin(Math.toRadians(from.lat)) * cos(Math.toRadians(to.lat)) * cos(Math.toRadians(to.lng - from.lng))
    return ((Math.toDegrees(atan2(y, x)) + 360) % 360).roundToInt()
}

private fun words(text: String) = text.lowercase().replace("'", "").split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }

private fun editDistance(a: String, b: String): Int {
    var previous = IntArray(b.length + 1) { it }
    for (i in a.indices) {
        val current = IntArray(b.length + 1)
        current[0] = i + 1
        for (j in b.indices) {
            current[j + 1] = minOf(previous[j + 1] + 1, current[j] + 1, previous[j] + if (a[i] == b[j]) 0 else 1)
        }
        previous = current
    }
    return previous[b.length]
}

/**
 * Every word of the query begins a word of the text; the approximate match also lets a word of
 * four letters or more begin one with a letter wrong, missing or extra.
 */
private fun matches(query: String, text: String, approximate: Boolean): Boolean {
    val wanted = words(query)
    val found = words(text)
    return wanted.isNotEmpty() && wanted.all { w ->
        found.any { f ->
            f.startsWith(w) || approximate && w.length >= 4 &&
                (w.length - 1..w.length + 1).any { n -> n <= f.length && editDistance(w, f.take(n)) <= 1 }
        }
    }
}

fun installTravel(server: ReplacementServer) {
    val data = travel

    fun base(req: Request) = "http://" + (req.header("Host") ?: "127.0.0.1")
    fun lineKml(req: Request, line: TravelLine) = base(req) + KML + "service/" + line.id + ".kml"

    fun point(stop: TravelStop, arrival: Instant?, departure: Instant?) = mapOf(
        "Name" to stop.fullName,
        "ScheduledArrivalTime" to arrival?.let { mapOf("value" to data.iso(it)) },
        "ScheduledDepartureTime" to departure?.let { mapOf("value" to data.iso(it)) },
        "Stop" to mapOf("StopLabel" to stop.label),
        "Geocode" to stop.geocode(),
    )

    // Places search: localities and stops whose name matches the text, nearest first when the app
    // sends where it is.
    server.register("POST", TIS + "location-query", Access.TOKEN) { req ->
        val q = req.json
        val text = q.str("SearchText").orEmpty()
        val approximate = q.str("SearchAlgorithm") == "approximateMatch"
        val categories = q.obj("Categories")?.array("Category")?.map { it.jsonPrimitive.content }
        val here = q.obj("CurrentLocation")?.latLng()
        class Found(val location: Map<String, Any?>, val lat: Double, val lng: Double)
        val found = mutableListOf<Found>()
        if (categories == null || "locality" in categories) {
            data.localities.filter { matches(text, it.name, approximate) }.forEach {
                found += Found(mapOf(
                    "Category" to "locality",
                    "Geocode" to mapOf("Latitude" to it.lat, "Longitude" to it.lng),
                    "FullText" to it.name,
                    "LocalityData" to mapOf("LocalityId" to it.id),
                ), it.lat, it.lng)
            }
        }
        if (categories == null || "busStop" in categories) {
            data.stops.filter { matches(text, it.fullName, approximate) || text.equals(it.sms, ignoreCase = true) }.forEach {
                found += Found(mapOf(
                    "Category" to "busStop",
                    "Geocode" to it.geocode(),
                    "FullText" to it.fullName,
                    "LocalityData" to mapOf("LocalityId" to it.locality.id),
                    "StopData" to mapOf("StopLabel" to it.label),
                ), it.lat, it.lng)
            }
        }
        val ordered = if (here == null) found else found.sortedBy { metres(here.first, here.second, it.lat, it.lng) }
        json(jsonOf("Locations" to mapOf("Location" to ordered.take(q.int("MaxNumberOfResults") ?: 20).map { it.location })))
    }

    // Departures at stops: the timetable's calls at each stop within the leeways around the target
    // time, up to MaxEarlierEvents before it and MaxLaterEvents from it.
    server.register("POST", TIS + "stop-event-query", Access.TOKEN) { req ->
        val q = req.json
        val departure = q.obj("Departure")
        val target = parseTime(departure?.obj("TargetDepartureTime")?.str("value")) ?: Instant.now()
        val from = target.minus(departure?.str("EarliestDepartureLeeway")?.let(Duration::parse) ?: Duration.ofMinutes(20))
        val to = target.plus(departure?.str("LatestDepartureLeeway")?.let(Duration::parse) ?: Duration.ofMinutes(480))
        val maxEarlier = q.obj("ResponseCharacteristics")?.wrappedInt("MaxEarlierEvents") ?: 10
        val maxLater = q.obj("ResponseCharacteristics")?.wrappedInt("MaxLaterEvents") ?: 20
        val included = q.obj("Restrictions")?.obj("IncludedServices")?.array("Service")?.mapNotNull { it.jsonObject.str("ServiceId") }
        val stops = q.obj("Stops")?.array("StopLabel").orEmpty().mapNotNull { data.stop(it.jsonPrimitive.content) }
        val lines = data.lines.filter { included == null || it.id in included || it.number in included }
        val runs = data.runs(from, to, lines)
        val events = stops.flatMap { stop ->
            val calls = runs.mapNotNull { run ->
                val i = run.line.indexOf(stop)
                // A trip's last call is an arrival, not a departure.
                if (i < 0 || i == run.line.calls.size - 1) return@mapNotNull null
                (run to i).takeIf { !run.time(i).isBefore(from) && !run.time(i).isAfter(to) }
            }.sortedBy { (run, i) -> run.time(i) }
            val (earlier, later) = calls.partition { (run, i) -> run.time(i).isBefore(target) }
            (earlier.takeLast(maxEarlier) + later.take(maxLater)).map { (run, i) ->
                mapOf(
                    "StopLabel" to stop.label,
                    "ScheduledArrivalTime" to (if (i > 0) mapOf("value" to data.iso(run.time(i))) else null),
                    "ScheduledDepartureTime" to mapOf("value" to data.iso(run.time(i))),
                    "Trip" to run.tripJson(),
                    "KML" to lineKml(req, run.line),
                )
            }
        }
        json(jsonOf(
            "RequestId" to q.str("RequestId"),
            "Stops" to mapOf("Stop" to stops.map {
                mapOf("StopLabel" to it.label, "SMSCode" to it.sms, "CompassPoint" to it.bearing, "Name" to it.fullName, "Geocode" to it.geocode())
            }),
            "Events" to mapOf("Event" to events),
        ))
    }

    // A service's timetable: its stops as rows and one column per trip, either around the target
    // time at the departure stop, or before or after the trip a column id names.
    server.register("POST", TIS + "service-timetable-query", Access.TOKEN) { req ->
        val q = req.json
        val line = data.lines.firstOrNull { it.id == q.str("ServiceId") }
            ?: return@register json(jsonOf("Services" to mapOf("Service" to emptyList<Any>())))
        val departure = q.obj("Departure")
        val maxEarlier = q.obj("ResponseCharacteristics")?.wrappedInt("MaxEarlierTimetableColumns") ?: 0
        val maxLater = q.obj("ResponseCharacteristics")?.wrappedInt("MaxLaterTimetableColumns") ?: 3
        val before = departure?.str("BeforeColumnId")?.let(data::run)
        val after = departure?.str("AfterColumnId")?.let(data::run)
        val stop = data.stop(departure?.str("DepartureStopLabel"))?.let(line::indexOf)?.takeIf { it >= 0 } ?: 0
        val target = before?.start ?: after?.start
            ?: parseTime(departure?.obj("TargetDepartureTime")?.str("value")) ?: Instant.now()
        val runs = data.runs(target.minus(Duration.ofDays(1)), target.plus(Duration.ofDays(1)), listOf(line))
        val columns = when {
            before != null -> runs.filter { it.start.isBefore(before.start) }.takeLast(maxEarlier)
            after != null -> runs.filter { it.start.isAfter(after.start) }.take(maxLater)
            else -> {
                val (earlier, later) = runs.partition { it.time(stop).isBefore(target) }
                earlier.takeLast(maxEarlier) + later.take(maxLater)
            }
        }
        json(jsonOf(
            "Services" to mapOf("Service" to listOf(line.json())),
            "TimetableRows" to mapOf("TimetableRow" to line.calls.mapIndexed { i, (s, _) ->
                mapOf("RowOrdinal" to i, "Name" to s.fullName, "Stop" to mapOf("StopLabel" to s.label), "Geocode" to s.geocode())
            }),
            "TimetableColumns" to mapOf("TimetableColumn" to columns.map { run ->
                mapOf(
                    "KML" to lineKml(req, line),
                    "Events" to mapOf("Event" to line.calls.indices.map { i ->
                        mapOf("RowOrdinal" to i, "ScheduledEventTime" to mapOf("value" to data.iso(run.time(i))))
                    }),
                    "Trip" to run.tripJson(),
                    "columnId" to run.key,
                    "serviceRef" to line.id,
                )
            }),
        ))
    }

    fun accesses(place: JsonObject?): List<StopAccess> {
        data.stop(place?.str("StopLabel"))?.let { return listOf(StopAccess(it, 0.0)) }
        place?.str("LocalityId")?.let { id -> return data.stops.filter { it.locality.id == id }.map { StopAccess(it, 0.0) } }
        val (lat, lng) = place?.obj("Geocode")?.latLng() ?: return emptyList()
        return data.stops.map { StopAccess(it, metres(lat, lng, it.lat, it.lng)) }.filter { it.walkMetres <= MAX_WALK_METRES }
    }

    // Journey planning over the timetable: for every trip leaving an origin stop, the earliest
    // arrival at a destination stop, on that trip or with one change to another service at a stop
    // both call at; then those not beaten by one leaving later and arriving no later.
    fun plan(origins: List<StopAccess>, destinations: List<StopAccess>, around: Instant): List<PlannedJourney> {
        val runs = data.runs(around.minus(Duration.ofDays(1)), around.plus(Duration.ofDays(1)))
        val byLine = runs.groupBy { it.line }
        val best = runs.flatMap { first ->
            origins.mapNotNull { from ->
                val board = first.line.indexOf(from.stop).takeIf { it >= 0 && it < first.line.calls.size - 1 } ?: return@mapNotNull null
                val options = mutableListOf<Pair<List<TripRide>, StopAccess>>()
                for (to in destinations) {
                    val alight = first.line.indexOf(to.stop)
                    if (alight > board) options += listOf(TripRide(first, board, alight)) to to
                }
                for (change in board + 1 until first.line.calls.size) {
                    val at = first.line.calls[change].first
                    val ready = first.time(change).plusSeconds(MIN_CHANGE_MINUTES * 60)
                    for ((line, lineRuns) in byLine) {
                        val boardAgain = line.indexOf(at)
                        if (line === first.line || boardAgain < 0) continue
                        val next = lineRuns.firstOrNull { !it.time(boardAgain).isBefore(ready) }
                            ?.takeIf { Duration.between(ready, it.time(boardAgain)).toMinutes() <= MAX_CHANGE_WAIT_MINUTES } ?: continue
                        for (to in destinations) {
                            val alight = line.indexOf(to.stop)
                            if (alight > boardAgain) options += listOf(TripRide(first, board, change), TripRide(next, boardAgain, alight)) to to
                        }
                    }
                }
                options.map { (rides, to) -> PlannedJourney(rides, from, to) }
                    .minWithOrNull(compareBy<PlannedJourney> { it.reaches }.thenBy { it.rides.size })
            }
        }
        return best.filter { j ->
            best.none { o -> o !== j && !o.leaves.isBefore(j.leaves) && !o.reaches.isAfter(j.reaches) &&
                (o.leaves.isAfter(j.leaves) || o.reaches.isBefore(j.reaches) || o.rides.size < j.rides.size ||
                    o.rides.size == j.rides.size && o.id < j.id) }
        }
    }

    fun itinerary(req: Request, journey: PlannedJourney, origin: JsonObject?, destination: JsonObject?): Map<String, Any?> {
        val legs = mutableListOf<Map<String, Any?>>()
        val from = origin?.obj("Geocode")?.latLng()
        val to = destination?.obj("Geocode")?.latLng()
        fun walk(fromPoint: Map<String, Any?>, toPoint: Map<String, Any?>, metresWalked: Double) = mapOf(
            "Mode" to "walk", "LegBoard" to fromPoint, "LegAlight" to toPoint, "LegPath" to mapOf("TotalDistance" to metresWalked.roundToInt()),
        )
        if (journey.from.walkMetres > 0 && from != null) {
            legs += walk(
                mapOf("Name" to (origin?.str("Name") ?: "Start"), "ScheduledDepartureTime" to mapOf("value" to data.iso(journey.leaves)),
                    "Geocode" to mapOf("Latitude" to from.first, "Longitude" to from.second)),
                point(journey.from.stop, journey.departs, null), journey.from.walkMetres,
            )
        }
        journey.rides.forEach { ride ->
            val calls = ride.run.line.calls
            legs += mapOf(
                "Mode" to ride.run.line.mode,
                "LegBoard" to point(calls[ride.board].first, null, ride.departs),
                "LegAlight" to point(calls[ride.alight].first, ride.arrives, null),
                "LegPath" to mapOf("TotalDistance" to (ride.board until ride.alight).sumOf { i ->
                    metres(calls[i].first.lat, calls[i].first.lng, calls[i + 1].first.lat, calls[i + 1].first.lng)
                }.roundToInt()),
                "Trip" to ride.run.tripJson((ride.board..ride.alight).map { i ->
                    point(calls[i].first, ride.run.time(i).takeIf { i > ride.board }, ride.run.time(i).takeIf { i < ride.alight })
                }),
            )
        }
        if (journey.to.walkMetres > 0 && to != null) {
            legs += walk(
                point(journey.to.stop, null, journey.arrives),
                mapOf("Name" to (destination?.str("Name") ?: "Destination"), "ScheduledArrivalTime" to mapOf("value" to data.iso(journey.reaches)),
                    "Geocode" to mapOf("Latitude" to to.first, "Longitude" to to.second)),
                journey.to.walkMetres,
            )
        }
        val walks = listOfNotNull(
            from?.takeIf { journey.from.walkMetres > 0 }?.let { "from=${it.first},${it.second}" },
            to?.takeIf { journey.to.walkMetres > 0 }?.let { "to=${it.first},${it.second}" },
        )
        return mapOf(
            "ItineraryId" to journey.id,
            "KML" to base(req) + KML + "itinerary/" + journey.id + ".kml" + (if (walks.isEmpty()) "" else walks.joinToString("&", "?")),
            "Legs" to mapOf("Leg" to legs),
            "Situations" to mapOf("Situation" to journey.rides.flatMap { it.run.line.situations }.distinct()),
        )
    }

    // Itineraries from the first origin to the first destination: leaving at or arriving by the
    // target time (MaxEarlierItineraries before it, MaxLaterItineraries from it), or leaving or
    // arriving before or after an itinerary the app was given earlier.
    server.register("POST", TIS + "itinerary-query", Access.TOKEN) { req ->
        val q = req.json
        val origin = q.obj("Origins")?.array("Origin")?.firstOrNull()?.jsonObject?.obj("OriginPlace")
        val destination = q.obj("Destinations")?.array("Destination")?.firstOrNull()?.jsonObject?.obj("DestinationPlace")
        val maxEarlier = q.obj("ResponseCharacteristics")?.wrappedInt("MaxEarlierItineraries") ?: 0
        val maxLater = q.obj("ResponseCharacteristics")?.wrappedInt("MaxLaterItineraries") ?: 5
        val arrival = q.obj("Arrival")
        val departure = q.obj("Departure")
        val byArrival = arrival != null
        val asked = arrival ?: departure
        val after = asked?.str("AfterItinerary")?.let(data::rides)
        val before = asked?.str("BeforeItinerary")?.let(data::rides)
        val origins = accesses(origin)
        val destinations = accesses(destination)
        fun time(j: PlannedJourney) = if (byArrival) j.reaches else j.leaves
        val reference = (after ?: before)?.let { rides ->
            val first = rides.first().run.line.calls[rides.first().board].first
            val last = rides.last().run.line.calls[rides.last().alight].first
            time(PlannedJourney(rides, origins.firstOrNull { it.stop === first } ?: StopAccess(first, 0.0),
                destinations.firstOrNull { it.stop === last } ?: StopAccess(last, 0.0)))
        }
        val target = reference
            ?: parseTime(asked?.obj(if (byArrival) "TargetArrivalTime" else "TargetDepartureTime")?.str("value")) ?: Instant.now()
        val journeys = plan(origins, destinations, target)
        val ordered = journeys.sortedBy(::time)
        val chosen = when {
            after != null -> ordered.filter { time(it).isAfter(target) }.take(maxLater)
            before != null -> ordered.filter { time(it).isBefore(target) }.takeLast(maxEarlier)
            byArrival -> ordered.filter { !time(it).isAfter(target) }.takeLast(maxEarlier) + ordered.filter { time(it).isAfter(target) }.take(maxLater)
            else -> ordered.filter { time(it).isBefore(target) }.takeLast(maxEarlier) + ordered.filter { !time(it).isBefore(target) }.take(maxLater)
        }
        json(jsonOf(
            "RequestId" to q.str("RequestId"),
            "Itineraries" to mapOf("Itinerary" to chosen.map { itinerary(req, it, origin, destination) }),
        ))
    }

    fun estimatedTimes(run: TripRun, i: Int) = mapOf(
        "aimedArrivalTime" to (if (i > 0) data.iso(run.time(i)) else null),
        "aimedDepartureTime" to (if (i < run.line.calls.size - 1) data.iso(run.time(i)) else null),
        "expectedArrivalTime" to (if (i > 0) data.iso(run.time(i)) else null),
        "expectedDepartureTime" to (if (i < run.line.calls.size - 1) data.iso(run.time(i)) else null),
    )

    // Live departures: the calls at each stop in the next lookAheadMinutes of the services asked
    // for, every trip on time.
    server.register("POST", LIVE_TIMES + "stop-monitor", Access.TOKEN) { req ->
        val r = req.json.obj("StopMonitorRequest")
        val now = Instant.now()
        val until = now.plusSeconds((r?.int("lookAheadMinutes") ?: 60) * 60L)
        val runs = data.runs(now, until)
        val monitors = r?.obj("stopMonitorQueries")?.array("stopMonitorQuery").orEmpty().map { it.jsonObject }.map { query ->
            val label = query.str("stopPointLabel")
            val lines = query.obj("servicesFilters")?.array("servicesFilter")?.mapNotNull { it.jsonObject.str("filter") }.orEmpty()
            val stop = data.stop(label)
            val calls = if (stop == null) emptyList() else runs.filter { lines.isEmpty() || it.line.number in lines }.mapNotNull { run ->
                val i = run.line.indexOf(stop)
                if (i < 0 || i == run.line.calls.size - 1 || run.time(i).isBefore(now) || run.time(i).isAfter(until)) return@mapNotNull null
                mapOf(
                    "operatorRef" to run.line.operatorCode,
                    "datedVehicleJourneyRef" to run.key,
                    "visitNumber" to i + 1,
                    "stopPointLabel" to stop.label,
                    "stopPointName" to stop.fullName,
                    "destinationDisplay" to run.line.destination,
                    "timingPoint" to true,
                    "cancelled" to false,
                    "vehicleRef" to run.fleetNumber.toString(),
                    "direction" to run.line.direction,
                    "lineRef" to run.line.number,
                ) + estimatedTimes(run, i)
            }.sortedBy { it["aimedDepartureTime"] as String }
            mapOf("stopPointLabel" to label, "monitoredCalls" to mapOf("monitoredCall" to calls))
        }
        json(jsonOf("stopMonitors" to mapOf("stopMonitor" to monitors)))
    }

    // The live state of one trip: the service and direction's trip leaving the origin stop at
    // the origin departure time, with each of its calls.
    server.register("POST", LIVE_TIMES + "estimated-timetable", Access.TOKEN) { req ->
        val r = req.json.obj("EstimatedTimetableRequest")
        val stop = data.stop(r?.str("originStopPointLabel"))
        val time = parseTime(r?.str("originDepartureTime"))
        val lines = data.lines.filter { it.number == r?.str("service") && it.direction.equals(r.str("direction"), ignoreCase = true) }
        val run = if (stop == null || time == null) null else data.runs(time, time, lines).firstOrNull { run ->
            val i = run.line.indexOf(stop)
            i >= 0 && run.time(i) == time
        }
        json(jsonOf("estimatedTimetable" to (run?.let {
            mapOf("cancelled" to false, "altered" to false, "estimatedCalls" to it.line.calls.mapIndexed { i, (s, _) ->
                mapOf(
                    "stopPointLabel" to s.label,
                    "stopPointName" to s.fullName,
                    "visitNumber" to i + 1,
                    "destinationDisplay" to it.line.destination,
                    "timingPoint" to true,
                    "cancelled" to false,
                ) + estimatedTimes(it, i)
            })
        } ?: toJson(null))))
    }

    // Vehicles on the road now, each where its trip's timetable puts it: between the stop it last
    // left and the next, in proportion to the time. A service is asked for by its number, its id,
    // or a route context "operator:number:direction:id" (matched by its id).
    server.register("GET", VEHICLES + "vehicles", Access.OPEN) { req ->
        val now = Instant.now()
        val services = req.query["services"]?.split(',')?.map { it.trim().substringAfterLast(':') }
        val box = listOf("latsw", "lngsw", "latne", "lngne").map { req.query[it]?.toDoubleOrNull() }
        val vehicles = data.runs(now, now).filter { !it.start.isAfter(now) && it.end.isAfter(now) }
            .filter { services == null || it.line.number in services || it.line.id in services }
            .filter { req.query["trip_id"] == null || req.query["trip_id"] == it.tripId.toString() }
            .filter { req.query["fleetno"] == null || req.query["fleetno"] == it.fleetNumber.toString() }
            .map { run ->
                val calls = run.line.calls
                val last = calls.indices.last { !run.time(it).isAfter(now) }
                val (a, b) = calls[last].first to calls[last + 1].first
                val part = Duration.between(run.time(last), now).seconds.toDouble() / Duration.between(run.time(last), run.time(last + 1)).seconds
                run to mapOf(
                    "fn" to run.fleetNumber,
                    "sn" to run.line.number,
                    "rg" to "G",
                    "dn" to run.line.direction,
                    "sd" to run.line.id,
                    "cd" to false,
                    "la" to a.lat + (b.lat - a.lat) * part,
                    "lo" to a.lng + (b.lng - a.lng) * part,
                    "hg" to heading(a, b),
                    "dd" to run.line.destination,
                    "or" to calls.first().first.label,
                    "fs" to calls.last().first.fullName,
                    "ao" to run.start.toEpochMilli().toString(),
                    "cs" to a.label,
                    "ns" to b.label,
                    "td" to run.tripId.toString(),
                    "sr" to run.line.description,
                    "ku" to lineKml(req, run.line),
                    "ut" to now.toEpochMilli(),
                )
            }
            .filter { (_, v) ->
                val (latSw, lngSw, latNe, lngNe) = box
                val lat = v["la"] as Double
                val lng = v["lo"] as Double
                (latSw == null || lat >= latSw) && (latNe == null || lat <= latNe) && (lngSw == null || lng >= lngSw) && (lngNe == null || lng <= lngNe)
            }
        json(jsonOf("services" to vehicles.map { it.second }))
    }

    // Stops within the radius of a position.
    server.register("GET", VEHICLES + "bus-stops", Access.OPEN) { req ->
        val lat = req.query["lat"]?.toDoubleOrNull() ?: return@register status(400)
        val lng = req.query["lng"]?.toDoubleOrNull() ?: return@register status(400)
        val radius = req.query["radius"]?.toDoubleOrNull() ?: 1000.0
        val near = data.stops.filter { metres(lat, lng, it.lat, it.lng) <= radius }.sortedBy { metres(lat, lng, it.lat, it.lng) }
        json(jsonOf("stops" to near.map {
            mapOf(
                "CommonName" to it.name,
                "Latitude" to it.lat,
                "Longitude" to it.lng,
                "ATCOCode" to it.label,
                "NaptanCode" to it.sms,
                "Bearing" to it.bearing,
                "StopType" to "BCT",
                "Status" to "act",
                "isBrivivel" to data.served(it),
            )
        }))
    }

    // Route shapes: a service's stops in order, or an itinerary's rides (and the walks to and
    // from them), as KML lines styled #bus and #walk, with a point for each stop.
    server.register("GET", "$KML*", Access.OPEN) { req ->
        val name = req.path.removePrefix(KML).removeSuffix(".kml")
        fun coordinates(points: List<Pair<Double, Double>>) = points.joinToString(" ") { (lat, lng) -> "$lng,$lat,0" }
        fun line(title: String, style: String, points: List<Pair<Double, Double>>) =
            "<Placemark><name>${xml(title)}</name><styleUrl>$style</styleUrl><LineString><coordinates>${coordinates(points)}</coordinates></LineString></Placemark>"
        fun stopPoint(stop: TravelStop) =
            "<Placemark><name>${xml(stop.fullName)}</name><styleUrl>#stop</styleUrl><Point><coordinates>${coordinates(listOf(stop.lat to stop.lng))}</coordinates></Point></Placemark>"
        val placemarks = when {
            name.startsWith("service/") -> {
                val line = data.lines.firstOrNull { it.id == name.removePrefix("service/") } ?: return@register status(404)
                listOf(line("${line.number} ${line.description}", "#bus", line.calls.map { it.first.lat to it.first.lng })) +
                    line.calls.map { stopPoint(it.first) }
            }
            name.startsWith("itinerary/") -> {
                val rides = data.rides(name.removePrefix("itinerary/")) ?: return@register status(404)
                fun place(key: String) = req.query[key]?.split(',')?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { it[0] to it[1] }
                val first = rides.first().run.line.calls[rides.first().board].first
                val last = rides.last().run.line.calls[rides.last().alight].first
                listOfNotNull(place("from")?.let { line("Walk", "#walk", listOf(it, first.lat to first.lng)) }) +
                    rides.flatMap { ride ->
                        val calls = ride.run.line.calls.subList(ride.board, ride.alight + 1)
                        listOf(line("${ride.run.line.number} ${ride.run.line.description}", "#bus", calls.map { it.first.lat to it.first.lng })) +
                            calls.map { stopPoint(it.first) }
                    } +
                    listOfNotNull(place("to")?.let { line("Walk", "#walk", listOf(last.lat to last.lng, it)) })
            }
            else -> return@register status(404)
        }
        text(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document>" +
                "<Style id=\"bus\"/><Style id=\"walk\"/><Style id=\"stop\"/>" + placemarks.joinToString("") + "</Document></kml>",
            "application/vnd.google-earth.kml+xml; charset=utf-8",
        )
    }
}

private fun xml(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
