package com.brivivel.stagecoachbus.utils.delegate

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like FragmentArgumentDelegate, but a property that was never set reads as null.
 */
class FragmentNullableArgumentDelegate<T> : ReadWriteProperty<Fragment, T?> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        return thisRef.arguments?.get(property.name) as T?
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        putArgument(thisRef, property.name, value)
    }
}
