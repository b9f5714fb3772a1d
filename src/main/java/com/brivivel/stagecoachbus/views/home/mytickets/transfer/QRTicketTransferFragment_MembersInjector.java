/*
 * Holds ten injection providers passed to its constructor and offers a static helper that assigns
 * a QrOrderManager to a QRTicketTransferFragment. The helper writes the fragment's orderManager
 * field directly, so that field must stay visible to this package and cannot be final.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.qr.QrOrderManager;
import javax.inject.Provider;

public final class QRTicketTransferFragment_MembersInjector {
    private final Provider firstDependency;
    private final Provider secondDependency;
    private final Provider thirdDependency;
    private final Provider fourthDependency;
    private final Provider fifthDependency;
    private final Provider sixthDependency;
    private final Provider seventhDependency;
    private final Provider eighthDependency;
    private final Provider ninthDependency;
    private final Provider tenthDependency;

    /**
     * Keeps each provider in the field of matching position; no value is obtained here, since a
     * Provider supplies its value only when get is called.
     */
    public QRTicketTransferFragment_MembersInjector(Provider firstDependency, Provider secondDependency,
            Provider thirdDependency, Provider fourthDependency, Provider fifthDependency, Provider sixthDependency,
            Provider seventhDependency, Provider eighthDependency, Provider ninthDependency, Provider tenthDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.sixthDependency = sixthDependency;
        this.seventhDependency = seventhDependency;
        this.eighthDependency = eighthDependency;
        this.ninthDependency = ninthDependency;
        this.tenthDependency = tenthDependency;
    }

    /**
     * Overwrites any existing orderManager on the instance; a null argument is stored as given, as
     * no check is made.
     */
    public static void injectOrderManager(QRTicketTransferFragment instance, QrOrderManager orderManager) {
        instance.orderManager = orderManager;
    }

}
