/*
 * Freshness states that CacheTicketManager publishes through its basket state subject.
 */
package com.brivivel.stagecoachbus.views.buy;

public enum BasketState {
    UP_TO_DATE,
    NEEDS_REFRESH,
    CLEARED_ON_ERROR
}
