package com.brivivel.stagecoachbus.utils.delegate

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a fragment property in the fragment's arguments under the property's name, so it
 * survives re-creation. Reading a property that was never set throws.
 */
class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = property.name
        return thisRef.arguments?.get(key) as? T
            ?: throw IllegalStateException("Argument $key is not set")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        putArgument(thisRef, property.name, value)
    }
}
