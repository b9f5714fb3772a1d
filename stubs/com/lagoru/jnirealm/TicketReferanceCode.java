// Stand-in for com.lagoru.jnirealm.TicketReferanceCode (the app's native jnirealm library, not available here).
// It computes the reference code from its input alone (hex SHA-256), holding no secret of the native code.
package com.lagoru.jnirealm;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TicketReferanceCode {
    public String getReferenceCode(String ticketData) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(ticketData.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
