// Stands in for the company's secure file service (the app's SecureApiService at sc_secure_file_path):
// the dynamic-settings feed, the operator feed and the mobile pages feed, each a JSON file of
// stubs/data (or one a test put in state.secureFiles) handed over Base64-encoded.
package com.brivivel.stubs.server

import java.util.Base64

private const val SECURE_FILE = "/securefile/"
private val SECURE_FILES = setOf("dynamicsettingsfeed.json", "opcofeed.json", "mobilepagesfeed.json")

fun installSecureFiles(server: ReplacementServer) {
    server.register("POST", SECURE_FILE + "getMobileSecureFileContent-query", Access.TOKEN) { req ->
        val name = req.body().str("fileName")
        val content = name?.takeIf { it in SECURE_FILES }?.let { server.state.secureFiles[it] ?: ReplacementServer.data(it) }
            ?: return@register json(jsonOf("error" to "not_found", "error_description" to "There is no secure file $name."), 404)
        json(jsonOf("fileContent" to Base64.getEncoder().encodeToString(content.toByteArray())))
    }
}
