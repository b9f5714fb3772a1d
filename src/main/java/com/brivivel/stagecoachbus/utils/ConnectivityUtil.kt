/*
 * Reports whether the device's active network declares both internet access and unrestricted use.
 * A missing connectivity service, no active network or no capabilities all give false, so callers
 * never see null.
 */
package com.brivivel.stagecoachbus.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.isNetworkOnline(): Boolean {
    var result = false
    val connectivityManager = getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as? ConnectivityManager
    connectivityManager?.run {
        result = activeNetwork?.let { connectivityNet ->
            getNetworkCapabilities(connectivityNet)?.run {
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            }
        } ?: false
    }
    return result
}
