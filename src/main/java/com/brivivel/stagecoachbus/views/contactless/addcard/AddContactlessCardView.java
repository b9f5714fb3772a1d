package com.brivivel.stagecoachbus.views.contactless.addcard;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;

/**
 * Contract the add-card presenter drives: loading, result, error text and button state.
 */
public interface AddContactlessCardView {
    void setLoadingVisible(boolean visible);
    void showAddedCard(ContactlessCard card);
    void showAddSuccess();
    void showErrorMessage(String message);
    void setButtonEnabled(boolean enabled);
}
