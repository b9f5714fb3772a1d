/*
 * Student data with an id and first and last name, serializable by Jackson, kotlinx.serialization
 * and Java serialization.
 */
package com.brivivel.core.model.tickets

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty Student can be built.
 */
@Serializable
data class Student(
    @JsonProperty("studentId")
    var studentId: String? = null,

    @JsonProperty("studentFirstName")
    var studentFirstName: String? = null,

    @JsonProperty("studentLastName")
    var studentLastName: String? = null,

): java.io.Serializable
