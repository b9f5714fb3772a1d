/*
 * Wraps a nullable list of messages, read from and written under the serialized field name
 * "message".
 */
package com.brivivel.stagecoachbus.model.customeraccount

import java.io.Serializable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
class Messages(@SerialName("message") var messageList: ArrayList<Message>? = null) : Serializable
