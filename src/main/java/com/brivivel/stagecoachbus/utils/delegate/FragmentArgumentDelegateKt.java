package com.brivivel.stagecoachbus.utils.delegate;

import org.jetbrains.annotations.NotNull;

import y6.d_2;

public final class FragmentArgumentDelegateKt {
   @NotNull
   public static final <T> d_2 argument() {
      return new FragmentArgumentDelegate<>();
   }
}
