/*
 * Maps each backend endpoint kind to URL text held in string resources. Callers pick an enum
 * constant, and getUrl resolves it through the Context held by the instance.
 */
package com.brivivel.stagecoachbus

import android.content.Context

class BackendUrlProvider(private val context: Context) {
    /**
     * Each constant needs a branch in getUrl, because that when is an expression over this enum
     * and adding a constant without a branch fails to compile.
     */
    enum class BackendUrls {
        BASE_WS_ROOT,
        BASE_ROOT,
        WS_ORDER,
        WS_PAYG_URL,
        WS_TICKET_URL,
        WS_ROOT_TIS_URL,
        WS_LIVETIMES_URL,
        WS_FIND_ADDRESS_URL,
        WS_VEHICLES_BASE_URL,
        WS_MOBILE_BASKET_URL,
        WS_AUTHENTICATION_URL,
        WS_CUSTOMER_ACCOUNT_URL,
        WS_CUSTOMER_ACCOUNT_V3_URL,
        WS_BRAINTREE_GATEWAY_URL,
        SC_SECURE_FILE_ROOT,
        SC_DEEP_LINKING_ROOT
    }

    /**
     * Returns the url for the given type, read from the string resources.
     *
     * @param type The type of [BackendUrls]
     */
    fun getUrl(type: BackendUrls): String {
        // Branch order differs from declaration order, which does not matter because each constant
        // maps to its own resource id.
        val url = when (type) {
            BackendUrls.BASE_WS_ROOT -> R.string.ws_root
            BackendUrls.BASE_ROOT -> R.string.sc_root
            BackendUrls.WS_ORDER -> R.string.sc_order_path
            BackendUrls.WS_PAYG_URL -> R.string.sc_payg_path
            BackendUrls.WS_TICKET_URL -> R.string.sc_ticket_path
            BackendUrls.WS_ROOT_TIS_URL -> R.string.sc_root_tis_path
            BackendUrls.WS_LIVETIMES_URL -> R.string.sc_livetimes_path
            BackendUrls.WS_FIND_ADDRESS_URL -> R.string.sc_findaddress_path
            BackendUrls.WS_MOBILE_BASKET_URL -> R.string.sc_mobile_basket_path
            BackendUrls.WS_AUTHENTICATION_URL -> R.string.sc_authentication_path
            BackendUrls.WS_CUSTOMER_ACCOUNT_URL -> R.string.sc_account_path
            BackendUrls.WS_VEHICLES_BASE_URL -> R.string.sc_vehicles_path
            BackendUrls.SC_SECURE_FILE_ROOT -> R.string.sc_secure_file_path
            BackendUrls.WS_CUSTOMER_ACCOUNT_V3_URL -> R.string.sc_account_v3_path
            BackendUrls.SC_DEEP_LINKING_ROOT -> R.string.sc_deep_linking_root_path
            BackendUrls.WS_BRAINTREE_GATEWAY_URL -> R.string.braintree_gateway_path
        }
        // The text is read from the Context's resources on every call, so it follows whatever
        // those resources resolve to, such as per-configuration overrides.
        return context.getString(url)
    }

    /**
     * The companion object is empty and gives a target for extensions written against
     * BackendUrlProvider.Companion.
     */
    companion object
}
