/*
 * Reads and writes the app's ticket database and its cached settings. It covers purchased tickets,
 * failed QR activations, merchant references, bus stops, duration categories, operator (opco)
 * areas and string key-value pairs. Every call looks up the database through
 * TicketsDatabase.getDatabase(context), and customer-scoped queries read customerUUID from
 * SecureUserInfoManager, returning empty results when it is null. The main flow is
 * syncTicketsWithServer: it splits orders so each holds one ticket, then in one Room transaction
 * drops stale and cancelled local tickets, saves or restores each server QR item, and flags
 * expired ones. Activation goes through createActivatedTicket, which checks the stamp and runs
 * applyActivation in its own transaction. Dynamic settings come from memory once the setter has
 * been called, otherwise from JSON stored in the key-value table.
 */
package com.brivivel.stagecoachbus.logic

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import androidx.room.EmptyResultSetException
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.database.word.Word
import com.brivivel.core.model.secureapi.DynamicSettingsResponse
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.model.tickets.qr.QROrderItem
import com.brivivel.core.model.tickets.qr.ticket.QrTicketItem as CoreQrTicketItem
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.core.utils.Aes256Cipher
import com.brivivel.core.utils.JsonUtils
import com.brivivel.stagecoachbus.model.MerchantReference
import com.brivivel.stagecoachbus.model.OTBusStop
import com.brivivel.stagecoachbus.model.StringKeyValue
import com.brivivel.stagecoachbus.model.exception.ActiveTicketNotFoundException
import com.brivivel.stagecoachbus.model.exception.EmptyDatabaseResultException
import com.brivivel.stagecoachbus.model.opco.OpcoItem
import com.brivivel.stagecoachbus.model.ticket.DurationCategory
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.model.ticket.QrTicketItem
import com.brivivel.stagecoachbus.persistence.TicketsDatabase
import com.brivivel.stagecoachbus.utils.ObjectMapperUtils
import timber.log.Timber
import wotd.EncryptedWords
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.Callable

/**
 * Contains methods to access application database
 */

class DatabaseProvider(
    var context: Context,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val cipher: Aes256Cipher,
    objectMapper: ObjectMapper
) {

    /**
     * Returns the in-memory settings when set; otherwise it reads the stored JSON synchronously
     * under a fixed key and parses it with a camel-case mapper. It yields null when no row exists
     * or parsing fails, and the parsed value is not written back into dynamicSettings, so each
     * call repeats the read.
     */
    val dynamicSettingsFromCacheSync: DynamicSettingsResponse?
        get() {
            dynamicSettings?.let {
                return it
            }
            return deserializeValue(ObjectMapperUtils.createJsonMapper(ObjectMapperUtils.JacksonNamingStrategy.CamelCase), getStringValue("ou2i3u4o2u"), DynamicSettingsResponse::class.java) as DynamicSettingsResponse?
        }

    /**
     * Reactive form of the getter above: it emits the in-memory value once, or maps every emission
     * of the stored string through the same parser. A null parse result fails the non-null cast
     * inside map and so ends the stream with an error.
     */
    val dynamicSettingsFromCache: Flowable<DynamicSettingsResponse>
        get() {
            dynamicSettings?.let {
                return Flowable.just(it)
            }
            return getStringKeyValueReactive("ou2i3u4o2u").map { serializedValue -> deserializeValue(ObjectMapperUtils.createJsonMapper(ObjectMapperUtils.JacksonNamingStrategy.CamelCase), serializedValue, DynamicSettingsResponse::class.java) as DynamicSettingsResponse }
        }

    /**
     * Poll interval in milliseconds, taken from the settings only when the poll timer flag is
     * exactly true. For example, a false or missing flag gives 60000, and a true flag with
     * getPollTimer() returning null also gives 60000.
     */
    val pollingTimeOrDefault: Long
        get() {
            return if (dynamicSettings?.isPollTimerEnabled == true) {
                dynamicSettings?.getPollTimer() ?: 60000
            } else {
                60000
            }
        }

    /**
     * Returns every active ticket, not only expired ones, after setting isExpired from the current
     * time. Tickets with no expirationTime keep their existing flag. refreshActiveTickets writes
     * the whole list back.
     */
    private val markExpiredTicket: List<PurchasedTicket>
        get() {
            val activeTickets = activeTickets
            val expiredTickets = ArrayList<PurchasedTicket>(activeTickets.size)
            for (purchasedTicket in activeTickets) {
                val validTillTime = purchasedTicket.expirationTime
                if (validTillTime != null) {
                    // Expiry is inclusive. A ticket valid till 10:00:00.000 checked at
                    // 10:00:00.000 gives a difference of 0 and is marked expired.
                    val expired = validTillTime.time - Calendar.getInstance().timeInMillis <= 0
                    purchasedTicket.isExpired = expired
                }
                expiredTickets.add(purchasedTicket)
            }
            return expiredTickets
        }

    /**
     * Synchronous DAO query for the current customer; it returns an empty list when no customer
     * UUID is stored.
     */
    val purchasedTicketsToUse: List<PurchasedTicket>
        get() {
            secureUserInfoManager.customerUUID?.let { customerId ->
                return TicketsDatabase.getDatabase(context).ticketsDao.getTicketsToUse(customerId)
            }
            return emptyList()
        }

    /**
     * Performs a fresh getDatabase lookup on each access; no reference is kept in this class.
     */
    val db: TicketsDatabase
        get() = TicketsDatabase.getDatabase(context)

    val allTicketDurationCategories: Flowable<List<DurationCategory>>
        get() = TicketsDatabase.getDatabase(context).durationCategoriesDao.getTicketDurationCategories()

    /**
     * Synchronous, so it must not run on a thread that disallows Room queries. It returns an empty
     * list when no customer UUID is stored.
     */
    val activeTickets: List<PurchasedTicket>
        get() {
            secureUserInfoManager.customerUUID?.let { customerId ->
                return TicketsDatabase.getDatabase(context).ticketsDao.getActiveTickets(customerId)
            }
            return emptyList()
        }

    val activeTicketsReactive: Flowable<List<PurchasedTicket>>
        get() {
            // Falls back to Flowable.empty() both when no customer is known and when the DAO
            // returns null.
            secureUserInfoManager.customerUUID?.let {
                // A customer with a null Flowable from the DAO takes the same path as no customer,
                // so the caller sees a stream that completes without emitting.
                TicketsDatabase.getDatabase(context).ticketsDao.getActiveTicketsFlowable(it)?.let { tickets ->
                    return tickets
                }
            }
            return Flowable.empty()
        }

    /**
     * Setting this makes both dynamicSettingsFromCache getters answer from memory without touching
     * the database, until it is set back to null.
     */
    var dynamicSettingsResponse: DynamicSettingsResponse?
        get() = dynamicSettings
        set(dynamicSettingsResponse) {
            dynamicSettings = dynamicSettingsResponse
        }

    /**
     * In-memory settings cache; it is only written through the dynamicSettingsResponse setter.
     */
    private var dynamicSettings: DynamicSettingsResponse? = null
    /**
     * When true, saveNonQrTickets gives non-QR tickets an expiry 30 minutes from now instead of
     * the order's generated end date.
     */
    private var useDebugExpiry: Boolean = false

    /**
     * setPropertyNamingStrategy changes the injected mapper itself and returns it, so the caller's
     * instance also gets PascalCase-to-camelCase naming. In this class it is used only to parse
     * the local opco asset.
     */
    private val objectMapper: ObjectMapper = objectMapper.setPropertyNamingStrategy(
        PropertyNamingStrategy.PASCAL_CASE_TO_CAMEL_CASE
    )

    /**
     * Synchronous read of all failed-activation records; syncRemoteTickets reads it once and
     * shares the list between removal and per-item sync.
     */
    private val failActivatedTicketsSync: List<QrTicketItem>
        get() = TicketsDatabase.getDatabase(context).failActivatedTicketsDao.getFailActivatedTicketsSync()

    /**
     * Passes the current time to the DAO along with the customer id. It returns an empty list when
     * the customer UUID is null or empty.
     */
    val merchantReferenceForCurrentUserSync: List<MerchantReference>
        get() {
            secureUserInfoManager.customerUUID?.let { id ->
                if (id.isNotEmpty()) {
                    return TicketsDatabase.getDatabase(context)
                        .merchantReferenceDao.getMerchantReferencesSync(id, Date(System.currentTimeMillis()))
                }
            }
            return emptyList()
        }

    /**
     * Same query as a Flowable. With no usable customer UUID it completes at once without
     * emitting.
     */
    val merchantReferenceForCurrentUser: Flowable<List<MerchantReference>>
        get() {
            secureUserInfoManager.customerUUID?.let {id ->
                if (id.isNotEmpty()) {
                    return TicketsDatabase.getDatabase(context).merchantReferenceDao
                        .getMerchantReferenceReactive(id, Date(System.currentTimeMillis()))
                }
            }
            return Flowable.empty()
        }

    /**
     * Replaces Room's EmptyResultSetException with the app's EmptyDatabaseResultException; any
     * other error is rethrown unchanged.
     */
    val otBusStops: Single<List<OTBusStop>>
        get() = TicketsDatabase.getDatabase(context).otBusStopsDao.otBusStops
                .onErrorReturn { throwable -> mapListError(throwable) }

    /**
     * Never returns normally; the List return type only lets it serve as an onErrorReturn
     * function.
     */
    private fun mapListError(throwable: Throwable): List<OTBusStop> {
        if (throwable as? EmptyResultSetException != null) {
            throw EmptyDatabaseResultException()
        }
        throw throwable
    }

    /**
     * Walks every opco item, content area and post town. It adds an opco's merged TIS codes once
     * for each post town whose name equals the city, case-sensitively. An opco with the town in
     * two content areas therefore adds its codes twice. The result is empty when nothing matches.
     */
    fun getMergedTisCodesForCity(city: String): List<String> {
        val opcoItems = TicketsDatabase.getDatabase(context).opcoDao.opcoItemsSync
        val tisCodes = ArrayList<String>()
        for (opcoItem in opcoItems) {
            val contentAreas = opcoItem.contentAreas
            if (contentAreas != null) {
                for (contentArea in contentAreas) {
                    val postTowns = contentArea.postTowns
                    if (postTowns != null) {
                        for (postTown in postTowns) {
                            if (postTown.name == city) {
                                tisCodes.addAll(opcoItem.getMergedTISCodes())
                            }
                        }
                    }
                }
            }
        }
        return tisCodes
    }

    /**
     * Returns the name of the first opco, in DAO order, that has a post town exactly named city in
     * any content area; otherwise null.
     */
    fun getOpcoNameForCity(city: String): String? {
        val opcoItems = TicketsDatabase.getDatabase(context).opcoDao.opcoItemsSync
        for (opcoItem in opcoItems) {
            val contentAreas = opcoItem.contentAreas
            if (contentAreas != null) {
                for (contentArea in contentAreas) {
                    val postTowns = contentArea.postTowns
                    if (postTowns != null) {
                        for (postTown in postTowns) {
                            if (postTown.name.equals(city)) {
                                return opcoItem.name
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Same first-match search, but returns the matching content area's code. If two areas of one
     * opco both list the town, the earlier area in the list wins.
     */
    fun getContentAreaCodeForCity(city: String): String? {
        val opcoItems = TicketsDatabase.getDatabase(context).opcoDao.opcoItemsSync
        for (opcoItem in opcoItems) {
            val contentAreas = opcoItem.contentAreas
            if (contentAreas != null) {
                for (contentArea in contentAreas) {
                    val postTowns = contentArea.postTowns
                    if (postTowns != null) {
                        for (postTown in postTowns) {
                            if (postTown.name.equals(city)) {
                                return contentArea.contentAreaCode
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Same first-match search as above, returning the content area's name instead of its code.
     */
    fun getContentAreaNameForCity(city: String): String? {
        val opcoItems = TicketsDatabase.getDatabase(context).opcoDao.opcoItemsSync
        for (opcoItem in opcoItems) {
            val contentAreas = opcoItem.contentAreas
            if (contentAreas != null) {
                for (contentArea in contentAreas) {
                    val postTowns = contentArea.postTowns
                    if (postTowns != null) {
                        for (postTown in postTowns) {
                            if (postTown.name.equals(city)) {
                                return contentArea.name
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Reads the bundled asset as a map from opco name to opco code. It returns null with a warning
     * when the asset text is missing.
     */
    val opcoFromJsonFile: Map<String, String>?
        get() {
            val opcoJson = JsonUtils.readAssetText(ASSETS_FILE_NAME, context)
            return if (opcoJson != null) {
                JsonUtils.parseJsonMap(opcoJson, ObjectMapperUtils.createJsonMapper(ObjectMapperUtils.JacksonNamingStrategy.CamelCase), String::class.java, String::class.java)
            } else {
                Timber.w("no $ASSETS_FILE_NAME")
                null
            }
        }

    /**
     * Marks the saved ticket with the QR item UUID of the stamp as activated and stores the full code fields.
     * Throws IllegalStateException if no such ticket is saved.
     */
    private fun applyActivation(
        stamp: PurchasedTicketStamp,
        validTillTime: Date,
        startTime: Date,
        field3: String,
        field4: String,
        field5: String,
        field6: String,
        field7: String,
        field8: String,
        field11: String,
        field14: String,
        remainingActivationsFromBackend: Int,
        lastActivationTime: Date?
    ): PurchasedTicket {
        // The lookup uses the stamp's QR item UUID. purchasedTicketUuid only appears in the error
        // message.
        val ticket = TicketsDatabase.getDatabase(context).ticketsDao.getTicketByQrItemUuid(stamp.qrItemUuid)
        if (ticket == null) {
            val errorMsg = "No saved purchased ticket in database with ${stamp.purchasedTicketUuid}, and QR uuid: ${stamp.qrItemUuid}"
            Timber.e(errorMsg)
            throw IllegalStateException(errorMsg)
        }
        // This activation time is overwritten further down when the backend supplied a last
        // activation time.
        ticket.activationTime = Date(System.currentTimeMillis())
        // Records both monotonic clocks at activation. uptimeMillis stops during deep sleep while
        // elapsedRealtime keeps counting, and neither follows changes to the wall clock.
        ticket.lastUptimeMillis = SystemClock.uptimeMillis()
        ticket.lastElapsedRealTime = SystemClock.elapsedRealtime()
        // Remaining validity in milliseconds. For example, start 12:00 and valid till 13:30 gives
        // 5,400,000.
        ticket.currentMillisOffsetToEnd = validTillTime.getTime() - startTime.getTime()
        //remember initial duration
        ticket.activeDurationTime = ticket.currentMillisOffsetToEnd
        // The confirmed times are stored as epoch milliseconds, while expirationTime and
        // validFromUTC keep the Date objects.
        ticket.confirmedActivationTime = startTime.getTime()
        ticket.confirmedExpirationTime = validTillTime.getTime()
        ticket.expirationTime = validTillTime
        ticket.isQrTicket = true
        ticket.field3 = field3
        ticket.field4 = field4
        ticket.field5 = field5
        ticket.field6 = field6
        ticket.field7 = field7
        ticket.field8 = field8
        ticket.field11 = field11
        ticket.field14 = field14
        ticket.validFromUTC = startTime
        // The backend's remaining activation count replaces any local value.
        ticket.remainingActivations = remainingActivationsFromBackend

        // A backend-supplied activation time takes precedence over the current time set above.
        if (lastActivationTime != null){
            ticket.activationTime = lastActivationTime
        }
        // Runs inside the caller's transaction, so the lookup and this save are committed
        // together.
        saveTicket(ticket)
        Timber.d("Save purchased ticket: %s", ticket.toString())
        return ticket
    }

    /**
     * Returns null when Jackson cannot write the value; the error is logged and not thrown.
     */
    fun serializeValue(mapper: ObjectMapper, value: Serializable): String? {
        var serializedValue: String? = null
        try {
            serializedValue = mapper.writeValueAsString(value)
        } catch (e: JsonProcessingException) {
            CrashlyticsLogger.logException("storeValueToString: JsonProcessingException", e)
        }

        return serializedValue
    }

    /**
     * Null or empty input returns null without calling the mapper. JsonParseException is a
     * subclass of IOException, so parse failures hit the first catch, and other IO or mapping
     * failures hit the second. Both paths return null.
     */
    fun deserializeValue(mapper: ObjectMapper, serializedValue: String?, clazz: Class<*>): Serializable? {
        var deserializedValue: Serializable? = null
        if (!TextUtils.isEmpty(serializedValue)) {
            try {
                deserializedValue = mapper.readValue(serializedValue, clazz) as Serializable?
            } catch (e: JsonParseException) {
                CrashlyticsLogger.logException("restoreValueFromSettings:" + clazz.simpleName + " JsonParseException", e)
            } catch (e: IOException) {
                CrashlyticsLogger.logException("restoreValueFromSettings:" + clazz.simpleName + " IOException", e)
            }

        }

        return deserializedValue
    }

    /**
     * Returns the DAO's Completable, and Room writes nothing until it is subscribed. It is the
     * same insert as saveQrTicket.
     */
    fun updateQrTicket(qrTicket: QrTicketItem): Completable {
        return TicketsDatabase.getDatabase(context).failActivatedTicketsDao.insertQrTicket(qrTicket)
    }

    /**
     * Split order items with multiple tickets into list of order items to process independently
     */
    private fun splitOrderItemsByTicket(qrOrderItems: List<QROrderItem>?): List<QROrderItem>? {
        // A null server list is passed through as null, and syncRemoteTickets treats that as
        // "delete all of the customer's QR tickets".
        if (qrOrderItems == null) {
            return null
        }
        val items = ArrayList<QROrderItem>()
        for (item in qrOrderItems) {
            val qrItems = item.orderItem.tickets
            // An order item with a tickets list becomes one QROrderItem per element, each a copy
            // of the order with the ticket replaced. For example, tickets [A, B] become two items.
            // An empty list produces no items, and a null list keeps the original item.
            val resultItems = qrItems?.map { QROrderItem(item.orderItem.copy(ticket = it.ticket)) } ?: listOf(item)
            items.addAll(resultItems)
        }
        return items
    }

    /**
     * Flattens the QR item UUIDs of all orders, keeping nulls. Orders without a ticket or QR items
     * add nothing.
     */
    private fun collectQrTicketUuids(qrOrders: List<QROrderItem>): List<String?> {
        val resultList = ArrayList<String?>()
        qrOrders.forEach {
            val ticket = it.orderItem.ticket
            val qrTicketUuids = ticket?.qrTicketItems
                ?.map { qrItem -> qrItem.qrTicketItem.uuid }
                ?: emptyList<String>()
            resultList.addAll(qrTicketUuids)
        }
        return resultList
    }

    /**
     * Linear search returning the first item with an equal uuid. A null uuid matches an item whose
     * uuid is also null.
     */
    private fun getQrTicketItem(uuid: String?, qrTickets: List<QrTicketItem>): QrTicketItem? {
        qrTickets.forEach {
            if (uuid == it.uuid) {
                return it
            }
        }
        return null
    }

    /**
     * Fails with EmptyDatabaseResultException when Room finds no row for the UUID; other errors
     * pass through.
     */
    fun getQrTicketItemByUuid(uuid: String): Single<QrTicketItem> {
        return TicketsDatabase.getDatabase(context).failActivatedTicketsDao
            .getQrTicketItemSingle(uuid)
            .onErrorReturn { throwable -> mapQrTicketItemError(throwable) }
    }

    /**
     * Never returns normally; it converts an empty result into the app's exception and rethrows
     * everything else.
     */
    private fun mapQrTicketItemError(throwable: Throwable): QrTicketItem {
        if (throwable as? EmptyResultSetException != null) {
            throw EmptyDatabaseResultException()
        }
        throw throwable
    }

    /**
     * Saves server response to local database.
     */
    fun syncTicketsWithServer(customerUuid: String, ticketsFromServer: List<QROrderItem>?, listener: TicketDeleteListener?) {
        //splits order items so that each holds a single ticket
        val splittedTicketsFromServer: List<QROrderItem>? = splitOrderItemsByTicket(ticketsFromServer)
        // Only the splitting happens outside the transaction. If any step throws, Room rolls back
        // every delete and save of this sync and the exception reaches the caller.
        TicketsDatabase.getDatabase(context).runInTransaction { syncRemoteTickets(splittedTicketsFromServer, customerUuid, listener) }
    }

    /**
     * The order matters. Stale tickets are removed first, then cancelled ones. The surviving
     * active QR tickets are read next, server items are saved, and expiry is applied last, so each
     * step sees the previous step's writes.
     */
    private fun syncRemoteTickets(ticketsFromServer: List<QROrderItem>?, customerUuid: String, listener: TicketDeleteListener?) {
        if (ticketsFromServer != null) {
            // Read once; the same list drives removal and the status downgrade of activated items.
            val failedActivatedTickets = failActivatedTicketsSync
            removeNotActivatedTickets(customerUuid, failedActivatedTickets, ticketsFromServer)
            val atLeastOneTicketRemoved = removeCancelledTickets(customerUuid, ticketsFromServer, listener)
            // Read after both removals, so uuidsFromDb holds only tickets that survived them.
            // mapNotNull keeps nulls out.
            val purchasedTicketsFromDb = activeTickets.filter { it.isQrTicket }
            val uuidsFromDb = purchasedTicketsFromDb.mapNotNull { it.qrItemUuid }.toList()
            for (qrOrderItem in ticketsFromServer) {
                val orderItem = qrOrderItem.orderItem
                val ticket = orderItem.ticket
                if (ticket != null) {
                    syncQrTicketItems(customerUuid, orderItem, ticket, failedActivatedTickets, uuidsFromDb)
                }
            }
            expireOutdatedTickets(customerUuid)
            // Sent once, at the end of the sync, and only when removeCancelledTickets deleted
            // something. Removals done by removeNotActivatedTickets do not trigger it.
            if (atLeastOneTicketRemoved && listener != null) {
                listener.onDeleteFinished()
            }
        } else {
            // A null server response clears all of the customer's QR tickets.
            deleteActiveTicketsFor(customerUuid)
        }
    }

    /**
     * Items not flagged isShouldBeAdded are skipped. Non-activated items are saved as the server
     * sent them. Activated items with a failed-activation record are downgraded and saved.
     * Activated items already stored locally are left untouched. Activated items found nowhere
     * locally are logged and rebuilt from the server's full code.
     */
    private fun syncQrTicketItems(customerId: String, orderItem: OrderItem, ticket: Ticket, failActivatedTickets: List<QrTicketItem>, dbUuids: List<String?>) {
        val qrTicketItemHolders = ticket.qrTicketItems
        qrTicketItemHolders?.forEach {
            val qrTicketItemModel = it.qrTicketItem
            if (qrTicketItemModel != null && qrTicketItemModel.isShouldBeAdded) {
                if (qrTicketItemModel.status === CoreQrTicketItem.QRTicketTypeStatus.ACTIVATED) {
                    val uuid = qrTicketItemModel.uuid
                    val failedQrItem = getQrTicketItem(uuid, failActivatedTickets)
                    var isInDatabase = failedQrItem != null
                    if (failedQrItem != null) {
                        // The local failed record decides the new status: DEACTIVATED stays
                        // DEACTIVATED, and any other failed state becomes UNACTIVATED. The failed
                        // activationUuid is carried over.
                        if (failedQrItem.status === QrTicketItem.QRTicketTypeStatus.DEACTIVATED) {
                            qrTicketItemModel.status = CoreQrTicketItem.QRTicketTypeStatus.DEACTIVATED
                        } else {
                            qrTicketItemModel.status = CoreQrTicketItem.QRTicketTypeStatus.UNACTIVATED
                        }
                        qrTicketItemModel.activationUuid = failedQrItem.activationUuid
                        saveTicketItem(orderItem, qrTicketItemModel, ticket, customerId)
                    }
                    // An activated ticket already in the database is not rewritten, so its local
                    // activation fields stay as they are.
                    if (!isInDatabase) {
                        isInDatabase = containsUuid(uuid, dbUuids)
                    }
                    if (!isInDatabase) {
                        val ex = ActiveTicketNotFoundException()
                        CrashlyticsLogger.logException("Activated remote ticket not saved in local database, ticket uuid: $uuid", ex)
                        restoreActivatedTicketOnBackend(qrTicketItemModel, customerId, orderItem, ticket, uuid)
                    }
                } else {
                    saveTicketItem(orderItem, qrTicketItemModel, ticket, customerId)
                }
            }
        }
    }

    /**
     * dbUuids is built with mapNotNull, so a null uuid never matches here.
     */
    private fun containsUuid(uuid: String?, dbUuids: List<String?>): Boolean {
        return dbUuids.contains(uuid)
    }

    /**
     * Restores only when the full code and all eight fields plus both validity dates are non-null.
     * Otherwise it logs an ActiveTicketNotFoundException and writes nothing.
     */
    private fun restoreActivatedTicketOnBackend(qrTicketItemModel: CoreQrTicketItem, customerId: String, orderItem: OrderItem, ticket: Ticket, uuid: String?) {
        val ticketFullCode = qrTicketItemModel.fullCode
        if (ticketFullCode != null) {
            val field3 = ticketFullCode.field3
            val field4 = ticketFullCode.field4
            val field5 = ticketFullCode.field5
            val field6 = ticketFullCode.field6
            val field7 = ticketFullCode.field7
            val field8 = ticketFullCode.field8
            val field11 = ticketFullCode.field11
            val field14 = ticketFullCode.field14
            // the dates are taken from validFromUTC and validToUTC
            val validFromUtc = ticketFullCode.validFromUTC
            val validToUtc = ticketFullCode.validToUTC
            if (field3 != null && field4 != null && field5 != null && field6 != null && field7 != null && field8 != null && field11 != null && field14 != null && validFromUtc != null && validToUtc != null) {
                // The ticket must be saved before createActivatedTicket. applyActivation looks it
                // up by QR item UUID and throws IllegalStateException when the lookup finds
                // nothing.
                val purchasedTicket = buildPurchasedTicket(customerId, qrTicketItemModel, orderItem, ticket)
                saveTicket(purchasedTicket)
                // validFromUtc becomes the start time and validToUtc the expiry. A non-null
                // activationDate in the full code replaces the activation time set in
                // applyActivation.
                createActivatedTicket(
                    purchasedTicket.stamp,
                    field3,
                    field4,
                    field5,
                    field6,
                    field7,
                    field8,
                    field11,
                    field14,
                    validFromUtc,
                    validToUtc,
                    ticketFullCode.activationDate,
                    ticket.numberOfActivationsRemaining
                )
            } else {
                val message = "Can't restore activated on backend side ticket - fields in fullCode is null, ticket uuid: $uuid, field3: $field3, field4: $field4, field5: $field5, field6: $field6, field7: $field7, field8: $field8, field11: $field11, field14: $field14, validFromUtc: $validFromUtc, validToUtc: $validToUtc"
                val exception = ActiveTicketNotFoundException()
                CrashlyticsLogger.logException(message, exception)
            }
        } else {
            val message = "Can't restore activated on backend side ticket - fullCode is null, ticket uuid: $uuid"
            val exception = ActiveTicketNotFoundException()
            CrashlyticsLogger.logException(message, exception)
        }
    }

    /**
     * Builds the ticket from server data and saves it; buildPurchasedTicket holds the logic.
     */
    private fun saveTicketItem(orderItem: OrderItem, qrTicketItemModel: CoreQrTicketItem, ticket: Ticket, customerUuid: String) {
        val purchasedTicket = buildPurchasedTicket(customerUuid, qrTicketItemModel, orderItem, ticket)
        saveTicket(purchasedTicket)
    }

    /**
     * A ticket counts as a carnet when it allows more than one activation (2 gives true, 1 gives
     * false). The validity end starts as the QR expiry date. It stays there for deactivated items
     * and for items activated on another app that have not expired yet. Otherwise it is replaced
     * by the fixed period end date, or the order's generated end date if that is absent. When the
     * QR expiry is null, validTillTime is not set at all.
     */
    private fun buildPurchasedTicket(customerUuid: String, qrTicketItemModel: CoreQrTicketItem, orderItem: OrderItem, ticket: Ticket): PurchasedTicket {
        val isCarnetTicket = ticket.totalNumberOfActivations > 1
        var validTillTime = qrTicketItemModel.expiryDate
        val isCorporate = ticket.isCorporate
        val ticketUuid = qrTicketItemModel.uuid
                ?: UUID.randomUUID().toString()
        val purchasedTicket = PurchasedTicket(ticketUuid).also {
            it.customerUuid = customerUuid
            it.serializedOrderItem = ObjectMapperUtils.serializeOrderItem(orderItem)
            it.serializedQrItem = serializeQrTicketItem(qrTicketItemModel)
            it.qrItemUuid = qrTicketItemModel.uuid
            it.orderItemUuid = orderItem.orderItemUuid
            it.purchaseTime = orderItem.purchaseDate
            it.isQrTicket = true
            it.isCarnetTicket = isCarnetTicket
        }
        if (validTillTime != null) {
            // For example, ACTIVATED_ON_ANOTHER_APP expiring tomorrow keeps the QR expiry, while
            // the same status that expired yesterday takes the order's end date.
            val isTicketDeactivatedOrActivatedOnAnotherDevice = qrTicketItemModel.status === CoreQrTicketItem.QRTicketTypeStatus.DEACTIVATED
                    || (qrTicketItemModel.status === CoreQrTicketItem.QRTicketTypeStatus.ACTIVATED_ON_ANOTHER_APP && validTillTime.compareTo(Date(System.currentTimeMillis())) > 0)
            if (!isTicketDeactivatedOrActivatedOnAnotherDevice) {
                validTillTime = if (ticket.isFixedPeriodTicket && ticket.ticketFixedPeriodEndDate != null) {
                    ticket.ticketFixedPeriodEndDate
                } else {
                    // if fixed period end date is null use generated end date from order item
                    orderItem.generatedEndDate
                }
            }
            purchasedTicket.validTillTime = validTillTime
        }
        // The activation time is set only when the server's full code has an activation date.
        qrTicketItemModel.fullCode?.activationDate?.let { purchasedTicket.activationTime = it }
        if (isCorporate) {
            purchasedTicket.isCorporate = true
            purchasedTicket.corporateName = ticket.corporateName
            purchasedTicket.corporateLogo = ticket.corporateLogo
        }
        // The flag comes solely from the server status: EXPIRED gives true, and every other status
        // gives false.
        purchasedTicket.isExpired = qrTicketItemModel.status === CoreQrTicketItem.QRTicketTypeStatus.EXPIRED
        return purchasedTicket
    }

    /**
     * Deletes every ticket of the customer that has a QR item UUID; tickets without one stay.
     */
    private fun deleteActiveTicketsFor(customerId: String) {
        val allCustomerTickets = TicketsDatabase.getDatabase(context).ticketsDao.getTicketsForCustomer(customerId)
        val qrItemUUIDs = allCustomerTickets.filter { it.qrItemUuid != null }.map { it.qrItemUuid }
        TicketsDatabase.getDatabase(context).ticketsDao.deleteByQrItemUuids(qrItemUUIDs)
    }

    /**
     * Delete local tickets which the server marks to be removed
     * @apiNote Returns true if at least one ticket was deleted
     */
    private fun removeCancelledTickets(customerId: String, ticketFromServer: List<QROrderItem>, listener: TicketDeleteListener?): Boolean {
        // Compares each stored customer ticket with every server QR item and collects the tickets
        // whose QR UUID matches an item flagged isShouldBeRemoved.
        val customerTicketsFromDb = TicketsDatabase.getDatabase(context).ticketsDao.getCustomerTicketsSync(customerId)
        val cancelledTickets = ArrayList<PurchasedTicket>()
        if (customerTicketsFromDb != null) {
            for (purchasedTicket in customerTicketsFromDb) {
                for (qrOrderItem in ticketFromServer) {
                    qrOrderItem.orderItem.ticket?.qrTicketItems?.forEach {
                        if (it.qrTicketItem.uuid == purchasedTicket.qrItemUuid && it.qrTicketItem.isShouldBeRemoved) {
                            cancelledTickets.add(purchasedTicket)
                        }
                    }
                }
            }
        }
        Timber.d("Tickets to remove from db when delete cancelled tickets: %s", cancelledTickets)
        // True exactly when at least one stored ticket matched a removal flag.
        val isCancelledTicketsExist = cancelledTickets.isEmpty().not()
        if (isCancelledTicketsExist) {
            val qrItemUUIDs = cancelledTickets.mapNotNull { it.qrItemUuid }
            Timber.d("Tickets to remove from db with NOT null qr item uuid when delete cancelled tickets: %s", qrItemUUIDs)
            // Deletion happens before the listener calls. Each cancelled ticket is then reported
            // with its QR and order item UUIDs, which may be null.
            TicketsDatabase.getDatabase(context).ticketsDao.deleteByQrItemUuids(qrItemUUIDs)
            cancelledTickets.forEach { ticket ->
                listener?.onTicketDeleted(ticket.qrItemUuid, ticket.orderItemUuid)
            }
        }
        Timber.d("Ticket ids (from server) to remove which are missed in local db: %s", cancelledTickets)
        return isCancelledTicketsExist
    }

    /**
     * Keeps only tickets whose QR UUID appears both in the server data and in the
     * failed-activation table. The QR UUIDs of all other customer tickets go to
     * deleteTicketsByUuids. For example, server {A, B} and failed {B, C} give a keep set of {B},
     * so local tickets A, B and D send A and D. Tickets with a null QR UUID are dropped by
     * mapNotNull and never passed.
     */
    private fun removeNotActivatedTickets(customerId: String, failedActivatedTickets: List<QrTicketItem>, ticketFromServer: List<QROrderItem>) {
        val actualQrTicketsUuids = collectQrTicketUuids(ticketFromServer)
        Timber.d("Actual QR tickets uuids: %s", actualQrTicketsUuids)

        val failedActivatedTicketsUuids = failedActivatedTickets.filter { it.uuid != null }.map { it.uuid }
        Timber.d("Uuids of failed tickets: %s", failedActivatedTicketsUuids)

        // intersect returns a Set, so a UUID repeated on the server counts once.
        val actualFailedTicketsUuids = actualQrTicketsUuids.intersect(failedActivatedTicketsUuids)
        Timber.d("Actual uuids of failed tickets: %s", actualFailedTicketsUuids)

        val allCustomerTickets = TicketsDatabase.getDatabase(context).ticketsDao.getTicketsForCustomer(customerId)
        val notActivatedTicketsForDeletion = ArrayList<PurchasedTicket>()
        for (ticket in allCustomerTickets) {
            if (!actualFailedTicketsUuids.contains(ticket.qrItemUuid)) {
                notActivatedTicketsForDeletion.add(ticket)
            }
        }
        val notActivated = notActivatedTicketsForDeletion.mapNotNull { it.qrItemUuid }
        Timber.d("Not activated tickets to delete: %s", actualFailedTicketsUuids)
        TicketsDatabase.getDatabase(context).ticketsDao.deleteTicketsByUuids(notActivated)
    }

    /**
     * Expiry here is strictly in the past, unlike markExpiredTicket. A ticket expiring exactly now
     * is flagged there but not here. Each changed ticket is saved on its own.
     */
    private fun expireOutdatedTickets(customerId: String) {
        for (activeTicket in TicketsDatabase.getDatabase(context).ticketsDao.getActiveTickets(customerId)) {
            val expirationTime = activeTicket.expirationTime
            if (expirationTime != null && expirationTime.time - System.currentTimeMillis() < 0) {
                activeTicket.isExpired = true
                saveTicket(activeTicket)
            }
        }
    }

    /**
     * Synchronized on this instance, so only writers using this provider are serialized. Validity
     * is three calendar months: a reference saved on 31 January gets 30 April, because Calendar
     * clamps the day. Nothing is saved when no customer UUID is stored.
     */
    @Synchronized
    fun saveMerchantReference(merchantReference: String) {
        Timber.i("saveMerchantReference: $merchantReference")
        secureUserInfoManager.customerUUID?.let { customerUuid ->
            val merchantReferenceInfo = MerchantReference(customerUuid)
            merchantReferenceInfo.purchaseTime = Date(System.currentTimeMillis())
            val nowDate = Calendar.getInstance()
            //3 months valid
            nowDate.add(Calendar.MONTH, 3)
            merchantReferenceInfo.expirationDate = Date(nowDate.timeInMillis)
            merchantReferenceInfo.merchantReference = merchantReference
            TicketsDatabase.getDatabase(context).merchantReferenceDao.insertMerchantReference(merchantReferenceInfo)
        }
    }

    /**
     * Deletes by customer and reference value; it does nothing without a customer UUID.
     */
    @Synchronized
    fun removeMerchantReference(merchantReference: String) {
        Timber.i("removeMerchantReference: $merchantReference")
        secureUserInfoManager.customerUUID?.let {
            TicketsDatabase.getDatabase(context).merchantReferenceDao.deleteMerchantReference(it, merchantReference)
        }
    }

    /**
     * Synchronous database read through the current-user query above.
     */
    fun hasMerchantReference(): Boolean {
        return merchantReferenceForCurrentUserSync.isNotEmpty()
    }

    /**
     * Serializes the QR ticket item to JSON, returns null if serialization fails.
     */
    fun serializeQrTicketItem(qrTicketItem: CoreQrTicketItem): String? {
        // Creates a new camel-case mapper on every call instead of using the PascalCase-configured
        // field. Any exception yields null, so serializedQrItem can be stored as null.
        val mapper : ObjectMapper = ObjectMapperUtils.createJsonMapper(ObjectMapperUtils.JacksonNamingStrategy.CamelCase)
        return try {
            mapper.writeValueAsString(qrTicketItem)
        } catch (e: Exception) {
            CrashlyticsLogger.logThrowable(e)
            null
        }
    }

    /**
     * Every single-ticket write in this class goes through updateTicket.
     */
    fun saveTicket(purchasedTicket: PurchasedTicket) {
        TicketsDatabase.getDatabase(context).ticketsDao.updateTicket(purchasedTicket)
    }

    fun saveTickets(purchasedTicket: List<PurchasedTicket>) {
        TicketsDatabase.getDatabase(context).ticketsDao.updateTickets(purchasedTicket)
    }

    /**
     * Does nothing until subscribed, then runs the refresh transaction on the subscriber's thread.
     */
    fun refreshTicketsAsync(): Completable {
        return Completable.fromAction { refreshActiveTickets() }
    }

    /**
     * Stored opco items are kept when the new list is null or empty. They are cleared first only
     * for a manual refresh; otherwise new items are inserted alongside them. When the table is
     * empty and no list is given, the bundled feed is used. An IOException from the assets is
     * logged, nothing is inserted, and a deletion already done above is not undone.
     */
    fun refreshOpcoItems(isManual: Boolean, newOpcoItems: List<OpcoItem>?) {
        val oldOpcoItems = TicketsDatabase.getDatabase(context).opcoDao.opcoItemsSync
        //new opco items is empty need no to clear database
        if (oldOpcoItems.isNotEmpty() && (newOpcoItems == null || newOpcoItems.isEmpty())) {
            Timber.i("new opcoItem is null, no need to clear database.")
            return
        }
        if (oldOpcoItems.isNotEmpty()) {
            if (isManual) {
                TicketsDatabase.getDatabase(context).opcoDao.deleteAllOpcoItems()
            }
        }
        try {
            val opcoMap = opcoFromJsonFile
            val newOpco = getOpcoItemsOrLocal(newOpcoItems)
            if (opcoMap != null) {
                for (opcoItem in newOpco) {
                    // Names missing from the asset map keep the opcoCode they arrived with.
                    if (opcoMap.containsKey(opcoItem.name)) {
                        opcoItem.opcoCode = opcoMap[opcoItem.name]
                    }
                }
            }
            Timber.i("Added new " + Arrays.toString(newOpco.toTypedArray()))
            Timber.d("local opco items " + newOpco.size)
            TicketsDatabase.getDatabase(context).opcoDao.insertOpcoItems(newOpco)
        } catch (e: IOException) {
            CrashlyticsLogger.logThrowable(e)
        }

    }

    /**
     * A null or empty list is replaced by the bundled feed, parsed with the
     * PascalCase-to-camelCase mapper. Asset open and parse errors propagate to the caller.
     */
    @Throws(IOException::class)
    fun getOpcoItemsOrLocal(newOpcoItems: List<OpcoItem>?): List<OpcoItem> {
        var newOpco: List<OpcoItem>? = newOpcoItems
        if (newOpco == null || newOpco.isEmpty()) {
            newOpco = objectMapper.readValue<List<OpcoItem>>(context.assets.open(LOCAL_OPCO_FILE_NAME),
                    object : TypeReference<List<OpcoItem>>() {

                    })
        }
        return newOpco
    }

    /**
     * Maps opco name to (area name → area code), keeping only opcos whose code is in the filter
     * set. Opcos sharing a name merge into one inner map, where a later area with the same name
     * overwrites the earlier one. A null area name or code throws a NullPointerException through
     * the non-null assertions.
     */
    fun getOpcoAreaMap(opcoFilterSet: Set<String>): HashMap<String, HashMap<String, String>> {
        val list = TicketsDatabase.getDatabase(context).opcoDao.opcoItemsSync
        val hashMap = HashMap<String, HashMap<String, String>>()
        for (opcoItem in list) {
            val opcoCode = opcoItem.opcoCode
            val opcoName = opcoItem.name
            if (opcoFilterSet.contains(opcoCode)) {
                var currentMap: HashMap<String, String>? = hashMap[opcoName]
                if (currentMap == null) {
                    currentMap = HashMap()
                }
                val contentAreas = opcoItem.contentAreas
                if (contentAreas != null) {
                    for (contentArea in contentAreas) {
                        currentMap[contentArea.name!!] = contentArea.contentAreaCode!!
                    }
                }
                hashMap[opcoName] = currentMap
            }

        }
        return hashMap
    }

    /**
     * Synchronous; returns null when no row exists for the key.
     */
    fun getStringValue(key: String): String? {
        val keyValue = TicketsDatabase.getDatabase(context).stringKeyValueDao.getStringKeyValue(key)
        return keyValue?.value
    }

    /**
     * Emits the stored value again whenever the DAO's Flowable emits.
     */
    fun getStringKeyValueReactive(key: String): Flowable<String> {
        return TicketsDatabase.getDatabase(context).stringKeyValueDao.getStringKeyValueFlowable(key)
            .map { it.value }
    }

    /**
     * Synchronized on this instance; only the key is logged, never the value.
     */
    @Synchronized
    fun setStringKeyValue(key: String, value: String) {
        TicketsDatabase.getDatabase(context).stringKeyValueDao.insertStringKeyValue(StringKeyValue(key, value))
        Timber.d("setStringKeyValue $key")
    }

    /**
     * Rejects a null or empty QR item UUID with IllegalStateException before touching the
     * database. Otherwise it runs applyActivation in a Room transaction, so the lookup and the
     * save commit together. It returns the updated ticket, or throws if no ticket has that QR
     * UUID.
     */
    fun createActivatedTicket(
            purchasedTicketStamp: PurchasedTicketStamp,
            field3: String,
            field4: String,
            field5: String,
            field6: String,
            field7: String,
            field8: String,
            field11: String,
            field14: String,
            validFrom: Date,
            validTo: Date,
            lastActivationTime: Date?,
            remainingActivations: Int
    ): PurchasedTicket {
        if (purchasedTicketStamp.qrItemUuid == null || purchasedTicketStamp.qrItemUuid.isNullOrEmpty()) {
            val errorMessage = "QR item UUID is null or empty (${purchasedTicketStamp.qrItemUuid})"
            Timber.e(errorMessage)
            throw IllegalStateException(errorMessage)
        }

        return TicketsDatabase.getDatabase(context).runInTransaction(Callable<PurchasedTicket> {
            // applyActivation takes the end date before the start date, so validTo is passed
            // first.
            applyActivation(purchasedTicketStamp, validTo, validFrom, field3, field4, field5,
                    field6, field7, field8, field11, field14, remainingActivations, lastActivationTime)
        })
    }

    /**
     * The DAO's Single for all tickets of the given customer; the query runs on subscription.
     */
    fun getCustomerTicketsSingle(customerUuid: String): Single<List<PurchasedTicket>> {
        return TicketsDatabase.getDatabase(context).ticketsDao.getCustomerTicketsSingle(customerUuid)
    }

    /**
     * Does nothing when the stamp has no QR item UUID.
     */
    fun deleteTicketByStamp(purchasedTicketStamp: PurchasedTicketStamp){
        purchasedTicketStamp.qrItemUuid?.let {
            TicketsDatabase.getDatabase(context).ticketsDao.deleteByQrItemUuid(it)
        }
    }

    /**
     * Deletes failed-activation records with the given UUIDs.
     */
    fun deleteQrTickets(uuids: List<String>) {
        TicketsDatabase.getDatabase(context).failActivatedTicketsDao.deleteQrTickets(uuids)
    }

    /**
     * Returns null when the customer has no ticket for that order.
     */
    fun getPurchasedTicket(customerId: String, orderId: String): PurchasedTicket? =
        TicketsDatabase.getDatabase(context).ticketsDao.getPurchasedTicketByOrder(customerId, orderId)

    /**
     * Same DAO insert as updateQrTicket; nothing is written until the Completable is subscribed.
     */
    fun saveQrTicket(qrTicket: QrTicketItem): Completable {
        return TicketsDatabase.getDatabase(context).failActivatedTicketsDao.insertQrTicket(qrTicket)
    }

    fun saveBusStops(busStops: List<OTBusStop>): Completable {
        return TicketsDatabase.getDatabase(context).otBusStopsDao.insertBusStops(busStops)
    }

    fun saveDurationCategories(durationCategories: List<DurationCategory>): Completable {
        return TicketsDatabase.getDatabase(context).durationCategoriesDao.saveDurationCategories(durationCategories)
    }

    /**
     * Handles only tickets that are not QR tickets and does nothing for a null list. The stored
     * row for the same order item UUID is reused with its uuid; otherwise a new random uuid is
     * created. Every ticket in one call gets the same purchase time, the time of the call, which
     * overwrites any earlier value.
     */
    fun saveNonQrTickets(customerUuid: String, orderItems: List<OrderItem>?) {
        if (orderItems != null) {
            val now = System.currentTimeMillis()
            val purchaseDate = Date(now)
            for (orderItem in orderItems) {
                val ticket = orderItem.ticket
                if (ticket != null && !ticket.isQrTicket) {
                    val purchasedTicket: PurchasedTicket
                    val foundTicket = TicketsDatabase.getDatabase(context).ticketsDao.getTicketByOrderItemUuid(orderItem.orderItemUuid)
                    if (foundTicket == null) {
                        val ticketUuid = UUID.randomUUID().toString()
                        purchasedTicket = PurchasedTicket(ticketUuid)
                    } else {
                        purchasedTicket = foundTicket
                    }
                    // debug
                    val serializedOrderItem = ObjectMapperUtils.serializeOrderItem(orderItem)
                    // A missing end date is logged with the serialized order, and validTillTime is
                    // then set to null.
                    if (orderItem.generatedEndDate == null) {
                        Timber.w("generatedEndDate is null: %s", serializedOrderItem)
                    }
                    purchasedTicket.serializedOrderItem = serializedOrderItem
                    purchasedTicket.customerUuid = customerUuid
                    purchasedTicket.orderItemUuid = orderItem.orderItemUuid
                    purchasedTicket.purchaseTime = purchaseDate
                    purchasedTicket.isQrTicket = false
                    // Debug expiry runs 30 minutes from now; for example, a call at 10:15 gives
                    // 10:45.
                    if (useDebugExpiry) {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.MINUTE, 30)
                        purchasedTicket.validTillTime = calendar.time
                    } else {
                        purchasedTicket.validTillTime = orderItem.generatedEndDate
                    }
                    saveTicket(purchasedTicket)
                }
            }
        }
    }

    /**
     * Mark tickets whose expiration time has passed as expired
     */
    private fun refreshActiveTickets() {
        val db = TicketsDatabase.getDatabase(context)
        // The read of active tickets and the bulk write of all of them happen in one transaction.
        db.runInTransaction {
            val tickets = markExpiredTicket
            saveTickets(tickets)
        }
    }

    /**
     * Called by removeCancelledTickets during a sync, inside the database transaction and on the
     * syncing thread. onTicketDeleted fires per deleted ticket, and onDeleteFinished fires once at
     * the end when any were deleted.
     */
    interface TicketDeleteListener {
        fun onTicketDeleted(qrItemUuid: String?, orderItemUuid: String?)
        fun onDeleteFinished()
    }

    companion object {
        /**
         * Bundled asset mapping opco names to opco codes, read by opcoFromJsonFile.
         */
        const val ASSETS_FILE_NAME = "opcoarea.json"
        /**
         * Bundled opco feed used when no opco items are supplied.
         */
        const val LOCAL_OPCO_FILE_NAME = "opcofeed.json"
    }

    /**
     * WOTD specific
     */
    fun getWordOfTheDay(dateDay: Int): Word? {
        // On every call it decrypts the bundled word list with the generated key, parses it with
        // Gson and returns the first word whose day equals dateDay. No match returns null with a
        // logged exception. Any exception is caught and logged, and also returns null.
        var wordOfTheDay: Word? = null
        try {
            val key = secureUserInfoManager.generatedKey
            val decryptedDataString = cipher.decrypt(EncryptedWords().json(), key)
            val gson = Gson()
            val collectionType = object : TypeToken<List<Word>>() {
            }.type
            val words = gson.fromJson<List<Word>>(decryptedDataString, collectionType)
            wordOfTheDay = words.firstOrNull {
                it.day == dateDay
            }
            if (wordOfTheDay == null) {
                CrashlyticsLogger.logException("WOTD", Exception("Can't find word of the day in list of words"))
            }
        } catch (e: Exception) {
            CrashlyticsLogger.logException("WOTD: Can't decrypt json for words of the day", e)
        }
        return wordOfTheDay
    }

    /**
     * Folds over all opco items, so a later matching opco overwrites an earlier one. For example,
     * opcos X (code A) and Y (code B) that both contain the area give B here but A from
     * getOpcoCodeForArea. It emits an empty string when nothing matches or the match has no code.
     */
    fun getOpcoCodeForAreaReactive(areaCode: String): Flowable<String> {
        return TicketsDatabase.getDatabase(context).opcoDao.opcoItems
            .map { list -> list.fold(initial = "") { index, item ->
                var result = index
                item.contentAreas?.forEach {
                    if (it.contentAreaCode.equals(areaCode)) result = item.opcoCode ?: ""
                }
                result
            } }
    }

    /**
     * Returns the code of the first opco in DAO order that contains the area, or null.
     */
    fun getOpcoCodeForArea(areaCode: String): String? {
        val opcoItems = TicketsDatabase.getDatabase(context).opcoDao.opcoItemsSync
        for (opcoItem in opcoItems) {
            opcoItem.contentAreas?.forEach {
                if (it.contentAreaCode.equals(areaCode)) return opcoItem.opcoCode
            }
        }
        return null
    }

    /**
     * -1 means no time was given and falls back to activeTickets. Any other value queries tickets
     * active at that moment, and the result is empty when no customer UUID is stored.
     */
    fun getActiveTicketsAtTime(localDateTimeMillis: Long): List<PurchasedTicket> {
        if(localDateTimeMillis == -1L) {
            Timber.i("local time provided with default value rediret to nomral version of function (getPurchasedActiveTicket)")
            return activeTickets
        }
        secureUserInfoManager.customerUUID?.let { customerId ->
            return TicketsDatabase.getDatabase(context).ticketsDao.getActiveTicketsAt(customerId,localDateTimeMillis)
        }
        return emptyList()
    }
}
