/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package com.brivivel.stagecoachbus.views.common;

public abstract class CommonViewSupport {

}
