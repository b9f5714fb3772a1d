package qrcode

import android.graphics.Bitmap

/**
 * Draws text as a QR code bitmap of the given size in pixels.
 */
interface QrCodeGenerator {
    fun generate(content: String, width: Int, height: Int): Bitmap
}
