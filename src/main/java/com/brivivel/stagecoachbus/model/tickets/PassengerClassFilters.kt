package com.brivivel.stagecoachbus.model.tickets

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.R
import java.io.Serializable
import java.util.EnumMap
import kotlinx.serialization.Transient

/**
 * Type-safe representation of selected passenger classes with their exact quantity
 */
@kotlinx.serialization.Serializable
class PassengerClassFilters : Serializable {
    @JsonProperty("ticketsPerPassengerClass")
    var ticketsPerPassengerClass: java.util.ArrayList<PassengerClassFilter> = ArrayList<PassengerClassFilter>()
        get() {
            // Until init has run, the list is returned as decoded, so init can pass it to the setter.
            if (!mapFilled) return field
            // Always rebuilt from map on each read, in EnumMap key (declaration) order, so the
            // list never drifts from the map.
            val list = ArrayList<PassengerClassFilter>()
            for (item in map)
                list.add(PassengerClassFilter(item.key, item.value))
            // The backing field is overwritten with the fresh copy, so whatever was last assigned
            // to it is discarded.
            field = list
            return list
        }
        set(value) {
            field = value
            map.clear()
            for (item in value) {
                val code = item.passengerClass ?: continue
                map[code] = item.ticketsQuantity ?: 0
            }
        }

    /**
     * PassengerClass -> Ticket Quantity
     */
    @Transient
    @JsonIgnore
    var map: EnumMap<PassengerClass.Code, Int> = EnumMap<PassengerClass.Code, Int>(PassengerClass.Code::class.java)

    @Transient
    @JsonIgnore
    private var mapFilled = false

    init {
        // kotlinx decoding writes the list without calling its setter, so the decoded counts
        // reach the map here.
        ticketsPerPassengerClass = ticketsPerPassengerClass
        mapFilled = true
    }

    /**
     * Returns the ticket's quantity of the specified [PassengerClass.Code] class
     *@param code the [PassengerClass.Code]
     *@return number of tickets for the specified [PassengerClass.Code] or '0' if nothing is specified
     */
    operator fun get(code: PassengerClass.Code): Int {
        // A class absent from the map counts as 0 tickets.
        return if (map.containsKey(code)) map[code]!! else 0
    }

    /**
     * Removes the specified [PassengerClass.Code] from to the list of selected passenger classes
     * @param passengerClass the [PassengerClass.Code] to remove
     */
    fun remove(passengerClass: PassengerClass.Code) {
        map.remove(passengerClass)
    }

    /**
     * Sets the ticket quantity for the specified [PassengerClass.Code]
     * @param passengerClass the [PassengerClass.Code]
     * @param ticketsQuantity new quantity of tickets for the specified class
     */
    operator fun set(passengerClass: PassengerClass.Code, ticketsQuantity: Int) {
        // Any quantity is stored as given; setting 0 keeps the class as a key rather than removing
        // it.
        map[passengerClass] = ticketsQuantity
    }

    /**
     * @param context current [Context]
     * @return a human-friendly representation of the total number of seats to reserve
     */
    fun getDescription(context: Context?): String? {
        // The first totalQuantity picks the plural form and the second fills the number.
        return if (context == null || context.resources == null) null else context.resources.getQuantityString(
            R.plurals.number_of_seats_plural,
            totalQuantity,
            totalQuantity
        )
    }

    /** sum of all the PassengerClass tickets quantities  */
    val totalQuantity: Int
        /**
         * Kept out of JSON because it is derived from the per-class list.
         */
        @JsonIgnore
        get() {
            var ticketsQuantity = 0
            for (filter in ticketsPerPassengerClass) {
                // A null quantity adds 0; for example Adult 2 and Child 1 give 3.
                ticketsQuantity += filter.ticketsQuantity ?: 0
            }
            return ticketsQuantity
        }

    companion object {
        /**
         * Returns the [PassengerClassFilters] instance with default [PassengerClass.Code.Adult] class and 1 ticket quantity
         */
        val default: PassengerClassFilters
            get() {
                // Each read builds a new instance, so callers can change it freely.
                val filters = PassengerClassFilters()
                filters[PassengerClass.Code.Adult] = 1
                return filters
            }
    }

    @kotlinx.serialization.Serializable
    data class PassengerClassFilter(
        @JsonProperty("passengerClass")
        var passengerClass: PassengerClass.Code? = null,
        @JsonProperty("ticketsQuantity")
        var ticketsQuantity: Int? = null
    ) : Serializable
}
