/*
 * Session key whose expiry arrives as an ISO date string and is parsed into a Date.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.core.utils.parseIsoDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

/**
 * expiryDate is transient and computed only at construction, so reassigning expiryDateWrapper
 * later leaves it stale.
 */
@Serializable
data class SessionKey(
    var key: String? = null,
    @SerialName("expiryDate")
    var expiryDateWrapper: String? = null,
    @Transient
    val expiryDate: Date? = expiryDateWrapper.parseIsoDate(),
    var version: String? = null,
    var etmQrTicketVersion: EtmQrTicketVersion? = null,
)
