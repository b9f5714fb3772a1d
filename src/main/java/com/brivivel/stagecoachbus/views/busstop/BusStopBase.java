/*
 * Declares an empty abstract class with no fields, methods or declared constructors.
 */
package com.brivivel.stagecoachbus.views.busstop;

public abstract class BusStopBase {
}
