package com.brivivel.stagecoachbus.utils

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Shared Jackson mappers for Java callers.
 */
object ObjectMapperProvider {

    private val pascalCaseMapper: ObjectMapper by lazy {
        ObjectMapperUtils.createJsonMapper(ObjectMapperUtils.JacksonNamingStrategy.PascalCase)
    }

    private val camelCaseMapper: ObjectMapper by lazy {
        ObjectMapperUtils.createJsonMapper(ObjectMapperUtils.JacksonNamingStrategy.CamelCase)
    }

    /**
     * JSON names in PascalCase.
     */
    @JvmStatic
    fun getObjectMapper(): ObjectMapper = pascalCaseMapper

    /**
     * JSON names as the properties are named.
     */
    @JvmStatic
    fun getObjectMappeWithoutStrategy(): ObjectMapper = camelCaseMapper
}
