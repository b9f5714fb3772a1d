/*
 * Factories for fragment-argument property delegates, plus the write helper both delegates share.
 */
package com.brivivel.stagecoachbus.utils.delegate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

fun <T : Any> argument(): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate()

fun <T> argumentNullable(): ReadWriteProperty<Fragment, T?> = FragmentNullableArgumentDelegate()

internal fun putArgument(fragment: Fragment, key: String, value: Any?) {
    // Creates and attaches a Bundle on the first write, so later writes add to it.
    val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
    arguments.putAll(bundleOf(key to value))
}
