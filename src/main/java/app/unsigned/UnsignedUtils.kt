package app.unsigned

/** Compares two [Int] values as if they were unsigned integers. */
infix fun Int.compareUnsignedInt(left: Int): Int =
    (this xor Int.MIN_VALUE).compareTo(left xor Int.MIN_VALUE)

/** Compares two [Long] values as if they were unsigned integers. */
infix fun Long.compareUnsignedLong(left: Long): Int =
    (this xor Long.MIN_VALUE).compareTo(left xor Long.MIN_VALUE)

/** Formats this value as an unsigned decimal number. */
fun Long.toUnsignedString(): String = toUnsignedString(10)

/** Formats this value as an unsigned number in the given [radix]. */
fun Long.toUnsignedString(radix: Int): String {
    if (this >= 0L) {
        return this.toString(radix)
    }
    // Halve first so the division stays in the signed range, then correct the remainder.
    var quotient = ((this ushr 1) / radix) shl 1
    var remainder = this - quotient * radix
    // The halved quotient can undercount by one, leaving the remainder in 0 until 2 * radix. For
    // -1L in base 10 the remainder is 15, which becomes 5 with the quotient raised by one.
    if (remainder >= radix) {
        remainder -= radix
        quotient += 1
    }
    return quotient.toString(radix) + remainder.toString(radix)
}
