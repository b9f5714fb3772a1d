// Stands in for the company's backend: every service the app reaches at the base URLs of its string
// resources (sc_*_path, ws_root, braintree_gateway_path, …, all http://127.0.0.1:<port>/<service>/).
// One local HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 only, at the port the caller
// takes from those URLs (portOf); it keeps its state in memory and reads its data set from stubs/data
// (on the class path under /stubdata/).
//
// How it is put together, and how a service area adds its endpoints:
// - One file per service area, each with one `install<Area>(server)` function that calls
//   `server.register(method, path, access) { request -> reply }` once per endpoint. `path` is the
//   service's path prefix as its resource URL names it plus the endpoint's own path, e.g.
//   "/account/getAddresses-json" (sc_account_path) or "/order/auditEvents-json" (sc_order_path). A path
//   ending in "*" answers every path that begins with the rest (files at URLs the server hands out).
// - AREAS below lists the install functions: a new area writes its file and adds one entry there.
// - access: Access.OPEN for the app's plain client (authentication, address lookup, vehicles, KML);
//   Access.TOKEN for the authed client (an access token this server issued, anonymous or a
//   customer's); Access.CUSTOMER for a customer's token, where a "customerUuid" in the request must be
//   that customer's (request.customer is then set).
// - A handler reads its Request (body() unwraps the app's {"<Name>Request": {…}}, json, form, query,
//   header()) and answers with ok()/failure() (the {"header": {"Error": […]}, …} envelope), json(),
//   text() or status(). State shared between areas (customers, tokens, user app codes, session keys,
//   purchases, e-mails sent) is server.state (ServerState.kt); an area's own state lives in its
//   install function.
//
// From a test: `val server = ReplacementServer()`, `server.start(ReplacementServer.portOf(
// context.getString(R.string.sc_root)))` in @Before and `server.stop()` in @After.
package com.brivivel.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8

private val AREAS: List<(ReplacementServer) -> Unit> = listOf(
    ::installAuthentication,
    ::installCustomerAccount,
    ::installContactless,
    ::installCorporate,
    ::installSecureFiles,
    ::installAuditEvents,
    ::installAddressLookup,
    ::installTravel,
    ::installTicketing,
)

enum class Access { OPEN, TOKEN, CUSTOMER }

class Request internal constructor(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: Map<String, List<String>>,
    val text: String,
    val session: Session?,
    private val account: Customer?,
) {
    val json: JsonObject by lazy { Json.parseToJsonElement(text).jsonObject }
    val form: Map<String, String> by lazy { parseParams(text) }

    /** The customer whose token came with the request (routes registered with Access.CUSTOMER). */
    val customer: Customer get() = checkNotNull(account) { "$path is not registered with Access.CUSTOMER" }

    /** The inner object of the app's `{"<Name>Request": {…}}` wrapper. */
    fun body(): JsonObject = requireNotNull(json.values.firstOrNull()) { "the request object is missing" }.jsonObject

    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()
}

class Reply(val status: Int, val body: ByteArray, val contentType: String, val headers: Map<String, String> = emptyMap())

class ReplacementServer {
    val state = ServerState()

    private class Route(val access: Access, val handler: (Request) -> Reply)

    private val routes = HashMap<String, Route>()
    private var http: HttpServer? = null

    init {
        AREAS.forEach { it(this) }
    }

    fun register(method: String, path: String, access: Access, handler: (Request) -> Reply) {
        routes["$method $path"] = Route(access, handler)
    }

    fun start(port: Int) {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        http = server
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: SerializationException) {
            json(jsonOf("error" to "invalid_request", "error_description" to e.message), 400)
        } catch (e: IllegalArgumentException) {
            json(jsonOf("error" to "invalid_request", "error_description" to e.message), 400)
        } catch (e: Exception) {
            e.printStackTrace()
            json(jsonOf("error" to "server_error", "error_description" to e.toString()), 500)
        }
        // The JDK's server adds the Date header to every response itself.
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        exchange.responseHeaders.set("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val key = exchange.requestMethod + " " + exchange.requestURI.path
        val route = routes[key]
            ?: routes.entries.filter { it.key.endsWith("*") && key.startsWith(it.key.dropLast(1)) }
                .maxByOrNull { it.key.length }?.value
            ?: return status(404)
        val session = state.session(exchange.requestHeaders.values.flatten())
        if (route.access != Access.OPEN && session == null) return status(401)
        val customer = session?.customerUuid?.let { state.customers[it] }
        val request = Request(
            exchange.requestMethod, exchange.requestURI.path, parseParams(exchange.requestURI.rawQuery.orEmpty()),
            exchange.requestHeaders, exchange.requestBody.readBytes().toString(UTF_8), session, customer,
        )
        if (route.access == Access.CUSTOMER) {
            if (customer == null) return status(401)
            val claimed = if (request.text.isBlank()) null else request.body().str("customerUuid")
            if (claimed != null && claimed != customer.uuid) return failure("CAB1", "Customer could not be identified")
        }
        return route.handler(request)
    }

    companion object {
        /** The port of one of the app's base URLs (they all name the same one). */
        fun portOf(url: String): Int = URI(url).port

        /** A file of the server's data set (stubs/data), or null when there is none by that name. */
        fun data(name: String): String? =
            ReplacementServer::class.java.getResource("/stubdata/$name")?.readText()
    }
}

/** Form-encoded or query parameters. */
internal fun parseParams(text: String): Map<String, String> =
    text.split('&').filter { it.isNotEmpty() }.associate {
        val (name, value) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(name, UTF_8) to URLDecoder.decode(value, UTF_8)
    }

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Enum<*> -> JsonPrimitive(value.name)
    is Map<*, *> -> JsonObject(value.entries.filter { it.value != null }.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map(::toJson))
    else -> throw IllegalArgumentException("no JSON form for ${value::class}")
}

/** A JSON object of the fields given; null fields are left out, as the app's own encoder does. */
fun jsonOf(vararg fields: Pair<String, Any?>): JsonObject = toJson(mapOf(*fields)) as JsonObject

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject

fun json(body: JsonElement, status: Int = 200, headers: Map<String, String> = emptyMap()) =
    Reply(status, body.toString().toByteArray(UTF_8), "application/json; charset=utf-8", headers)

fun text(body: String, contentType: String = "text/plain; charset=utf-8", status: Int = 200) =
    Reply(status, body.toByteArray(UTF_8), contentType)

fun status(code: Int) = Reply(code, ByteArray(0), "text/plain")

/** The company's success envelope: an empty header.Error list and the fields given. */
fun ok(vararg fields: Pair<String, Any?>) = json(jsonOf("header" to mapOf("Error" to emptyList<Any>()), *fields))

/** The company's error envelope: one header.Error entry (also as errorInfo) and the fields given. */
fun failure(id: String, description: String, vararg fields: Pair<String, Any?>): Reply {
    val error = mapOf("id" to id, "description" to description)
    return json(jsonOf("header" to mapOf("Error" to listOf(error)), "errorInfo" to error, *fields))
}
