/*
 * Keeps a per-ticket analytics tally in private shared preferences, stored as one string of JSON
 * objects joined by a separator. Every change reads the whole list through getAnalyticsData, edits
 * it in memory and writes the whole string back. Writes either merge new items in addAnalyticsData
 * or overwrite everything with updateAnalyticsData. Entries are matched by ticketUuid, and amount
 * counts how often that ticket was cached.
 */
package com.brivivel.core.model.preferences

import android.content.Context
import com.google.gson.Gson
import com.brivivel.core.cache.prefs.SharedPreferencesHelper
import com.brivivel.core.cache.prefs.StringPrefField
import com.brivivel.core.model.tickets.Ticket

class FirebaseAnalyticsCachePrefs(context: Context) :
    SharedPreferencesHelper(
        context.getSharedPreferences(
            ANALYTICS_CACHE,
            Context.MODE_PRIVATE
        )
    ) {

    /**
     * Merges incoming items into the stored list. A matching uuid raises amount by exactly 1,
     * whatever the incoming amount, and takes the new category, list id and journey fields but
     * keeps the stored cityName; otherwise the item is appended. Duplicates within one batch merge
     * too, since the second finds the first just appended. Example: stored [A amount 2] plus input
     * [A, B, B] gives [A amount 3, B amount 2].
     */
    private fun addAnalyticsData(data: List<AnalyticData>) {
        val gson = Gson()
        val analyticsDataList = mutableListOf<AnalyticData>()
        analyticsDataList.addAll(getAnalyticsData())

        data.forEach { analyticData ->
            val cachedAnalyticData = analyticsDataList.find { it.ticketUuid == analyticData.ticketUuid }
            if (cachedAnalyticData != null) {
                // Existing ticket, update counter
                cachedAnalyticData.amount += 1
                // Update remaining fields (they might change)
                cachedAnalyticData.originalListId = analyticData.originalListId
                cachedAnalyticData.itemCategory = analyticData.itemCategory
                cachedAnalyticData.journeyFrom = analyticData.journeyFrom
                cachedAnalyticData.journeyTo = analyticData.journeyTo
            } else {
                analyticsDataList.add(analyticData)
            }
        }

        analyticsEvents.put(analyticsDataList.joinToString(separator = LIST_SEPARATOR) { it -> gson.toJson(it) })
    }

    /**
     * Replaces the stored string wholesale; an empty list writes an empty string, which
     * getAnalyticsData reads back as no entries.
     */
    private fun updateAnalyticsData(data: List<AnalyticData>) {
        analyticsEvents.put(data.joinToString(separator = LIST_SEPARATOR) { it -> Gson().toJson(it) })
    }

    data class AnalyticData(
        var ticketUuid: String,
        var amount: Int,
        var itemCategory: String,
        var originalListId: String,
        var journeyFrom: String,
        var journeyTo: String,
        var cityName: String = ""
    )

    /**
     * Tickets without a uuid are stored under the empty string, so all of them merge into one
     * entry.
     */
    fun cacheTicketData(ticket: Ticket, opCo: String, originalListId: String,
                        journeyFrom: String = "", journeyTo: String = "", cityName: String = "") {

        val data = AnalyticData(
            ticketUuid = ticket.ticketUuid ?: "",
            amount = 1,
            itemCategory = opCo,
            originalListId = originalListId,
            journeyFrom = journeyFrom,
            journeyTo = journeyTo,
            cityName = cityName
        )
        addAnalyticsData(listOf(data))
    }

    /**
     * Unlike cacheTicketData, cityName stays at its default empty value here.
     */
    fun cacheTicketsData(
        tickets: List<Ticket>,
        opCo: String,
        originalListId: String,
        journeyFrom: String = "",
        journeyTo: String = ""
    ) {
        val mappedTickets = tickets.map {
            AnalyticData(
                ticketUuid = it.ticketUuid ?: "",
                amount = 1,
                itemCategory = opCo,
                originalListId = originalListId,
                journeyFrom = journeyFrom,
                journeyTo = journeyTo
            )
        }
        addAnalyticsData(mappedTickets)
    }

    // Events are stored as JSON objects joined by LIST_SEPARATOR
    fun getAnalyticsData(): List<AnalyticData> {
        val gson = Gson()
        val value = analyticsEvents.get()

        // A missing or empty value yields an empty list instead of splitting "" into one blank
        // item.
        return value
            ?.takeIf { it.isNotEmpty() }
            ?.split(LIST_SEPARATOR)
            ?.map { gson.fromJson(it, AnalyticData::class.java) }
            .orEmpty()
    }

    fun getTicketData(ticketUuid: String): AnalyticData? {
        return getAnalyticsData().find { it.ticketUuid == ticketUuid }
    }

    fun increaseTicketQuantity(ticketUuid: String) {
        val analyticData = getAnalyticsData().toMutableList()
        val index = analyticData.indexOfFirst { it.ticketUuid == ticketUuid }
        // An unknown uuid gives index -1, getOrNull returns null, and the method returns without
        // writing.
        val ticketItem = analyticData.getOrNull(index)?.amount ?: return
        analyticData.getOrNull(index)?.amount = ticketItem + 1

        updateAnalyticsData(analyticData)
    }

    fun removeTicketData(ticketUuid: String) {
        val analyticData = getAnalyticsData().toMutableList()
        val index = analyticData.indexOfFirst { it.ticketUuid == ticketUuid }
        if (index < 0) return

        // Counts down one at a time; an entry at amount 1 is removed rather than kept at 0.
        if (analyticData[index].amount > 1) analyticData[index].amount -= 1
        else analyticData.removeAt(index)

        updateAnalyticsData(analyticData)
    }

    fun removeAllTicketData(ticketUuid: String) {
        val analyticData = getAnalyticsData().toMutableList()
        // Drops the entry whatever its amount; the list is written back even when nothing matched.
        analyticData.removeAll { it.ticketUuid == ticketUuid }

        updateAnalyticsData(analyticData)
    }

    fun clearCache() {
        analyticsEvents.remove()
    }

    /**
     * A new field wrapper is built on every access, always over the same key with an empty
     * default.
     */
    private val analyticsEvents: StringPrefField
        get() = stringField(
            ANALYTICS_EVENTS,
            ""
        )

    companion object {
        private const val ANALYTICS_CACHE = "com.stagecoachbus.SCApplication_AnalyticsCachePrefs"
        private const val ANALYTICS_EVENTS = "analyticsEvents"

        private const val LIST_SEPARATOR = "||"
    }
}
