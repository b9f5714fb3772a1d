/*
 * Takes AppsFlyer attribution callbacks and turns deep-link query parameters into events posted on
 * SCApplication.instance.bus. onConversionDataSuccess, only on a first launch, and
 * onAppOpenAttribution, on every call, both run checkEnrollEvent and then checkTicketEvent on the
 * same map. Enrollment reads schemeId from af_dp, or from an af_dp nested inside link. Ticket
 * checks read only af_dp and post a ticket event, a ticket-for-your-journey event, or the matching
 * not-found event. Every query value comes from getParamValueFromUrl, which retries on an
 * HTML-decoded url when the first parse finds nothing.
 */
package com.brivivel.stagecoachbus.model.corporate

import android.net.UrlQuerySanitizer
import android.text.Html
import android.text.TextUtils
import com.appsflyer.AppsFlyerConversionListener
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.events.corporate.CorporateEnrollmentEvent
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.deeplinking.NewTicketEvent
import com.brivivel.stagecoachbus.model.deeplinking.NewTicketForYourJourneyEvent
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyNotFoundEvent
import com.brivivel.stagecoachbus.model.deeplinking.TicketNotFoundEvent
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import timber.log.Timber
import java.util.Date
import java.util.EnumMap

open class ConversionListener(
    val secureUserInfoManager: SecureUserInfoManager
) : AppsFlyerConversionListener {

    companion object {
        private const val PARAM_AF_DP = "af_dp"
        private const val PARAM_LINK = "link"
        private const val PARAM_SCHEME_ID = "schemeId"
        private const val PARAM_IS_FIRST_LAUNCH = "is_first_launch"

        private const val PARAM_TICKET = "buyTickets"
        private const val PARAM_TICKET_UUID = "ticketUuid"
        private const val PARAM_TICKET_LOCATION = "locationCode"

        private const val PARAM_TICKET_FOR_JOURNEY = "ticketForYourJourney"
        /**
         * This is the same key as PARAM_TICKET_UUID, so both ticket flows read their uuid from the
         * one ticketUuid query parameter.
         */
        private const val PARAM_TICKET_FOR_JOURNEY_TICKET_UUID = "ticketUuid"
        private const val PARAM_TICKET_FOR_JOURNEY_ITINERARY_ID = "itineraryId"
        private const val PARAM_TICKET_FOR_JOURNEY_ORIGIN_FULLTEXT = "originFullText"
        private const val PARAM_TICKET_FOR_JOURNEY_ORIGIN_STOP_LABEL = "originStopLabel"
        private const val PARAM_TICKET_FOR_JOURNEY_ORIGIN_LOCALITY_ID = "originLocalityId"
        private const val PARAM_TICKET_FOR_JOURNEY_DESTINATION_FULLTEXT = "destinationFullText"
        private const val PARAM_TICKET_FOR_JOURNEY_DESTINATION_STOP_LABEL = "destinationStopLabel"
        private const val PARAM_TICKET_FOR_JOURNEY_DESTINATION_LOCALITY_ID = "destinationLocalityId"
        private const val PARAM_TICKET_FOR_JOURNEY_PASSENGER_CODE_QUANTITY =
            "passengerCodeQuantity"
        private const val PARAM_TICKET_FOR_JOURNEY_TIME = "time"
        private const val PARAM_TICKET_FOR_JOURNEY_TIME_TYPE = "timeType"

        /**
         * This is a plain substring test, not a parse. A link holding "buyTickets",
         * "ticketForYourJourney" or "schemeId" anywhere, even inside a value such as
         * "?x=schemeId", gives true, and a null link gives false.
         */
        fun isDeepLinkIntent(link: String?): Boolean {
            return link?.contains(PARAM_TICKET) == true ||
                link?.contains(PARAM_TICKET_FOR_JOURNEY) == true ||
                link?.contains(PARAM_SCHEME_ID) == true
        }
    }

    /**
     * af_dp wins over link when both keys exist. Any exception thrown while parsing is logged to
     * Crashlytics and not rethrown, so checkTicketEvent still runs after it.
     */
    private fun checkEnrollEvent(conversionData: Map<String, Any>) {
        try {
            if (conversionData.containsKey(PARAM_AF_DP)) {
                Timber.d("Parse url with af_dp param")
                // A missing or null value becomes "", and a non-String value becomes null through
                // as?. getParamValueFromUrl then returns null for it, so no event is posted.
                val link = (conversionData[PARAM_AF_DP] ?: "") as? String
                val schemeId = getParamValueFromUrl(link, PARAM_SCHEME_ID)
                // A schemeId that is missing or empty posts nothing. Only a value such as
                // "schemeId=42" gives an enrollment event.
                if (!schemeId.isNullOrEmpty()) {
                    postEnrollEvent(schemeId)
                }
            } else if (conversionData.containsKey(PARAM_LINK)) {
                Timber.d("Parse url with list param")
                val link = (conversionData[PARAM_LINK] ?: "") as? String
                // With link, the af_dp value must itself be a url carried as a query parameter of
                // link, and schemeId is then read from that inner url.
                val afdpLink = getParamValueFromUrl(link, PARAM_AF_DP)
                if (afdpLink != null) {
                    val schemeId = getParamValueFromUrl(afdpLink, PARAM_SCHEME_ID)
                    if (!schemeId.isNullOrEmpty()) {
                        postEnrollEvent(schemeId)
                    }
                }
            }
        } catch (e: Exception) {
            CrashlyticsLogger.logThrowable(e)
        }
    }

    /**
     * Only af_dp is checked here, and there is no try/catch. The two contains tests are
     * independent ifs, so a link holding both substrings posts two events.
     */
    private fun checkTicketEvent(conversionData: Map<String, Any>) {
        Timber.d("Check ticket event: $conversionData")
        val link = conversionData[PARAM_AF_DP] as? String
        if (link != null) {
            Timber.d("Check af_dp param: $link")
            if (link.contains(PARAM_TICKET)) {
                val uuid = getParamValueFromUrl(link, PARAM_TICKET_UUID)
                val locationCode = getParamValueFromUrl(link, PARAM_TICKET_LOCATION)

                Timber.d("Post ticket event: uuid=$uuid locationCode=$locationCode")
                // Only locationCode is required here. A missing uuid is passed on as null inside
                // TicketDeepLinkParams.
                if (locationCode != null) {
                    postTicketEvent(uuid, locationCode)
                } else {
                    postTicketNotFoundEvent()
                }
            }
            if (link.contains(PARAM_TICKET_FOR_JOURNEY)) {
                val uuid = getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_TICKET_UUID)
                val itineraryId = getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_ITINERARY_ID)
                val time = getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_TIME)
                val timeType = getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_TIME_TYPE)
                val originFullText =
                    getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_ORIGIN_FULLTEXT)
                val originStopLabel =
                    getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_ORIGIN_STOP_LABEL)
                val originLocalityId =
                    getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_ORIGIN_LOCALITY_ID)
                val destinationFullText =
                    getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_DESTINATION_FULLTEXT)
                val destinationStopLabel =
                    getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_DESTINATION_STOP_LABEL)
                val destinationLocalityId =
                    getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_DESTINATION_LOCALITY_ID)
                val passengerCodeQuantity =
                    getParamValueFromUrl(link, PARAM_TICKET_FOR_JOURNEY_PASSENGER_CODE_QUANTITY)

                Timber.d("Post ticket for your journey event: uuid=$uuid")
                // The stop labels and locality ids may be absent, but the other seven values are
                // required. These are null checks only, so an empty value such as "time=" gets
                // through and fails later in postTicketForYourJourneyEvent.
                if (uuid == null ||
                    itineraryId == null ||
                    originFullText == null ||
                    destinationFullText == null ||
                    time == null ||
                    timeType == null ||
                    passengerCodeQuantity == null
                ) {
                    postTicketForYourJourneyNotFoundEvent()
                } else {
                    postTicketForYourJourneyEvent(
                        uuid,
                        itineraryId,
                        originFullText,
                        originStopLabel,
                        originLocalityId,
                        destinationFullText,
                        destinationStopLabel,
                        destinationLocalityId,
                        time,
                        timeType,
                        passengerCodeQuantity
                    )
                }
            }
        }
    }

    /**
     * A null url gives null. If the raw url yields nothing, entities are HTML-decoded and it is
     * parsed again, e.g. "a=1&amp;ticketUuid=x" becomes "a=1&ticketUuid=x". The result can still
     * be empty or null.
     */
    private fun getParamValueFromUrl(url: String?, param: String): String? {
        return url?.let {
            var result =
                UrlQuerySanitizer(it).getValue(param)
            if (TextUtils.isEmpty(result)) {
                // Fall back to the HTML-decoded url
                result = UrlQuerySanitizer(
                    Html.fromHtml(
                        it,
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString()
                ).getValue(param)
            }
            Timber.d("Get value: %s, by param: %s, from url", result, param)
            result
        }
    }

    /**
     * Every post goes through SCApplication.instance, so the application instance must exist
     * before any callback arrives.
     */
    private fun postEnrollEvent(schemeId: String) {
        Timber.d("Post enroll event: %s", schemeId)
        SCApplication.instance.bus.post(CorporateEnrollmentEvent(schemeId))
    }

    private fun postTicketEvent(uuid: String?, locationCode: String) {
        val parameters = TicketDeepLinkParams(uuid, locationCode)
        SCApplication.instance.bus.post(NewTicketEvent(parameters))
    }

    private fun postTicketForYourJourneyEvent(
        uuid: String,
        itineraryId: String,
        originFullText: String,
        originStopLabel: String?,
        originLocalityId: String?,
        destinationFullText: String,
        destinationStopLabel: String?,
        destinationLocalityId: String?,
        time: String,
        timeType: String,
        passengerCodeQuantity: String
    ) {
        // Underscores in the full text stand for spaces, so "Market_Street" becomes "Market
        // Street". StopData and LocalityData are built even when their ids are null.
        val origin = SCLocation(
            fullText = originFullText.replace("_", " "),
            stopData = SCLocation.StopData(originStopLabel),
            localityData = SCLocation.LocalityData(originLocalityId)
        )
        val destination = SCLocation(
            fullText = destinationFullText.replace("_", " "),
            stopData = SCLocation.StopData(destinationStopLabel),
            localityData = SCLocation.LocalityData(destinationLocalityId)
        )
        val passengers = EnumMap(
            PassengerClass.deepLinkFormatToMap(
                passengerCodeQuantity
            )
        )
        // time must parse as a Long of epoch milliseconds, and timeType must exactly match a
        // TargetTimeType constant name. NumberFormatException is a subclass of
        // IllegalArgumentException, so "time=abc" or "time=" ends in the catch as well. The
        // passenger count is the sum of the map values, so values 2 and 1 give 3.
        val parameters = try {
            TicketForYourJourneyDeepLinkParams(
                uuid,
                itineraryId,
                origin,
                destination,
                passengers.values.sum(),
                Date(time.toLong()),
                TargetTimeType.valueOf(timeType),
                passengers
            )
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Invalid ticket for your journey link")
            postTicketForYourJourneyNotFoundEvent()
            // The early return keeps the success event from being posted after a not-found event.
            return
        }
        SCApplication.instance.bus.post(NewTicketForYourJourneyEvent(parameters))
    }

    /**
     * Both not-found events post a shared INSTANCE and carry no details about which value was
     * missing.
     */
    private fun postTicketForYourJourneyNotFoundEvent() {
        SCApplication.instance.bus.post(TicketForYourJourneyNotFoundEvent.INSTANCE)
    }

    private fun postTicketNotFoundEvent() {
        SCApplication.instance.bus.post(TicketNotFoundEvent.INSTANCE)
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        Timber.d("onConversionDataSuccess $conversionData")

        // as? Boolean == true treats a missing value, or one of another type such as the string
        // "true", as false, so the checks are skipped in those cases.
        if (conversionData?.get(PARAM_IS_FIRST_LAUNCH) as? Boolean == true) {
            conversionData?.let {
                Timber.d("Check refCode and tickets on the first launch")
                checkEnrollEvent(it)
                checkTicketEvent(it)
            }
        }
    }

    /**
     * Failures are only logged here. No event of either kind is posted, so subscribers hear
     * nothing.
     */
    override fun onConversionDataFail(errorMessage: String?) {
        Timber.e("error getting conversion data: %s", errorMessage)
    }

    /**
     * There is no first-launch gate here, so every app-open attribution is checked. The
     * Map<String, String> is accepted as Map<String, Any> because Map's value type is covariant.
     */
    override fun onAppOpenAttribution(conversionData: Map<String, String>) {
        Timber.d("onAppOpenAttribution $conversionData")
        checkEnrollEvent(conversionData)
        checkTicketEvent(conversionData)
    }

    /**
     * As in onConversionDataFail, nothing is posted, so any pending deep-link flow gets no
     * not-found event.
     */
    override fun onAttributionFailure(errorMessage: String?) {
        Timber.e("onAttributionFailure: $errorMessage")
    }
}
