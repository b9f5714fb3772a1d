// Stand-in for com.cybersource.flex.android.TransientToken (Cybersource Flex Android SDK, served by no registry here).
package com.cybersource.flex.android;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class TransientToken {
    private final String encoded;

    TransientToken(String encoded) {
        this.encoded = encoded;
    }

    /** The token as the JWT Cybersource issued. */
    public String getEncoded() {
        return encoded;
    }

    /** The claims of the JWT's payload part. */
    public Map<String, Object> getJwtClaims() {
        Map<String, Object> claims = new HashMap<>();
        String[] parts = encoded.split("\\.");
        if (parts.length < 2) {
            return claims;
        }
        try {
            JSONObject payload = new JSONObject(new String(
                    Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                    StandardCharsets.UTF_8));
            for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                String key = keys.next();
                claims.put(key, payload.get(key));
            }
        } catch (JSONException e) {
            return claims;
        }
        return claims;
    }
}
