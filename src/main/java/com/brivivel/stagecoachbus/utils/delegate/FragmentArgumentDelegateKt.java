/*
 * Exposes a top-level argument() function that returns a new FragmentArgumentDelegate on each
 * call.
 */
package com.brivivel.stagecoachbus.utils.delegate;

import org.jetbrains.annotations.NotNull;

import kotlin.properties.ReadWriteProperty;

public final class FragmentArgumentDelegateKt {
   @NotNull
   public static final <T> ReadWriteProperty argument() {
      return new FragmentArgumentDelegate<>();
   }
}
