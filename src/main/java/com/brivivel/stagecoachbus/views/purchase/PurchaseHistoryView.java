package com.brivivel.stagecoachbus.views.purchase;

import java.util.List;

public interface PurchaseHistoryView {
    void hideError();

    void setLoadingVisible(boolean visible);

    void setUpToolbar();

    void showError();

    void showProgress(boolean show);

    /**
     * The list is raw, so element types are not checked at compile time.
     */
    void showPurchaseHistory(List purchases);
}
