/*
 * Resolves string resource ids through the held Android Context.
 */
package com.brivivel.bps.network

import android.content.Context

class ResourceProviderImpl(private val context: Context) : ResourceProvider {
    override fun getString(key: Int): String = context.getString(key)
}
