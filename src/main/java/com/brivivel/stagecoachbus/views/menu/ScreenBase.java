/*
 * Declares an empty abstract class that subclasses can extend; it adds no behavior.
 */
package com.brivivel.stagecoachbus.views.menu;

public abstract class ScreenBase{

}
