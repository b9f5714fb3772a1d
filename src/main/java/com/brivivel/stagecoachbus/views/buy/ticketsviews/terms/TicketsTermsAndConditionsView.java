/*
 * Display contract for the terms screen: it only toggles the loading indicator.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.terms;

public interface TicketsTermsAndConditionsView {

    void setLoadingVisibility(boolean visible);
}
