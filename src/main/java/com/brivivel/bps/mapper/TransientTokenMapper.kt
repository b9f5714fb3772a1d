package com.brivivel.bps.mapper

import com.brivivel.bps.network.model.FlexTransientToken
import com.cybersource.flex.android.TransientToken

/**
 * The token id is the JWT's "jti" claim; the whole JWT goes on as the encoded token.
 */
class TransientTokenMapper {
    fun map(transientToken: TransientToken): FlexTransientToken =
        FlexTransientToken(transientToken.jwtClaims["jti"].toString(), transientToken.encoded)
}
