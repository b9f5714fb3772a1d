package com.brivivel.stagecoachbus.views.home.mytickets.transfer;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.qr.QrOrderManager;

/**
 * Member injector for QRTicketTransferFragment. The ten dependencies are kept in the order they
 * were passed to the constructor.
 */
public final class QRTicketTransferFragment_MembersInjector implements a_2 {
    private final j6.a_2 firstDependency;
    private final j6.a_2 secondDependency;
    private final j6.a_2 thirdDependency;
    private final j6.a_2 fourthDependency;
    private final j6.a_2 fifthDependency;
    private final j6.a_2 sixthDependency;
    private final j6.a_2 seventhDependency;
    private final j6.a_2 eighthDependency;
    private final j6.a_2 ninthDependency;
    private final j6.a_2 tenthDependency;

    public QRTicketTransferFragment_MembersInjector(j6.a_2 firstDependency, j6.a_2 secondDependency,
            j6.a_2 thirdDependency, j6.a_2 fourthDependency, j6.a_2 fifthDependency, j6.a_2 sixthDependency,
            j6.a_2 seventhDependency, j6.a_2 eighthDependency, j6.a_2 ninthDependency, j6.a_2 tenthDependency) {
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
     * Assigns the field directly. orderManager on QRTicketTransferFragment must therefore stay
     * visible to this package, and renaming it requires changing this method.
     */
    public static void injectOrderManager(QRTicketTransferFragment instance, QrOrderManager orderManager) {
        instance.orderManager = orderManager;
    }

}
