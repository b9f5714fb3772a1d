package com.brivivel.stagecoachbus.views.contactless.cards.list;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;

import java.util.List;

/**
 * Contract for the card list screen. showDeleteResult and showCardStatus take the card's name and
 * whether it is the default card.
 */
public interface ContactlessCardsView {
    void setRefreshing(boolean refreshing);
    void setLoadingVisible(boolean isLoadingVisible);
    void showCards(List cards);
    void showNoCardsMessage();
    void hideEmptyState();
    void showEmptyState();
    void showDeleteResult(String deletedCardName, boolean isDefaultCard);
    void hideLoading();
    void setDeleteEnabled(boolean enabled);
    void showCardStatus(String cardName, boolean isDefaultCard);
    void showDeleteConfirmation();
    void navigateBack();
    void showAddCardScreen();
    void navigateToEditNickname(ContactlessCard card);
}
