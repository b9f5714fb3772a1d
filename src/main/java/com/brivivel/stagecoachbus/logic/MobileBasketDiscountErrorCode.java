/*
 * Empty annotation kept only in source; the compiler discards it.
 */
package com.brivivel.stagecoachbus.logic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MobileBasketDiscountErrorCode {
}
