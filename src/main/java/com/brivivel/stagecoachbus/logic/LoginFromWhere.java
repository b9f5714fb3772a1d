package com.brivivel.stagecoachbus.logic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has SOURCE retention, so it is dropped at compile time and is never visible through reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LoginFromWhere {
}
