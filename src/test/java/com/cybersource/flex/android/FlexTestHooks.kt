package com.cybersource.flex.android

/** Test-only switch of the Flex stand-in: the transient token JWT a tokenisation answers with. */
object FlexTestHooks {
    fun setTransientTokenJwt(jwt: String?) {
        FlexService.testTransientTokenJwt = jwt
    }
}
