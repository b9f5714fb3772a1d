/*
 * Builds an OkHttp client builder with connection specs, connect and read timeouts taken from
 * integer resources, and certificate pins for the backend root host. It returns the builder rather
 * than a built client, so callers can add their own settings before calling build().
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context
import com.brivivel.stagecoachbus.BackendUrlProvider
import com.brivivel.stagecoachbus.R
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

class OkHttpProvider {
    companion object {
        fun createClientBuilder(context: Context, urlProvider: BackendUrlProvider): OkHttpClient.Builder {
            val builder = OkHttpClient.Builder()
            // The custom spec starts from MODERN_TLS and narrows it to TLS 1.2 with three
            // AES-128-GCM cipher suites.
            val pinnedTlsVersion = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256
                )
                .build()

            // CLEARTEXT is what lets plain http URLs connect at all: OkHttp rejects them when it
            // is absent. TLS connections use the other specs.
            builder.connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT, pinnedTlsVersion))

            builder.connectTimeout(
                context.resources.getInteger(R.integer.api_connection_timeout).toLong(),
                TimeUnit.SECONDS
            )

            builder.readTimeout(
                context.resources.getInteger(R.integer.api_background_read_timeout).toLong(),
                TimeUnit.SECONDS
            )
            val certificatePinner = CertificatePinner.Builder()

            val pins: Array<String> = context.resources.getStringArray(R.array.certificate_protected_urls)
            // Every string in the array becomes a pin for the pattern returned for BASE_ROOT.
            certificatePinner.add(
                urlProvider.getUrl(BackendUrlProvider.BackendUrls.BASE_ROOT),
                *pins
            )

            builder.certificatePinner(certificatePinner.build())
            return builder
        }
    }
}
