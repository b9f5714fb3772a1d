/*
 * Another empty abstract class, with no fields, methods or state.
 */
package com.brivivel.stagecoachbus.views.common.component;

public abstract class ComponentHelper {
}
