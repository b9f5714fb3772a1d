/*
 * Checks that a URL answers an HTTP HEAD request with status 200. The result is a Completable that
 * completes on success and errors on a blank URL, a connection failure or any other status, such
 * as 404.
 */
package com.brivivel.stagecoachbus.logic.usecase.buy.active

import io.reactivex.Completable

import com.brivivel.stagecoachbus.logic.usecase.CompletableUseCase

import java.net.HttpURLConnection
import java.net.URL

class UrlLoadedSuccessfullyUseCase : CompletableUseCase<String>() {
    override fun buildUseCaseCompletable(url: String?): Completable {
        // The check runs on subscription and its Boolean result is discarded, so only a thrown
        // exception affects the outcome.
        return Completable.fromCallable { checkLinkAvailable(url) }
    }

    private fun checkLinkAvailable(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            throw Exception("Link is null or blank.")
        }

        val connection = URL(url).openConnection() as HttpURLConnection
        val responseCode = try {
            connection.requestMethod = "HEAD" // HTTP method 'HEAD' just returns the headers
            connection.responseCode
        } finally {
            // Disconnecting in finally closes the connection even when reading the status code
            // throws.
            connection.disconnect()
        }

        if (responseCode != HttpURLConnection.HTTP_OK) {
            throw Exception("Link is not available.")
        } else {
            return true
        }
    }
}
