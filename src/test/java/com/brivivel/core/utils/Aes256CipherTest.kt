package com.brivivel.core.utils

import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.security.GeneralSecurityException

/**
 * A stored password never comes back with another key than the one it was stored with.
 */
class Aes256CipherTest {

    private val cipher = Aes256Cipher()
    private val key = "device key material".toByteArray()

    @Test
    fun anotherKeyDoesNotDecrypt() {
        val encrypted = cipher.encrypt("secret password", key)

        // Mostly the padding check refuses it; now and then (about 1 in 256) the padding passes by chance and gives other text.
        val decrypted = try {
            cipher.decrypt(encrypted, "other key".toByteArray())
        } catch (refused: GeneralSecurityException) {
            null
        }
        assertNotEquals("secret password", decrypted)
    }
}
