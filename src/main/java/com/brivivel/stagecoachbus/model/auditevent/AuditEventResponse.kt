/*
 * Holds no fields of its own, so it carries only what BaseHeaderResponse declares.
 */
package com.brivivel.stagecoachbus.model.auditevent

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
class AuditEventResponse : BaseHeaderResponse(), java.io.Serializable
