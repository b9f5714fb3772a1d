package com.brivivel.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.security.GeneralSecurityException

/**
 * A stored password comes back unchanged with the same key and never with another one.
 */
class Aes256CipherTest {

    private val cipher = Aes256Cipher()
    private val key = "device key material".toByteArray()

    @Test
    fun decryptGivesBackWhatWasEncrypted() {
        val encrypted = cipher.encrypt("pässwörd 123", key)

        assertFalse(String(encrypted, Charsets.ISO_8859_1).contains("pässwörd"))
        assertEquals("pässwörd 123", cipher.decrypt(encrypted, key))
    }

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
