/*
 * Bundle helpers for typed arguments. extractArg checks that the value is present and of the right
 * runtime class before casting. put chooses the typed putter from the value's runtime type. The
 * require* functions read from a possibly null Bundle and throw IllegalArgumentException when the
 * read yields null.
 */
package com.brivivel.stagecoachbus.utils

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun <T : Any> Bundle.extractArg(key: String, clazz: Class<T>, errorMessage: String? = null) = let {
    val any: Any? = it[key]
    if (any == null) {
        error(
                errorMessage ?: "There is no value for $key"
        )
    }

    // A value that is present but of the wrong class fails here with IllegalStateException, not
    // with a ClassCastException at the call site.
    if (!clazz.isInstance(any)) {
        error(
                "Can't cast value $any to ${clazz.name}"
        )
    }

    any as T
}

inline fun <reified T> Bundle.put(key: String, value: T) {
    // The first matching branch wins, so String is caught before CharSequence and Bundle before
    // Parcelable. Serializable comes last because several earlier types also implement it. A null
    // value matches no branch and throws.
    when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> error("Type of property $key is not supported")
    }
}

fun Bundle?.requireString(key: String): String = this?.getString(key) ?: throw IllegalArgumentException("Bundle value for key '$key' was null")
/**
 * requireBoolean and requireInt throw only when the Bundle itself is null, because getBoolean and
 * getInt return false or 0 for a missing key.
 */
fun Bundle?.requireBoolean(key: String): Boolean = this?.getBoolean(key) ?: throw IllegalArgumentException("Bundle value for key '$key' was null")
fun Bundle?.requireInt(key: String): Int = this?.getInt(key) ?: throw IllegalArgumentException("Bundle value for key '$key' was null")

/**
 * as? T yields null for a value of another type, so a wrong type also throws with the "was null"
 * message.
 */
inline fun <reified T : Parcelable> Bundle?.requireParcelable(key: String): T = this?.getParcelable<Parcelable>(key) as? T
        ?: throw IllegalArgumentException("Bundle value for key '$key' was null")

inline fun <reified T : Serializable> Bundle?.requireSerializable(key: String): T = this?.getSerializable(key) as? T
        ?: throw IllegalArgumentException("Bundle value for key '$key' was null")
