/*
 * Keeps a queue of audit events on the device as JSON in secure user storage and uploads the whole
 * queue in one request. Each add method builds one event type, appends it to the stored list and
 * usually raises a pending flag. sendPendingEvents clears the list after a successful upload.
 * After a failed upload that contained a ticket activation, it stores a deadline instead.
 * getCurrentState combines the pending flag and that deadline into a RuleState, and each upload
 * attempt publishes the result through an observable property.
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context

import com.fasterxml.jackson.core.JsonProcessingException
import com.brivivel.core.Constants
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.auditevent.AuditEvent
import com.brivivel.stagecoachbus.model.auditevent.AuditEventsQuery
import com.brivivel.stagecoachbus.model.auditevent.AuditEventsRequest
import com.brivivel.stagecoachbus.model.auditevent.Event
import com.brivivel.stagecoachbus.model.auditevent.Events
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty
import com.brivivel.stagecoachbus.utils.isNetworkOnline

import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.serialization.json.Json

import timber.log.Timber

@ApplicationScope
class NotificationAuditEventManager(
    @param:ApplicationContext private val context: Context,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val ticketServiceRepository: TicketServiceRepository,
) {
    /**
     * Has no initializer and is assigned at the end of init, once the stored events and deadline
     * are loaded.
     */
    var currentStateOfNotificationData : ObservableProperty<RuleState>

    /**
     * Set in init from whether the stored list is non-empty, and set by every add method except
     * the view event. It is cleared after a successful upload.
     */
    val hasAuditEventsToSend : AtomicBoolean = AtomicBoolean()
    private val isSending = AtomicBoolean(false)
    /**
     * In-memory copy of the stored deadline. saveLastUnsuccessfulSentDate updates storage and this
     * field together.
     */
    private var lastUnsuccessfulSentDate: Date? = null
    /**
     * Read from resources once at construction. It chooses between the 72-hour and the 15-minute
     * deadline after a failed upload.
     */
    private val useLongDelay = context.resources.getBoolean(R.bool.use_long_audit_event_delay)

    /**
     * Order matters here: getCurrentState reads both the flag and the deadline, so the observable
     * property is created last.
     */
    init {
        var events = loadAuditEvents()
        if (events.isNotEmpty()) {
            hasAuditEventsToSend.set(true)
        } else {
            hasAuditEventsToSend.set(false)
        }

        lastUnsuccessfulSentDate = loadLastUnsuccessfulSentDate()
        currentStateOfNotificationData = ObservableProperty(getCurrentState())
    }

    /**
     * Reads the whole stored list, appends and rewrites it. Callers hold the instance lock, so two
     * adds cannot overwrite each other's append.
     */
    private fun addEvent(event: Event, showNotificationSavedSuccess: Boolean) {
        val list = loadAuditEvents()
        list.add(event)
        saveAuditEvents(list)
        if (showNotificationSavedSuccess) {
            hasAuditEventsToSend.set(true)
        }
    }

    /**
     * Timestamps use a pattern with a literal Z. The time zone applied comes from
     * DateUtils.createDateFormat.
     */
    private fun getFormattedCurrentDate(): String {
        val now = Date(System.currentTimeMillis())
        return DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(now)
    }

    private fun getRandomUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Returns null when nothing is stored or the stored text cannot be decoded as a Long of epoch
     * milliseconds.
     */
    private fun loadLastUnsuccessfulSentDate(): Date? {
        val dateString = secureUserInfoManager.firstUnsuccesfullAuditEventSentDateString
        if (!dateString.isNullOrEmpty()) {
            try {
                val dateLong = Json.decodeFromString<Long>(dateString)
                return Date(dateLong)
            } catch (ex: Exception) {
                Timber.e(ex, "Error deserializing event list")
                return null
            }
        }
        return null
    }

    /**
     * A missing, empty or undecodable stored string yields a new empty list. Callers can always
     * append to the result.
     */
    private fun loadAuditEvents(): ArrayList<Event> {
        try {
            val auditEventListString = secureUserInfoManager.auditEventListString
            if (auditEventListString != null) {
                if (auditEventListString.isNotEmpty()) {
                    val result = Json.decodeFromString<Events>(auditEventListString)
                    return result.event
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error when deserializing AuditEventList")
        }
        return ArrayList()
    }

    /**
     * If encoding throws, json stays null and null is passed to storage.
     */
    private fun saveAuditEvents(list: ArrayList<Event>) {
        val events = Events(list)
        var json: String? = null
        try {
            json = Json.encodeToString(events)
        } catch (ex: Exception) {
            Timber.e(ex, "Error when serializing AuditEvent list")
        }
        secureUserInfoManager.saveAuditEventListString(json)
    }

    /**
     * Stores the date as its epoch milliseconds encoded as JSON.
     */
    private fun saveLastUnsuccessfulSentDate(date: Date?) {
        var dateAsString : String? = null
        try {
            dateAsString = Json.encodeToString(date?.time)
        } catch (ex: JsonProcessingException) {
            CrashlyticsLogger.logException("Error serializing event list", ex)
        }
        secureUserInfoManager.saveLastUnsuccesfullAuditEventSentDateString(dateAsString)
        lastUnsuccessfulSentDate = date
    }

    @Synchronized
    fun addMobileDeviceAuthenticationEvent() {
        val customerUuid = secureUserInfoManager.customerUUID;
        if (customerUuid != null) {
            val event = Event()
            val mobileDeviceAuthenticationEvent = AuditEvent.MobileDeviceAuthenticationEvent(getFormattedCurrentDate(), secureUserInfoManager.deviceInfo, getRandomUUID(), customerUuid, "FINGERPRINT")
            event.mobileDeviceAuthenticationEvent = mobileDeviceAuthenticationEvent
            addEvent(event, true)
        }
    }

    /**
     * Same as the authentication event above. It is skipped when no customer UUID is stored.
     */
    @Synchronized
    fun addMobileDeviceAuthenticationSetupEvent() {
        val customerUuid = secureUserInfoManager.customerUUID;
        if (customerUuid != null) {
            val event = Event()
            val mobileDeviceAuthenticationSetupEvent = AuditEvent.MobileDeviceAuthenticationSetupEvent(getFormattedCurrentDate(), secureUserInfoManager.deviceInfo, getRandomUUID(), customerUuid, "FINGERPRINT")
            event.mobileDeviceAuthenticationSetupEvent = mobileDeviceAuthenticationSetupEvent
            addEvent(event, true)
        }
    }

    /**
     * The event is recorded whenever uuid is non-null. A null ticket or expiration time leaves
     * expirationTime null, and a null ticket also leaves the QR UUID null.
     */
    @Synchronized
    fun addMobileTicketActivationEvent(uuid: String?, ticket: PurchasedTicket?) {
        if (uuid != null) {
            var expirationTime: String? = null
            if (ticket?.expirationTime != null) {
                val ticketExpirationTime = ticket.expirationTime
                if (ticketExpirationTime != null) {
                    val dateFormat = DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    expirationTime = dateFormat.format(ticketExpirationTime)
                }
            }
            val event = Event()
            val mobileTicketActivationEvent = AuditEvent.MobileTicketActivationEvent(getFormattedCurrentDate(), secureUserInfoManager.deviceInfo, getRandomUUID(), uuid, expirationTime, ticket?.qrItemUuid)
            event.mobileTicketActivationEvent = mobileTicketActivationEvent
            addEvent(event, true)
        }
    }

    /**
     * Dropped unless all three arguments are non-null.
     */
    @Synchronized
    fun addMobileTicketDeletedEvent(ticketUuid: String?, qrUuid: String?, reason: String?) {
        if (qrUuid != null && ticketUuid != null && reason != null) {
            val mobileTicketDeletedEvent = AuditEvent.MobileTicketDeletedEvent(getFormattedCurrentDate(), secureUserInfoManager.deviceInfo, getRandomUUID(), qrUuid, ticketUuid, reason)
            val event = Event()
            event.mobileTicketDeletedEvent = mobileTicketDeletedEvent
            addEvent(event, true)
        }
    }

    /**
     * Needs the stored customer UUID as the sender. transferCode alone may be null.
     */
    @Synchronized
    fun addMobileTicketTransferEvent(ticketUuid: String?, toCustomerUuid: String?, transferCode: String?) {
        val customerUuid = secureUserInfoManager.customerUUID;
        if (ticketUuid != null && customerUuid != null && toCustomerUuid != null) {
            val mobileTicketTransferEvent = AuditEvent.MobileTicketTransferEvent(getFormattedCurrentDate(), secureUserInfoManager.deviceInfo, getRandomUUID(), ticketUuid, customerUuid, toCustomerUuid, transferCode)
            val event = Event()
            event.mobileTicketTransferEvent = mobileTicketTransferEvent
            addEvent(event, true)
        }
    }

    /**
     * Passes false, so a view event is stored and uploaded with the rest but does not raise
     * hasAuditEventsToSend on its own.
     */
    @Synchronized
    fun addMobileTicketViewEvent(ticketUuid: String?) {
        if (ticketUuid != null) {
            val event = Event()
            val mobileTicketViewEvent = AuditEvent.MobileTicketViewEvent(getFormattedCurrentDate(), secureUserInfoManager.deviceInfo, getRandomUUID(), ticketUuid)
            event.mobileTicketViewEvent = mobileTicketViewEvent
            addEvent(event, false)
        }
    }
    /**
     * Returns OK unless events are pending and a deadline exists. For a deadline of 10:15, a call
     * at 10:05 gives DATA_TO_SEND and a call at 10:20 gives PAST_RULE. This method never returns
     * NO_INTERNET.
     */
    fun getCurrentState(): RuleState {
        val lastUnsuccessfulSentDate = lastUnsuccessfulSentDate
        if (hasAuditEventsToSend.get() && lastUnsuccessfulSentDate != null) {
            val now = Date(System.currentTimeMillis())
            if (now.after(lastUnsuccessfulSentDate)) {
                return RuleState.PAST_RULE
            } else {
                return RuleState.DATA_TO_SEND
            }
        } else {
            return RuleState.OK
        }
    }

    enum class RuleState {
        OK,
        NO_INTERNET,
        DATA_TO_SEND,
        PAST_RULE
    }

    /**
     * The compare-and-set lets only one caller start. A call made while offline or during an
     * upload is dropped, not queued.
     */
    fun sendPendingEventsIfOnline() {
        if (context.isNetworkOnline() && isSending.compareAndSet(false, true)) {
            sendPendingEvents(null)
        }
    }

    /**
     * Runs the repository call on the caller's thread inside the lock. onSuccess runs only after a
     * successful upload of a non-empty list. The finally block resets isSending even when the
     * repository call throws.
     */
    fun sendPendingEvents(onSuccess: (() -> Unit)?) {
        try {
            synchronized(this) {
                isSending.set(true)
                var eventsList = loadAuditEvents()
                if (eventsList.isNotEmpty()) {
                    val auditEventsRequest = AuditEventsRequest(Events(eventsList))
                    val auditEventsQuery = AuditEventsQuery(auditEventsRequest)
                    val res = ticketServiceRepository.getAuditEvents(auditEventsQuery)

                    if (res.success()) {
                        saveLastUnsuccessfulSentDate(null)
                        hasAuditEventsToSend.set(false)

                        if (lastUnsuccessfulSentDate != null) {
                            saveLastUnsuccessfulSentDate(null)
                        }

                        onSuccess?.invoke()
                    } else {
                        // Lets check there was no unsuccesfull rule already. We need only one
                        // If it already contains some rule, lets ignore new saving
                        if (lastUnsuccessfulSentDate == null) {
                            // The failed batch sets a deadline only if it holds at least one
                            // ticket activation event. For example, a failure at 10:00 with the
                            // short delay stores 10:15.
                            val list = eventsList.mapNotNull { it.mobileTicketActivationEvent }
                            if (list.isNotEmpty()) {
                                if (useLongDelay) {
                                    saveLastUnsuccessfulSentDate(Date(System.currentTimeMillis() + Constants.seventyTwoHoursMillis))
                                } else {
                                    saveLastUnsuccessfulSentDate(Date(System.currentTimeMillis() + Constants.fifteenMinutesMillis))
                                }
                            }
                        }
                    }
                    // The stored list is cleared only after a successful upload. After a
                    // failure the events stay stored for the next attempt.
                    if (res.success()) {
                        // No add can run between the load above and this clear because the lock is
                        // held, so no event is lost.
                        saveAuditEvents(ArrayList())
                    }
                }

                // Runs on every attempt, including an empty list, so observers see the latest
                // state.
                currentStateOfNotificationData.set(getCurrentState())
            }
        } finally {
            isSending.set(false)
        }
    }
}
