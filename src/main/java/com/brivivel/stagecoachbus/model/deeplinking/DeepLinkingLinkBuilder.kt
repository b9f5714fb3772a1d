/*
 * Builds a deep link by appending query parameters to a link the caller supplies. Callers set the
 * public from/to stop, geocode, coordinate, locality, name, date and ticket-count fields, then
 * call build. Build reads each field once and emits only those that are set or differ from their
 * default. Each value is URL-encoded as UTF-8.
 */
package com.brivivel.stagecoachbus.model.deeplinking

import com.brivivel.core.utils.DateUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date

class DeepLinkingLinkBuilder {
    var fromBusStop: String? = null
    var toBusStop: String? = null
    var fromGeocodeValue: String? = null
    var toGeocodeValue: String? = null
    var fromLongitude: String? = null
    var toLongitude: String? = null
    var fromLatitude: String? = null
    var toLatitude: String? = null
    var fromLocalityId: String? = null
    var fromName: String? = null
    var toLocalityId: String? = null
    var toName: String? = null
    var leaving = true
    var dateTime: Date? = null
    var ticketsAdult = 0
    var ticketsChild = 0
    var ticketsYoungPerson = 0
    var ticketsConcession = 0
    var ticketsStudent = 0


    /**
     * Each set field adds an "&Key=value" fragment in a fixed order, which is not the order the
     * fields are declared in. The first fragment joins fullLink with no separator, so fullLink
     * must end in its own '?' or '&'. Example: fullLink "x?" with fromBusStop "A B" and
     * ticketsAdult 1 gives "x?FromBusStop=A+B&TicketsAdult=1".
     */
    fun build(fullLink: String): String {
        var link = fullLink
        var payload: String = ""
        if (fromBusStop != null) {
            payload += "&FromBusStop=${encode(fromBusStop)}"
        }
        if (toBusStop != null) {
            payload += "&ToBusStop=${encode(toBusStop)}"
        }
        if (fromGeocodeValue != null) {
            payload += "&FromGeocodeValue=${encode(fromGeocodeValue)}"
        }
        if (toGeocodeValue != null) {
            payload += "&ToGeocodeValue=${encode(toGeocodeValue)}"
        }
        if (fromLongitude != null) {
            payload += "&FromLongitude=${encode(fromLongitude)}"
        }
        if (fromLatitude != null) {
            payload += "&FromLatitude=${encode(fromLatitude)}"
        }
        if (toLongitude != null) {
            payload += "&ToLongitude=${encode(toLongitude)}"
        }
        if (toLatitude != null) {
            payload += "&ToLatitude=${encode(toLatitude)}"
        }
        if (fromLocalityId != null) {
            payload += "&FromLocalityId=${encode(fromLocalityId)}"
        }
        if (fromName != null) {
            payload += "&FromName=${encode(fromName)}"
        }
        if (toLocalityId != null) {
            payload += "&ToLocalityId=${encode(toLocalityId)}"
        }
        if (toName != null) {
            payload += "&ToName=${encode(toName)}"
        }
        // Leaving is sent only when false, so a link without it means leaving.
        if (!leaving) {
            payload += "&Leaving=false"
        }
        if (dateTime != null) {
            try {
                // The date is formatted as a timestamp and then encoded, so its colons become %3A.
                // If encoding throws, the trace is printed and DateTime is left out.
                payload += "&DateTime=" + URLEncoder.encode(DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(dateTime), "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        // TicketsAdult is always sent, even as zero, while the other ticket counts appear only
        // when nonzero.
        payload += "&TicketsAdult=$ticketsAdult"
        if (ticketsChild != 0) {
            payload += "&TicketsChild=$ticketsChild"
        }
        if (ticketsConcession != 0) {
            payload += "&TicketsConcession=$ticketsConcession"
        }
        if (ticketsStudent != 0) {
            payload += "&TicketsStudent=$ticketsStudent"
        }
        if (ticketsYoungPerson != 0) {
            payload += "&TicketsYoungPerson=$ticketsYoungPerson"
        }
         payload = payload.replace(' ', '+')
             .replace(",", "%2C")
             .replace(":", "%3a")

        // Drop the leading '&' before appending the parameters to the link
        if (payload.isNotEmpty()) {
            link += payload.substring(1, payload.length)
        }
        return link
    }

    /**
     * A null value encodes as an empty string. URLEncoder turns spaces into '+' and
     * percent-escapes reserved characters.
     */
    private fun encode(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")



}
