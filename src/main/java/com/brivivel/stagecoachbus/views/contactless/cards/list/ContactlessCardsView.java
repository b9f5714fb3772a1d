package com.brivivel.stagecoachbus.views.contactless.cards.list;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;

import java.util.List;

/**
 * Contract for the card list screen. The removal screens take the card's uuid and whether it was
 * the last linked card.
 */
public interface ContactlessCardsView {
    void setLinkCardVisibility(boolean isVisible);
    void setLoadingVisible(boolean isLoadingVisible);
    void showCards(List<ContactlessCard> cards);
    void showUnsuccessfulRequestAdvisory();
    void navigateToTermsAndConditions();
    void navigateToAddContactlessCard();
    void showCardRemovedSuccessfullyScreen(String cardUuid, boolean isRemovedLastCard);
    void showCardRemoveFailureScreen();
    void setNoLinkedCardsVisibility(boolean isVisible);
    void showCardAlreadyRemovedScreen(String cardUuid, boolean isRemovedLastCard);
    void showCardRemoveConfirmationScreen();
    void navigateToPrivacyPolicy();
    void showNotesScreenBeforeAddNewCard();
    void navigateToEditNickname(ContactlessCard card);
}
