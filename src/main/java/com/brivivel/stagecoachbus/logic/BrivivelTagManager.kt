/*
 * Loads a map of named tags from tags.json once at construction and forwards analytics events,
 * default parameters, user properties and the user id to FirebaseAnalyticsService. Only event
 * logging checks the loggingEnabled resource flag; user properties, the status parameter and the
 * user id are always passed on. sendTagWithData looks a tag up in that map, fills a bundle from
 * its values plus caller extras and logs it as select_content. updateUserProperties writes the
 * same keys that logOut later nulls out, and TagBundle gives callers a chained way to build string
 * parameters.
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.customeraccount.PurchaseHistoryResponse
import com.brivivel.stagecoachbus.utils.FileUtils
import timber.log.Timber

@ApplicationScope
class BrivivelTagManager constructor(
    @ApplicationContext context: Context,
    private val analyticsService: FirebaseAnalyticsService
) {
    /**
     * Starts empty and is replaced in init only when tags.json content is found, so with no file
     * every sendTag call returns without logging anything.
     */
    var stringTagMap: Map<String, Map<String, String>> = LinkedHashMap()
    /**
     * Read once from resources, so changing the flag has no effect on an instance already created.
     */
    private val loggingEnabled = context.resources.getBoolean(R.bool.loggingEnabled)

    interface PurchaseEventListener {
        fun onPurchase(value: Int?)
    }

    /**
     * Each setter writes a string under its fixed key and returns the same instance, so calls can
     * be chained; calling a setter twice keeps only the last value.
     */
    class TagBundle {
        private val bundle = Bundle()

        fun setAgreeTerms(agreeTerms: String): TagBundle {
            bundle.putString("agreeTerms", agreeTerms)
            return this
        }

        /**
         * Hands out the builder's own Bundle, so setters called afterwards still change a bundle
         * already passed elsewhere.
         */
        fun getBundle() = bundle

        companion object {
            @JvmStatic
            fun obtain() = TagBundle()
        }

        fun setConfirm(confirm: String): TagBundle {
            bundle.putString("confirm", confirm)
            return this
        }

        fun setDiscountCode(discountCode: String): TagBundle {
            bundle.putString("discountCode", discountCode)
            return this
        }

        fun setDiscountDescription(discountDescription: String): TagBundle {
            bundle.putString("discountDescription", discountDescription)
            return this
        }

        fun setDiscountType(discountType: String): TagBundle {
            bundle.putString("discountType", discountType)
            return this
        }

        fun setDiscountsApplied(discountsApplied: String): TagBundle {
            bundle.putString("discountsApplied", discountsApplied)
            return this
        }

        fun setEmail(email: String): TagBundle {
            bundle.putString("email", email)
            return this
        }

        fun setErrorType(errorType: String): TagBundle {
            bundle.putString("errorType", errorType)
            return this
        }

        fun setFrom(from: String): TagBundle {
            bundle.putString("from", from)
            return this
        }

        fun setMethod(method: String): TagBundle {
            bundle.putString("method", method)
            return this
        }

        fun setOriginalPrice(originalPrice: String): TagBundle {
            bundle.putString("originalPrice", originalPrice)
            return this
        }

        fun setRevenue(revenue: String): TagBundle {
            bundle.putString("revenue", revenue)
            return this
        }

        fun setScreenName(screenName: String): TagBundle {
            bundle.putString("screenName", screenName)
            return this
        }

        fun setSelectedPaymentMethod(selectedPaymentMethod: String): TagBundle {
            bundle.putString("selectedPaymentMethod", selectedPaymentMethod)
            return this
        }

        fun setSubmitError(submitError: String): TagBundle {
            bundle.putString("submitError", submitError)
            return this
        }

        fun setTicketID(ticketID: String): TagBundle {
            bundle.putString("ticketID", ticketID)
            return this
        }

        fun setTo(to: String): TagBundle {
            bundle.putString("to", to)
            return this
        }

        fun setUserName(userName: String): TagBundle {
            bundle.putString("userName", userName)
            return this
        }

        fun setUserSurname(userSurname: String): TagBundle {
            bundle.putString("userSurname", userSurname)
            return this
        }
    }

    init {
        var jsonString = FileUtils.getJsonContent("tags.json", context);
        if (jsonString != null) {
            var gson = Gson()

            // The anonymous TypeToken subclass keeps the nested generic type, so Gson builds a map
            // of string maps, e.g. {"tagA": {"k": "v"}}.
            stringTagMap = gson.fromJson(jsonString,
                object : TypeToken<Map<String, Map<String, String>>>() {}.type)
        }
    }

    /**
     * Maps true to "Yes" and false to "No"; callers use it after a safe call, so a null Boolean
     * stays null.
     */
    private fun Boolean.toYesNo() = if (this) "Yes" else "No"

    /**
     * Always returns "production"; logScreenView sends it as the environment default parameter.
     */
    private fun getEnvironment(): String {
        return "production"
    }

    private fun setDefaultParameters(params: Bundle) {
        analyticsService.setDefaultParameters(params)
    }

    private fun setUserProperty(field: String, value: String?) {
        analyticsService.setUserProperty(field, value)
    }

    /**
     * Runs whatever loggingEnabled says. USER_PROPERTY_KEYS holds the same 16 names
     * updateUserProperties writes, so each of them is set to null here.
     */
    fun logOut() {
        // Clear the user property fields.
        for (key in USER_PROPERTY_KEYS) {
            setUserProperty(key, null)
        }

        // Set logged out default param
        val defaultParams = bundleOf(Pair("status", "logged_out"))
        // Uses the same status key that updateStatusParameter sets from purchase history.
        setDefaultParameters(defaultParams)
    }

    /**
     * Puts the item bundles under "items" and then merges metadata over them. For example, two
     * items plus metadata {"value": "3"} are sent as items [b1, b2] and value "3", while a
     * metadata key named "items" would replace the array.
     */
    fun logEcommerceEvent(
        eventName: String,
        items: List<Bundle>,
        metadata: Bundle?
    ) {
        if (loggingEnabled) {
            val itemBundle = Bundle()
            itemBundle.putParcelableArray("items", items.toTypedArray())
            if (metadata != null) {
                itemBundle.putAll(metadata)
            }
            analyticsService.logEvent(eventName, itemBundle)
            Timber.d("Log ecommerce event: $eventName : $itemBundle")
        }
    }

    fun logEvent(eventName: String) {
        logEventWithData(eventName)
    }

    /**
     * Passes metadata through unchanged, so logEvent ends up sending null parameters.
     */
    fun logEventWithData(eventName: String, metadata: Bundle? = null) {
        if (loggingEnabled) {
            analyticsService.logEvent(eventName, metadata)
            Timber.d("Log event: $eventName")
        }
    }

    fun logScreenView(screenName: String, screenClass: String) {
        if (loggingEnabled) {
            // Sets default parameters before the screen_view event, so it and later events carry
            // screen_name, screen_type (also the screen name) and environment.
            setDefaultParameters(
                bundleOf(
                    Pair("screen_name", screenName),
                    Pair("screen_type", screenName),
                    Pair("environment", getEnvironment())
                )
            )

            val itemBundle = bundleOf(
                Pair("screen_name", screenName),
                Pair("screen_class", screenClass)
            )
            analyticsService.logEvent("screen_view", itemBundle)
            Timber.d("Log event: screen_view : $screenName - $screenClass")
        }
    }

    fun updateStatusParameter(metadata: PurchaseHistoryResponse) {
        // Status is lowercased, e.g. "Active" becomes "active"; a null status puts null under the
        // status key.
        val status = metadata.purchaseHistory.status?.lowercase()
        setDefaultParameters(bundleOf(Pair("status", status)))
    }

    fun updateUserProperties(metadata: PurchaseHistoryResponse) {
        setUserProperty("customer_id", metadata.purchaseHistory.userId)

        // substringBefore("T") keeps only the part before the first T, so "yyyy-MM-ddTHH:mm"
        // becomes "yyyy-MM-dd"; a string with no T is kept whole and a null date stays null.
        setUserProperty("registration_date", metadata.purchaseHistory.registrationDate?.substringBefore("T"))
        setUserProperty("last_login_date", metadata.purchaseHistory.lastLoginDate?.substringBefore("T"))
        // The counts and revenues are passed as strings because setUserProperty takes a String
        // value.
        setUserProperty("transactions_3m", metadata.purchaseHistory.transactions3m.toString())
        setUserProperty("transactions_6m", metadata.purchaseHistory.transactions6m.toString())
        setUserProperty("transactions_9m", metadata.purchaseHistory.transactions9m.toString())
        setUserProperty("transactions_12mplus", metadata.purchaseHistory.transactions12mPlus.toString())
        setUserProperty("revenue_3m", metadata.purchaseHistory.revenue3m.toString())
        setUserProperty("revenue_6m", metadata.purchaseHistory.revenue6m.toString())
        setUserProperty("revenue_9m", metadata.purchaseHistory.revenue9m.toString())
        setUserProperty("revenue_12mplus", metadata.purchaseHistory.revenue12mPlus.toString())
        setUserProperty("registered_smart_card", metadata.purchaseHistory.registeredSmartCard?.toYesNo())
        setUserProperty("purch_recur_ticket", metadata.purchaseHistory.purchasedRecurringTicket?.toYesNo())
        setUserProperty("active_tickets", metadata.purchaseHistory.activeTickets.toString())
        setUserProperty("recur_ticket_status", metadata.purchaseHistory.recurringTicketStatus)
        // Unlike the other dates, a missing activation date is sent as an empty string, not null.
        setUserProperty("recur_ticket_act_date", metadata.purchaseHistory.recurringTicketActivatedDate?.substringBefore("T") ?: "")
    }

    fun sendTag(tag: String) {
        sendTagWithData(tag)
    }

    /**
     * An unknown tag returns at once and nothing is sent. For tag "x" mapped to {"a": "1"} with
     * additionalData {"a": "2"}, the event has item_name "x" and a "2".
     */
    fun sendTagWithData(tag: String, additionalData: Bundle = Bundle()) {
        val tagData = stringTagMap[tag] ?: return
        val bundle = Bundle()

        bundle.putString("item_name", tag)

        for (item in tagData) {
            val key = item.key
            val value = item.value
            // Gson can store null for a JSON null despite the non-null type, so such values are
            // skipped rather than written.
            if (value != null) {
                bundle.putString(key, value)
            }
        }

        // The additional data overrides item_name and the tag's own values.
        bundle.putAll(additionalData)

        // The bundle is always built, but it is sent only when logging is on.
        if (loggingEnabled) {
            analyticsService.logEvent("select_content", bundle)
            Timber.d("Sending tag: $tag")
        }
    }

    /**
     * Passed on whatever loggingEnabled says, like the user properties.
     */
    public fun setUserId(userId: String?) {
        analyticsService.setUserId(userId)
    }

    companion object {
        /**
         * Must match the keys in updateUserProperties, or logOut leaves a property set after
         * sign-out.
         */
        val USER_PROPERTY_KEYS = listOf(
            "customer_id",
            "registration_date",
            "last_login_date",
            "transactions_3m",
            "transactions_6m",
            "transactions_9m",
            "transactions_12mplus",
            "revenue_3m",
            "revenue_6m",
            "revenue_9m",
            "revenue_12mplus",
            "registered_smart_card",
            "purch_recur_ticket",
            "active_tickets",
            "recur_ticket_status",
            "recur_ticket_act_date",
        )

        /**
         * Each constant keeps its lowercase string in value.
         */
        enum class FavouriteBusStopViewName(val value: String) {
            BUS_STOP_VIEW("bus_stop_view"),
            NEARBY_STOPS_VIEW("nearby_stops_view")
        }

        enum class FavouriteType(val value: String) {
            SERVICE("service"),
            STOP("stop")
        }

        enum class FavouriteInteractionType(val value: String) {
            REMOVE_FAVOURITE("remove_favourite"),
            ADD_ALERT("add_alert"),
            REMOVE_ALERT("remove_alert")
        }
    }
}
