/*
 * Dagger @MapKey for methods: the ViewModel subclass given as value becomes that method's key in a
 * multibound map, kept at runtime.
 */
package com.brivivel.stagecoachbus.dagger.mapkeys;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelKey {
    Class<? extends ViewModel> value();
}
