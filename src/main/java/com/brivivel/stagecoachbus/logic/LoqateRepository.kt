/*
 * Looks up addresses by postcode and retrieves one address through LoqateService, executing each
 * Retrofit call synchronously on the caller's thread. The API key is read from string resources.
 * Failures never surface as results: a failed search returns an empty list and a failed retrieval
 * returns null.
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.loqate.LoqateAddress
import com.brivivel.stagecoachbus.model.loqate.LoqateResponse
import com.brivivel.stagecoachbus.model.loqate.LoqateRetrieveResponse
import com.brivivel.stagecoachbus.model.loqate.LoqateRetrievedAddress
import com.brivivel.stagecoachbus.service.LoqateService
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import retrofit2.Call

@ApplicationScope
class LoqateRepository(
    context: Context,
    private val loqateService: LoqateService
) {

    companion object {
    }

    /**
     * Read once at construction and sent with every request.
     */
    private val apiKey: String = context.resources.getString(R.string.loqate_key)

    fun findAddressesByPostcode(postcode: String, country: String?): List<LoqateAddress> {
        // The postcode is passed twice: raw and as a prefixed filter, so "XY1 2AB" becomes
        // "Postcode:XY1 2AB".
        val call: Call<LoqateResponse> = this.loqateService.findAddresses(this.apiKey, postcode, "Postcode:$postcode", country)

        // Any exception is logged and gives an empty list, as does a non-success response or a
        // null body.
        try {
            val response = call.execute()
            val addresses: LoqateResponse? = response.body()
            if (response.isSuccessful) {
                val items = addresses?.items
                return items ?: emptyList()
            }
        } catch (e: Exception) {
            CrashlyticsLogger.logThrowable(e)
        }

        return emptyList<LoqateAddress>()
    }

    fun retrieveAddress(id: String): LoqateRetrievedAddress? {
        try {
            // URL-encoded before the call, so a space in the id becomes "+".
            val encodedId: String = URLEncoder.encode(id, "UTF-8")
            val call = this.loqateService.retrieveAddress(this.apiKey, encodedId)
            val response = call.execute()

            if (response.isSuccessful) {
                val body: LoqateRetrieveResponse? = response.body()
                val items: List<LoqateRetrievedAddress>? = body?.items
                // An empty item list and a null body both return null. Otherwise the first item is
                // returned.
                if (items?.isEmpty() == true) {
                    return null
                }
                return items?.get(0)
            }
        } catch (e: UnsupportedEncodingException) {
            CrashlyticsLogger.logThrowable(e)
        } catch (e: IOException) {
            CrashlyticsLogger.logThrowable(e)
        }
        return null
    }
}
