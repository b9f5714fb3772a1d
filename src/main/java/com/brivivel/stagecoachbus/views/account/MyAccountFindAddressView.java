package com.brivivel.stagecoachbus.views.account;

import com.brivivel.stagecoachbus.model.loqate.LoqateAddress;

import java.util.List;

/**
 * Screen contract for the address lookup: either a list of matches or "no results".
 */
public interface MyAccountFindAddressView {

    void showAddresses(List<LoqateAddress> addresses);

    void showNoResults();
}
