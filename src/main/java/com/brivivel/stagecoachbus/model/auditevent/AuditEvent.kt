/*
 * Defines a closed set of audit event records for device authentication and mobile ticket actions,
 * each serializable both by kotlinx.serialization and as java.io.Serializable. Every event carries
 * an event date, a DeviceInfo and a device event id, plus fields for its own action. Building any
 * event overwrites the app version on the DeviceInfo it was given.
 */
package com.brivivel.stagecoachbus.model.auditevent

import com.brivivel.core.model.device.DeviceInfo
import com.brivivel.stagecoachbus.utils.BuildUtils
import kotlinx.serialization.Serializable

@Serializable
sealed class AuditEvent {
    @Serializable
    data class MobileDeviceAuthenticationEvent(
        val eventDate: String,
        val deviceInfo: DeviceInfo,
        val deviceEventId: String,
        val customerUuid: String,
        val authenticationMethod: String
    ) : AuditEvent(), java.io.Serializable {
        init {
            // This mutates the passed DeviceInfo itself, so any earlier appVersion is replaced and
            // other holders of that object see the new value.
            deviceInfo.appVersion = BuildUtils.getAppVersion("-")
        }
    }

    @Serializable
    data class MobileDeviceAuthenticationSetupEvent(
        val eventDate: String,
        val deviceInfo: DeviceInfo,
        val deviceEventId: String,
        val customerUuid: String,
        val authenticationMethod: String
    ) : AuditEvent(), java.io.Serializable {
        init {
            deviceInfo.appVersion = BuildUtils.getAppVersion("-")
        }
    }

    /**
     * Unlike the other ticket events, expiryDate and qrTicketUuid may be null, and no customerUuid
     * is carried.
     */
    @Serializable
    data class MobileTicketActivationEvent(
        val eventDate: String,
        val deviceInfo: DeviceInfo,
        val deviceEventId: String,
        val orderItemUuid: String,
        val expiryDate: String?,
        val qrTicketUuid: String?
    ) : AuditEvent(), java.io.Serializable {
        init {
            deviceInfo.appVersion = BuildUtils.getAppVersion("-")
        }
    }

    @Serializable
    data class MobileTicketDeletedEvent(
        val eventDate: String,
        val deviceInfo: DeviceInfo,
        val deviceEventId: String,
        val orderItemUuid: String,
        val customerUuid: String,
        val qrTicketUuid: String
    ) : AuditEvent(), java.io.Serializable {
        init {
            deviceInfo.appVersion = BuildUtils.getAppVersion("-")
        }
    }

    /**
     * errorId defaults to null, so callers may omit it.
     */
    @Serializable
    data class MobileTicketTransferEvent(
        val eventDate: String,
        val deviceInfo: DeviceInfo,
        val deviceEventId: String,
        val orderItemUuid: String,
        val customerUuid: String,
        val email: String,
        val errorId: String? = null
    ) : AuditEvent(), java.io.Serializable {
        init {
            deviceInfo.appVersion = BuildUtils.getAppVersion("-")
        }
    }

    @Serializable
    data class MobileTicketViewEvent(
        val eventDate: String,
        val deviceInfo: DeviceInfo,
        val deviceEventId: String,
        val orderItemUuid: String
    ) : AuditEvent(), java.io.Serializable {
        init {
            // Every subtype repeats this same appVersion overwrite.
            deviceInfo.appVersion = BuildUtils.getAppVersion("-")
        }
    }
}
