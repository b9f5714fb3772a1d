/*
 * Holds one customer account's login, registration, ticket and purchase summary as decoded by
 * kotlinx.serialization. Every property is nullable with a null default, so keys absent from the
 * input leave that property null instead of failing decoding.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The userId property is read and written under the key "userUuid", and every other property uses
 * its own name as its key. Dates and statuses stay as unparsed strings.
 */
@Serializable
class PurchaseHistory (
    @SerialName("userUuid")
    val userId: String? = null,
    val lastLoginDate: String? = null,
    val registrationDate: String? = null,
    val status: String? = null,
    val transactions3m: Int? = null,
    val transactions6m: Int? = null,
    val transactions9m: Int? = null,
    val transactions12mPlus: Int? = null,
    val revenue3m: Double? = null,
    val revenue6m: Double? = null,
    val revenue9m: Double? = null,
    val revenue12mPlus: Double? = null,
    val registeredSmartCard: Boolean? = null,
    val purchasedRecurringTicket: Boolean? = null,
    val activeTickets: Int? = null,
    val recurringTicketStatus: String? = null,
    val recurringTicketActivatedDate: String? = null
)
