package com.cardinalcommerce.cardinalmobilesdk

/** Test-only switches of the Cardinal stand-in: the session id its setup completes with, and the JWT a 3-D Secure challenge validates with. */
object CardinalTestHooks {
    fun setConsumerSessionId(sessionId: String?) {
        Cardinal.testConsumerSessionId = sessionId
    }

    fun setServerJwt(jwt: String?) {
        Cardinal.testServerJwt = jwt
    }
}
