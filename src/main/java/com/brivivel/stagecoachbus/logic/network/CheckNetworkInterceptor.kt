/*
 * OkHttp interceptor that fails each request with NetworkNotAvailableException before it is sent
 * whenever the context reports no network; otherwise the request continues down the chain
 * unchanged.
 */
package com.brivivel.stagecoachbus.logic.network

import android.content.Context
import com.brivivel.stagecoachbus.model.exception.NetworkNotAvailableException
import com.brivivel.stagecoachbus.utils.isNetworkOnline
import okhttp3.Interceptor
import okhttp3.Response

class CheckNetworkInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!context.isNetworkOnline()) {
            throw NetworkNotAvailableException()
        }
        return chain.proceed(chain.request())
    }
}
