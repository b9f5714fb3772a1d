/*
 * Declares an empty abstract type with no fields, methods or behavior of its own.
 */
package com.brivivel.stagecoachbus.views.tickets;

public abstract class TicketsBaseHolderOne
{
}
