/*
 * Holds one ticket product that both Jackson and kotlinx.serialization read and write. The
 * fixed-period dates arrive as raw strings in wrapper properties, whose setters parse them into
 * Date fields and recompute isFixedPeriodTicket. The passenger class setter keeps
 * passengerClassString in step. startDate and endDate are derived on each read from the
 * fixed-period dates, from offsets against local midnight, or from a duration counted from now, in
 * that order of precedence. validateTicket checks the fields a ticket needs, and clone makes a
 * field-by-field copy.
 */
package com.brivivel.core.model.tickets

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.brivivel.core.cache.Cacheable
import com.brivivel.core.model.tickets.qr.ticket.QrTicketItemHolder
import com.brivivel.core.utils.parseIsoDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class Ticket : java.io.Serializable, Cacheable, Cloneable {

    @JsonProperty("ticketUuid")
    var ticketUuid: String = ""

    @JsonProperty("ticketName")
    var ticketName: String = ""

    @JsonIgnore
    @Transient
    var durationCategoryName: String? = null

    @JsonIgnore
    @Transient
    var ticketFixedPeriodEndDate: Date? = null

    @JsonIgnore
    @Transient
    var ticketFixedPeriodStartDate: Date? = null

    /**
     * Keeps the literal "INVALID" whenever ticketPassengerClass is null, so this string is never
     * null.
     */
    @JsonIgnore
    @Transient
    var passengerClassString: String = "INVALID"

    /**
     * True only when both fixed-period dates parsed to non-null values; it then makes startDate
     * and endDate return those dates.
     */
    @JsonIgnore
    @Transient
    var isFixedPeriodTicket: Boolean = false

    @JsonProperty("ticketPrice")
    var ticketPrice: Float = 0f

    /**
     * Excluded from both serializers, so it is not written to the JSON and starts at 0 after
     * reading.
     */
    @JsonIgnore
    @Transient
    var purchasePrice: Float = 0f

    @JsonProperty("ticketFulfilmentType")
    var ticketFulfilmentType: FulfilmentType? = null

    /**
     * The JSON keys ticketFixedPeriodEndDate/StartDate belong to these raw strings, while the
     * same-named Date properties are ignored by both serializers and filled in init and by these setters.
     */
    @JsonProperty("ticketFixedPeriodEndDate")
    @SerialName("ticketFixedPeriodEndDate")
    var ticketFixedPeriodEndDateWrapper: String? = null
        set(value) {
            field = value
            ticketFixedPeriodEndDate = value.parseIsoDate()
            // Both dates are checked, so the flag becomes true only once the second wrapper is
            // set. Setting only the end wrapper leaves it false.
            isFixedPeriodTicket = ticketFixedPeriodStartDate != null && ticketFixedPeriodEndDate != null
        }

    @JsonProperty("ticketFixedPeriodStartDate")
    @SerialName("ticketFixedPeriodStartDate")
    var ticketFixedPeriodStartDateWrapper: String? = null
        set(value) {
            field = value
            ticketFixedPeriodStartDate = value.parseIsoDate()
            isFixedPeriodTicket = ticketFixedPeriodStartDate != null && ticketFixedPeriodEndDate != null
        }

    @JsonProperty("ticketDuration")
    var ticketDuration: TicketDuration? = null

    @JsonProperty("ticketPassengerClass")
    var ticketPassengerClass: PassengerClass.Code? = null
        set(value) {
            field = value
            // Mirrors the init block, so a class assigned after construction still updates the
            // string form; null maps back to "INVALID".
            passengerClassString = value?.toString() ?: "INVALID"
        }

    @JsonProperty("ticketProductType")
    var ticketProductType: String = ""

    @JsonProperty("ticketUsageType")
    var ticketUsageType: UsageType? = null

    @JsonProperty("ticketTermsAndConditions")
    var ticketTermsAndConditions: String? = null

    @JsonProperty("ticketZoneMap")
    var ticketZoneMap: String? = null

    @JsonProperty("isRecurring")
    var isRecurring: Boolean = false

    @JsonProperty("isCancellationAllowed")
    var isCancellationAllowed: Boolean = false

    @JsonProperty("isStudentTicket")
    var isStudentTicket: Boolean = false

    @JsonProperty("isOnSale")
    var isOnSale: Boolean = false

    @JsonProperty("durationCategory")
    var durationCategory: DurationCategoryCode = DurationCategoryCode.UNKNOWN

    @JsonProperty("ticketValidityDescription")
    var ticketValidityDescription: String? = null

    @JsonProperty("ticketDiscountCardDescription")
    var ticketDiscountCardDescription: String? = null

    @JsonProperty("startOffsetFromMidnight")
    var startOffsetFromMidnight = 0

    @JsonProperty("expireOffsetFromStart")
    var expireOffsetFromStart = 0

    @JsonProperty("fixedActiveDuration")
    var fixedActiveDuration = 0

    @JsonProperty("isQrTicket")
    var isQrTicket = false

    @JsonProperty("qrTicketOwnerId")
    var qrTicketOwnerId: String? = null

    @JsonProperty("qrTicketItems")
    var qrTicketItems: List<QrTicketItemHolder>? = null

    @JsonProperty("totalNumberOfActivations")
    var totalNumberOfActivations: Int = 0

    @JsonProperty("numberOfActivationsRemaining")
    var numberOfActivationsRemaining: Int = 0

    @JsonProperty("isCorporate")
    var isCorporate: Boolean = false

    @JsonProperty("corporateLogo")
    var corporateLogo: String? = null

    @JsonProperty("corporateName")
    var corporateName: String? = null

    @JsonProperty("ticketCode")
    var ticketCode: String? = null

    @JsonProperty("isTransferable")
    var isTransferable: Boolean = false

    @JsonProperty("promoted")
    var promoted: String? = null

    @JsonProperty("bundleDiscountSettings")
    var bundleDiscountSettings: BundleDiscountSettings? = null

    @JsonProperty("salesChannelsList")
    var salesChannelsList: SalesChannelWrapper? = null

    /**
     * Nullable, so an explicit JSON null overrides the false default and callers must handle null.
     */
    @JsonProperty("showSurveyLink")
    var showSurveyLink: Boolean? = false

    /**
     * Depends only on ticketCode being non-null; no other field is consulted.
     */
    val isDynamicTicket: Boolean
        get() = ticketCode != null

    @Serializable
    enum class DurationPeriod {
        @SerialName("DAY")
        @JsonProperty("DAY")
        Day,
    }

    @Serializable
    enum class UsageType {
        @SerialName("RETURN")
        @JsonProperty("RETURN")
        Return,

        /**
         * These serial names contain spaces and must match the JSON text exactly for both
         * serializers to map the value.
         */
        @SerialName("FIXED PERIOD")
        @JsonProperty("FIXED PERIOD")
        FixedDuration,

        @SerialName("DURATION PERIOD HANGING")
        @JsonProperty("DURATION PERIOD HANGING")
        DurationPeriodHanging,

        @SerialName("SINGLE")
        @JsonProperty("SINGLE")
        Single,

        @SerialName("CARNET")
        @JsonProperty("CARNET")
        Carnet,

        @SerialName("DURATION PERIOD")
        @JsonProperty("DURATION PERIOD")
        DurationPeriod,
    }

    @Serializable
    enum class SalesChannel {
        @SerialName("SHOP")
        @JsonProperty("SHOP")
        Shop,

        @JsonProperty("WEB")
        @SerialName("WEB")
        Web,

        @JsonProperty("BUS")
        @SerialName("BUS")
        Bus,

        @JsonProperty("MOBILE")
        @SerialName("MOBILE")
        Mobile,
    }

    @Serializable
    enum class FulfilmentType {
        @SerialName("PAPER")
        @JsonProperty("PAPER")
        Paper,

        @SerialName("SMART")
        @JsonProperty("SMART")
        Smart,

        @SerialName("M_TICKET")
        @JsonProperty("M_TICKET")
        MTicket,
    }

    /**
     * The JSON nests the channel array under a "salesChannel" key, so this wrapper sits between
     * salesChannelsList on Ticket and the list itself.
     */
    @Serializable
    data class SalesChannelWrapper(
        @JsonProperty("salesChannel")
        @SerialName("salesChannel")
        var salesChannelsList: List<SalesChannel>? = null,
    ) : java.io.Serializable

    /**
     * Pairs a count with a unit, for example ticketDurationValue 1 with Day. Day is the only unit
     * DurationPeriod defines.
     */
    @Serializable
    class TicketDuration : java.io.Serializable {
        @JsonProperty("ticketDurationValue")
        var ticketDurationValue: Int = 0

        @JsonProperty("ticketDurationPeriod")
        var ticketDurationPeriod: DurationPeriod? = null
    }

    /**
     * Derived fields are computed from the wrapper values the instance holds when this block
     * runs. Assigning the wrappers or ticketPassengerClass later updates them through their setters.
     */
    init {

        ticketFixedPeriodEndDate = ticketFixedPeriodEndDateWrapper.parseIsoDate()

        ticketFixedPeriodStartDate = ticketFixedPeriodStartDateWrapper.parseIsoDate()

        // Same fallback as the ticketPassengerClass setter, so both paths give the same string for
        // a null class.
        passengerClassString = ticketPassengerClass?.toString() ?: "INVALID"

        isFixedPeriodTicket = ticketFixedPeriodStartDate != null && ticketFixedPeriodEndDate != null
    }

    // The getter always computes the date; the stored value is only written through the setter.
    @Transient
    var startDate: Date? = null
        get() = when {
            // Fixed-period dates take precedence over any offsets or duration the ticket also
            // carries.
            isFixedPeriodTicket -> {
                ticketFixedPeriodStartDate
            }

            // Uses the device's default time zone, because Calendar.getInstance() is called
            // without arguments.
            expireOffsetFromStart != 0 -> {
                Date(System.currentTimeMillis()).let {
                    // Clearing the smaller fields and setting HOUR and AM_PM to 0 gives midnight
                    // today. For example, startOffsetFromMidnight 270 makes the result 04:30
                    // today.
                    Calendar.getInstance().apply {
                        time = it
                        set(Calendar.MILLISECOND, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.HOUR, 0)
                        set(Calendar.AM_PM, 0)
                        add(Calendar.MINUTE, startOffsetFromMidnight)
                    }
                }.timeInMillis.let { timeMs ->
                    Date(timeMs)
                }
            }

            // A duration-only ticket starts at the moment of the read. Each access gives a new
            // time.
            fixedActiveDuration != 0 -> {
                Date(System.currentTimeMillis())
            }

            else -> {
                // No fixed period, no expiry offset and no active duration means the ticket has no
                // start date.
                null
            }
        }

    val endDate: Date?
        get() = when {
            isFixedPeriodTicket -> {
                ticketFixedPeriodEndDate
            }

            // Measured from the same local midnight as startDate. For example,
            // startOffsetFromMidnight 270 with expireOffsetFromStart 1440 gives 04:30 tomorrow.
            expireOffsetFromStart != 0 -> {
                Date(System.currentTimeMillis()).let {
                    Calendar.getInstance().apply {
                        time = it
                        set(Calendar.MILLISECOND, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.HOUR, 0)
                        set(Calendar.AM_PM, 0)
                        add(Calendar.MINUTE, expireOffsetFromStart + startOffsetFromMidnight)
                    }
                }.timeInMillis.let { timeMs ->
                    Date(timeMs)
                }
            }

            // Counts fixedActiveDuration minutes from the current time. For example, 90 gives now
            // plus one and a half hours. The value is computed separately from startDate's own
            // "now", so the two reads can differ by the time between calls.
            fixedActiveDuration != 0 -> {
                Date(System.currentTimeMillis()).let {
                    Calendar.getInstance(
                        TimeZone.getTimeZone("Europe/London"),
                        Locale.UK,
                    ).apply {
                        time = it
                        add(Calendar.MINUTE, fixedActiveDuration)
                    }
                }.timeInMillis.let { timeMs ->
                    Date(timeMs)
                }
            }

            else -> {
                null
            }
        }

    /**
     * TextUtils.isEmpty is true for null or zero-length text. A freshly built Ticket fails this
     * check, because its three strings default to "" and ticketPassengerClass is null.
     */
    fun validateTicket(): Boolean {
        return ticketPassengerClass != null &&
                !TextUtils.isEmpty(ticketUuid) &&
                !TextUtils.isEmpty(ticketName) &&
                !TextUtils.isEmpty(ticketProductType)
    }

    /**
     * Object.clone copies the fields one by one, so qrTicketItems, ticketDuration and the other
     * object references are shared between the original and the copy.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Reports a constant size class of 1 to the Cacheable contract, whatever the ticket contains.
     */
    override fun estimatedSizeClass(): Int {
        return 1
    }
}
