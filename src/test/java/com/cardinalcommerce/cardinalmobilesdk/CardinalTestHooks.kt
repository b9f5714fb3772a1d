package com.cardinalcommerce.cardinalmobilesdk

/** Test-only switch of the Cardinal stand-in: the session id its setup completes with. */
object CardinalTestHooks {
    fun setConsumerSessionId(sessionId: String?) {
        Cardinal.testConsumerSessionId = sessionId
    }
}
