package com.brivivel.stagecoachbus.utils.delegate;

import org.jetbrains.annotations.NotNull;

import y6.d_2;

public final class FragmentNullableArgumentDelegateKt {
   @NotNull
   public static final <T> d_2 argumentNullable() {
      return new FragmentNullableArgumentDelegate<>();
   }
}
