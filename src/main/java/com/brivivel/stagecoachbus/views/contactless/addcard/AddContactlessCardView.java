package com.brivivel.stagecoachbus.views.contactless.addcard;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;

/**
 * Contract the add-card presenter drives: loading, the linking result screens and button state.
 */
public interface AddContactlessCardView {
    void setLoadingVisible(boolean visible);
    void showSuccessCardLinkingScreen(ContactlessCard card);
    void showCardAlreadyLinkedWithAccountScreen();
    void showProblemWithLinkingCardScreen(String nonce);
    void setButtonEnabled(boolean enabled);
}
