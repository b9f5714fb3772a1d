/*
 * Response holding the returned session key, which stays null when the reply omits it.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.Serializable

@Serializable
class GetClientSessionKeyResponse (
    var sessionKey: SessionKey? = null
) : CustomerAccountResponse()
