/*
 * Declares what a caller can tell an implementer. It can show or offer a card and a form factor,
 * and toggle progress, content, refresh and clickability. It can also report a failed request, or
 * navigate to adding a card, terms, the privacy policy or journeys.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;
import com.brivivel.stagecoachbus.model.contactless.FormFactor;

import java.util.List;

public interface ContactlessJourneysPaymentsCardsView {

    void showUnsuccessfulRequestAdvisory();
    void showSelectCardDialog(List<ContactlessCard> cards);
    void showSelectDeviceDialog(List<FormFactor> formFactors);
    void showSelectedCard(ContactlessCard card);
    void showFormFactorSelected(FormFactor formFactor);
    void setContentVisible(boolean visible);
    void setProgressVisible(boolean visible);
    void setCardSelectable(boolean isSelectable);

    void showNotesScreenBeforeAddNewCard();
    void navigateToAddContactlessCard();

    void navigateToJourneys(ContactlessCard firstCard, FormFactor formFactor);

    void setSelectCardPanelClickable(boolean isClickable);

    void navigateToTerms();

    void setRefreshing(boolean isRefreshing);

    void navigateToPrivacyPolicy();
}
