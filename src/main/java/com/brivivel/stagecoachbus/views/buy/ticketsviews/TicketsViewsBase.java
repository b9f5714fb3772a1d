/*
 * Abstract class without members; it can be extended but never instantiated itself.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews;

public abstract class TicketsViewsBase {
}
