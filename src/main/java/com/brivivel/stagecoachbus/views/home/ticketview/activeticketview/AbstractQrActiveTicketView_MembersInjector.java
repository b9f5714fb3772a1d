/*
 * Holds the map controller view model provider passed to its constructor, for Dagger members
 * injection of the QR active ticket view.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.activeticketview;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AbstractQrActiveTicketView_MembersInjector {
    private final Provider mapControllerViewModelProvider;

    public AbstractQrActiveTicketView_MembersInjector(Provider provider) {
        this.mapControllerViewModelProvider = provider;
    }

}
