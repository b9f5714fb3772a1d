/*
 * Adds a nullable customer UUID to the base header response; the class is open for subclassing and
 * Java-serializable.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse

import kotlinx.serialization.Serializable

@Serializable
open class CustomerAccountResponse : BaseHeaderResponse(), java.io.Serializable {
    var customerUuid: String? = null

}
