// Stands in for the company's audit event store (the app's AuditEventsService at sc_order_path): the
// events the app uploads (ticket views, activations, transfers, deletions, device authentication) are
// kept in state.auditEvents, each as the app sent it.
package com.brivivel.stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

private const val ORDER = "/order/"

fun installAuditEvents(server: ReplacementServer) {
    server.register("POST", ORDER + "auditEvents-json", Access.TOKEN) { req ->
        val events = req.body().obj("events")?.get("event") as? JsonArray
            ?: return@register failure("400", "There are no events in the request.")
        server.state.auditEvents.addAll(events.filterIsInstance<JsonObject>())
        ok()
    }
}
