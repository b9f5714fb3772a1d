package com.brivivel.bps.network

/**
 * Reads the BPS module's strings by resource id (the keys of BpsStringKeys).
 */
interface ResourceProvider {
    fun getString(key: Int): String
}
