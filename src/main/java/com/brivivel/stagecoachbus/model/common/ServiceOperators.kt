/*
 * Wraps operator codes as single-entry maps keyed "OperatorCode".
 */
package com.brivivel.stagecoachbus.model.common

data class ServiceOperators(
        val operator: List<Map<String, String>>,
) {
    companion object {
        /**
         * Empty strings are dropped first, so ["A", ""] gives one map {OperatorCode=A}.
         */
        fun create(operatorCodes: List<String>) = operatorCodes
                .filter(String::isNotEmpty)
                .let { codes -> ServiceOperators(codes.map { mapOf("OperatorCode" to it) }) }
    }
}
