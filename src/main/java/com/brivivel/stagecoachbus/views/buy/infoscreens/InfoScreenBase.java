/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.brivivel.stagecoachbus.views.buy.infoscreens;

public abstract class InfoScreenBase {
}
