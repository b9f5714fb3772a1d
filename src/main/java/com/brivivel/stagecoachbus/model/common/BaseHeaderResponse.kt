/*
 * Response carrying a header whose error list decides success.
 */
package com.brivivel.stagecoachbus.model.common

import kotlinx.serialization.Serializable

@Serializable
open class BaseHeaderResponse(
    var header : ResponseHeader? = null
) {
    /**
     * Set once when the object is built, so it does not follow later changes to header.
     */
    val errorInfo : ResponseErrorMessage? = header?.errorResults?.firstOrNull()

    fun success(): Boolean {
        // Only an empty error list counts as success; a null header or list returns false.
        return header?.errorResults?.isEmpty() == true
    }
}
