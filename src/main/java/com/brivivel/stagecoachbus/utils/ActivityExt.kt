/*
 * Reads a required, typed value from the Activity's launch intent extras.
 */
package com.brivivel.stagecoachbus.utils

import android.app.Activity

/**
 * The reified T supplies the Class, so a call can be written as extractArg<String>(key).
 */
inline fun <reified T : Any> Activity.extractArg(key: String, errorMessage: String? = null): T =
        extractArg(key, T::class.java, errorMessage)

fun <T : Any> Activity.extractArg(
        key: String,
        clazz: Class<T>,
        errorMessage: String? = null
): T =
        intent?.extras?.let {
            it.extractArg(key, clazz, errorMessage)
        }
                ?: error("Cannot read value for '$key' if no extras have been set")
