/*
 * Declares an empty abstract class that has no fields or methods.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

public abstract class MyTicketsBase {
}
