package com.brivivel.stagecoachbus.utils.delegate

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

fun <T : Any> argument(): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate()

fun <T> argumentNullable(): ReadWriteProperty<Fragment, T?> = FragmentNullableArgumentDelegate()
