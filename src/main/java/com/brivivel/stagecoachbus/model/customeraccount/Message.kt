/*
 * Carries one message's text and type, serializable by both kotlinx and Java.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

@KSerializable
class Message(var messageText: String = "", var messageType: String = "") : Serializable
