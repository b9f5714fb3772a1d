/*
 * Element-free annotation retained only in source, so it never reaches runtime.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MyMissingTicketsAlertType {
}
