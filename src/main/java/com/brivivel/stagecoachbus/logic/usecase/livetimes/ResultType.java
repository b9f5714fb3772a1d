/*
 * Marker annotation with no members, kept only in source.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultType {
}
