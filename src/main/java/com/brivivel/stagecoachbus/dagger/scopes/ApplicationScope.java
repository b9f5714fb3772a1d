/*
 * Runtime-retained javax.inject scope; Dagger keeps one instance of each binding it marks per
 * component.
 */
package com.brivivel.stagecoachbus.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
