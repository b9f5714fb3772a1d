// Stands in for Loqate, the third-party address lookup (the app's LoqateService at
// sc_findaddress_path): Find gives the postcodes that begin with the text, or the addresses of the
// postcode a container id names; Retrieve gives one address in full. The postcodes and their
// addresses are in stubs/data/postcodes.json.
package com.brivivel.stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

private const val FIND_ADDRESS = "/findaddress/"
/**
 * Find here gives at most this many items and ignores any Limit parameter in the request, unlike
 * Loqate's Find, which takes its limit from Limit.
 */
private const val FIND_LIMIT = 10

private class Postcode(val postcode: String, val town: String, val county: String, val addresses: List<JsonObject>) {
    val id = postcode.filter { it != ' ' }.uppercase()
}

fun installAddressLookup(server: ReplacementServer) {
    val postcodes = Json.parseToJsonElement(ReplacementServer.data("postcodes.json")!!).jsonArray.map {
        val o = it.jsonObject
        Postcode(o.str("postcode")!!, o.str("town")!!, o.str("county")!!, o["addresses"]!!.jsonArray.map { a -> a.jsonObject })
    }

    fun line(address: JsonObject) = listOfNotNull(address.str("line1"), address.str("line2")).joinToString(", ")

    // Any non-blank Key is accepted, unlike Loqate, which answers Error 2 for a key it does not
    // know. Here only a missing or blank Key gets that error, on Find and Retrieve alike.
    server.register("GET", FIND_ADDRESS + "Find/v1.10/json3.ws", Access.OPEN) { req ->
        if (req.query["Key"].isNullOrBlank()) return@register json(jsonOf("Items" to listOf(unknownKey())))
        val container = req.query["Container"]
        val items = if (container != null) {
            // Container ids are "GB|PC|<postcode without spaces>".
            postcodes.filter { "GB|PC|${it.id}" == container }.flatMap { pc ->
                pc.addresses.indices.map { i ->
                    mapOf("Id" to "GB|AD|${pc.id}|$i", "Type" to "Address", "Text" to line(pc.addresses[i]), "Description" to "${pc.town}, ${pc.postcode}")
                }
            }
        } else {
            val text = req.query["Text"].orEmpty().filter { it != ' ' }.uppercase()
            postcodes.filter { text.isNotEmpty() && it.id.startsWith(text) }.map {
                mapOf("Id" to "GB|PC|${it.id}", "Type" to "Postcode", "Text" to it.postcode, "Description" to "${it.town} - ${it.addresses.size} Addresses")
            }
        }
        json(jsonOf("Items" to items.take(FIND_LIMIT)))
    }

    server.register("GET", FIND_ADDRESS + "Retrieve/v1.2/json3.ws", Access.OPEN) { req ->
        if (req.query["Key"].isNullOrBlank()) return@register json(jsonOf("Items" to listOf(unknownKey())))
        val id = req.query["Id"].orEmpty()
        val parts = id.split('|')
        val postcode = postcodes.firstOrNull { parts.size == 4 && parts[0] == "GB" && parts[1] == "AD" && it.id == parts[2] }
        val address = parts.getOrNull(3)?.toIntOrNull()?.let { postcode?.addresses?.getOrNull(it) }
        if (postcode == null || address == null) {
            return@register json(jsonOf("Items" to listOf(mapOf("Error" to "1001", "Description" to "Id Invalid"))))
        }
        json(jsonOf("Items" to listOf(mapOf(
            "Id" to id,
            "Line1" to address.str("line1"),
            "Line2" to address.str("line2"),
            "City" to postcode.town,
            "Province" to postcode.county,
            "PostalCode" to postcode.postcode,
            "CountryName" to "United Kingdom",
            "CountryIso2" to "GB",
        ))))
    }
}

private fun unknownKey() = mapOf("Error" to "2", "Description" to "Unknown key")
