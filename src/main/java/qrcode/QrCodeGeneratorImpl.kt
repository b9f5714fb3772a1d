/*
 * Turns a string into a QR code Bitmap with ZXing's QRCodeWriter, copying its module matrix into
 * an ARGB pixel array.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * ZXing encodes the content; each dark module becomes black pixels on a white ground.
 */
class QrCodeGeneratorImpl : QrCodeGenerator {

    override fun generate(content: String, width: Int, height: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height)
        // The bitmap takes the matrix's size, which can differ from the requested width and
        // height.
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                // Row-major index: in a 100-wide matrix, x 3 and y 2 land at 2*100+3 = 203.
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
