/*
 * Callbacks a purchase-history screen implements to show loading, progress and error state, set up
 * its toolbar and adapter, and list customer orders.
 */
package com.brivivel.stagecoachbus.views.purchase;

import com.brivivel.stagecoachbus.model.order.CustomerOrder;

import java.util.List;

public interface PurchaseHistoryView {
    void hideError();

    void setLoadingVisible(boolean visible);

    void setUpToolbar();

    void initAdapter();

    void showProgress(boolean show);

    void showPurchaseHistory(List<CustomerOrder> purchases);
}
