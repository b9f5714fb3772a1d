package com.brivivel.stagecoachbus.views.account;

import java.util.List;

/**
 * Screen contract for the address lookup: either a list of matches or a bare error.
 */
public interface MyAccountFindAddressView {

    void showAddresses(List addresses);

    void showError();
}
