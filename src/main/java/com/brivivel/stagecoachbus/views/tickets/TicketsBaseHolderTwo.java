/*
 * Declares another empty abstract type that adds no state or behavior.
 */
package com.brivivel.stagecoachbus.views.tickets;

public abstract class TicketsBaseHolderTwo {
}
