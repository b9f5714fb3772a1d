/*
 * A Parcelable pair holding an optional ticket uuid and a ticket location.
 */
package com.brivivel.stagecoachbus.model.deeplinking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketDeepLinkParams(
    val ticketUuid: String?,
    val ticketLocation: String
) : Parcelable
