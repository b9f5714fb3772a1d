/*
 * Builds configured Jackson mappers and decodes and encodes ticket order and QR items with
 * kotlinx.serialization. When strict decoding of an order item fails, it falls back to Jackson.
 */
package com.brivivel.stagecoachbus.utils

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.SerializationFeature
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.model.ticket.QrTicketItem
import kotlinx.serialization.json.Json

object ObjectMapperUtils {
    enum class JacksonNamingStrategy {
        PascalCase, CamelCase
    }

    /**
     * With ignoreUnknownKeys off, an extra field makes decoding fail. coerceInputValues replaces
     * nulls for non-null defaulted fields, and unknown enum values, with the defaults.
     */
    private val json = Json {
        isLenient = true
        coerceInputValues = true
        ignoreUnknownKeys = false
    }

    /**
     * Every mapper ignores unknown properties, omits null fields and reads unrecognised enum
     * constants as null. PascalCase also maps PascalCase JSON names onto camelCase properties.
     */
    fun createJsonMapper(namingStrategy: JacksonNamingStrategy): ObjectMapper {
        val mapper = ObjectMapper()
        when (namingStrategy) {
            JacksonNamingStrategy.PascalCase -> {
                mapper.propertyNamingStrategy = PropertyNamingStrategy.PASCAL_CASE_TO_CAMEL_CASE
            }
            JacksonNamingStrategy.CamelCase -> {}
        }

        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        mapper.disable(SerializationFeature.WRITE_NULL_MAP_VALUES)
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
        mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
        return mapper
    }

    @Throws(JsonProcessingException::class)
    fun deserializeOrderItem(value: String): OrderItem {
        // A failure, such as JSON with an extra field, is logged and retried through a lenient
        // camelCase Jackson mapper. If that also fails, its JsonProcessingException reaches the
        // caller.
        return try {
            json.decodeFromString(OrderItem.serializer(), value)
        } catch (e: Exception) {
            CrashlyticsLogger.logThrowable(e)

            val mapper = createJsonMapper(JacksonNamingStrategy.CamelCase)
            mapper.readValue(value, OrderItem::class.java)
        }
    }

    /**
     * There is no fallback here, so any decoding error reaches the caller.
     */
    fun deserializeQrItem(value: String): QrTicketItem {
        return json.decodeFromString(QrTicketItem.serializer(), value)
    }

    fun serializeOrderItem(value: OrderItem): String {
        return json.encodeToString(OrderItem.serializer(), value)
    }
}
