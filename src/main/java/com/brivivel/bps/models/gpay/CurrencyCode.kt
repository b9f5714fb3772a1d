package com.brivivel.bps.models.gpay

/**
 * Serialised by name, as the Google Pay JSON spells the value.
 */
enum class CurrencyCode {
    GBP
}
