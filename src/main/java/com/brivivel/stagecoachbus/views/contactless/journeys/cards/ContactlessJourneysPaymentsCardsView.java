package com.brivivel.stagecoachbus.views.contactless.journeys.cards;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;
import com.brivivel.stagecoachbus.model.contactless.FormFactor;

import java.util.List;

/**
 * Contract for choosing a card and a form factor before the journeys screen is opened.
 */
public interface ContactlessJourneysPaymentsCardsView {

    void showSelectCardPrompt();
    void showCards(List cards);
    void showFormFactors(List formFactors);
    void showSelectedCard(ContactlessCard card);
    void showFormFactorSelected(FormFactor formFactor);
    void setContentVisible(boolean visible);
    void setProgressVisible(boolean visible);
    void setCardSelectable(boolean isSelectable);

    void showEmptyState();
    void hideEmptyState();

    /**
     * Receives the card and form factor that are passed to the journey list screen.
     */
    void navigateToJourneys(ContactlessCard firstCard, FormFactor formFactor);

    void setSelectCardPanelClickable(boolean isClickable);

    void navigateBack();

    void setRefreshing(boolean isRefreshing);

    void hideLoading();
}
