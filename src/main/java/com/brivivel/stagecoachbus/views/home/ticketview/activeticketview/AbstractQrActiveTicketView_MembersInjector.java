package com.brivivel.stagecoachbus.views.home.ticketview.activeticketview;

import I5.a_2;

public final class AbstractQrActiveTicketView_MembersInjector implements a_2 {
    /**
     * Set once by the constructor and never reassigned.
     */
    private final k6.a_2 mapControllerViewModelProvider;

    public AbstractQrActiveTicketView_MembersInjector(k6.a_2 provider) {
        this.mapControllerViewModelProvider = provider;
    }

}
