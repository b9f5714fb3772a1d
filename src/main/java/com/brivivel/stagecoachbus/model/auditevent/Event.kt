/*
 * Bundles optional audit event payloads in one data class that both kotlinx.serialization and Java
 * serialization can handle; every field defaults to null, so callers fill in only the events they
 * carry.
 */
package com.brivivel.stagecoachbus.model.auditevent

import kotlinx.serialization.Serializable

/**
 * Every field is a mutable, nullable var, and nothing here limits how many of them are set at
 * once.
 */
@Serializable
data class Event(
    var mobileTicketViewEvent: AuditEvent.MobileTicketViewEvent? = null,
    var mobileTicketDeletedEvent: AuditEvent.MobileTicketDeletedEvent? = null,
    var mobileTicketTransferEvent: AuditEvent.MobileTicketTransferEvent? = null,
    var mobileTicketActivationEvent: AuditEvent.MobileTicketActivationEvent? = null,
    var mobileDeviceAuthenticationEvent: AuditEvent.MobileDeviceAuthenticationEvent? = null,
    var mobileDeviceAuthenticationSetupEvent: AuditEvent.MobileDeviceAuthenticationSetupEvent? = null
) : java.io.Serializable
