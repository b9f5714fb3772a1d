package com.brivivel.stagecoachbus.utils.viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the activity's binding on first read and keeps it; the activity sets its root as
 * content view itself.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val inflate: (LayoutInflater) -> T
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return binding ?: inflate(thisRef.layoutInflater).also { binding = it }
    }
}
