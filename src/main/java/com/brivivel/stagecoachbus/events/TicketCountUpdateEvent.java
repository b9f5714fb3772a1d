/*
 * Event that carries one integer count, fixed at construction and returned by getNewCount. No
 * range is checked.
 */
package com.brivivel.stagecoachbus.events;

public class TicketCountUpdateEvent {
    private int count;

    public TicketCountUpdateEvent(int newCount) {
        this.count = newCount;
    }

    public int getNewCount() {
        return count;
    }
}
