/*
 * Exposes a top-level argumentNullable() function that returns a new
 * FragmentNullableArgumentDelegate on each call.
 */
package com.brivivel.stagecoachbus.utils.delegate;

import org.jetbrains.annotations.NotNull;

import kotlin.properties.ReadWriteProperty;

public final class FragmentNullableArgumentDelegateKt {
   @NotNull
   public static final <T> ReadWriteProperty argumentNullable() {
      return new FragmentNullableArgumentDelegate<>();
   }
}
