/*
 * Wraps KmlService in two ways: downloadKml returns the service's wrapped call unchanged, and
 * fetchKml executes a blocking request and reduces every failure to null.
 */
package com.brivivel.stagecoachbus.logic

import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.sckml.Kml
import com.brivivel.stagecoachbus.service.KmlService
import timber.log.Timber

@ApplicationScope
class KmlRepository(
    private val kmlService: KmlService,
) {

    fun downloadKml(url: String) = kmlService.getKmlWrapped(url)

    // Runs the KML request synchronously on the calling thread
    fun fetchKml(kmlUrl: String?): Kml? {
        // A null URL returns null without making a request.
        if (kmlUrl != null) {
            val call = kmlService.getKml(kmlUrl)
            Timber.d("Call for KML $kmlUrl")
            try {
                val response = call.execute()
                // A non-2xx response logs its error body and falls through to null. A thrown
                // exception is sent to Crashlytics and also yields null.
                if (response.isSuccessful) {
                    return response.body()
                } else {
                    Timber.w("Call for KML not successful: %s", response.errorBody())
                }
            } catch (exception: Exception) {
                CrashlyticsLogger.logException("Call for KML returned exception", exception)
            }
        }
        return null
    }
}
