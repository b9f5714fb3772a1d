/*
 * Declares the callbacks a contactless journey payments screen implements, so a presenter can
 * drive refresh and loading indicators and switch between error, offline, empty and payment-list
 * states.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list;

import com.brivivel.stagecoachbus.views.contactless.uimodel.DayJourneysUIModel;

import java.util.List;

public interface ContactlessJourneyPaymentsListView {

	void setRefreshing(boolean run);
	void setLoadingVisible(boolean visible);
	

	void showNetworkError();
	void showUnsuccessfulRequestAdvisory();
	void hideLoading();
	void showEmptyState();
	void showOfflineError();
	void showNoPayments();
	/**
	 * Takes the per-day journey groups together with one total spent value.
	 */
	void showPayments(List<DayJourneysUIModel> paymentList, float spentValue);
	void showContent();
	void showPaymentError(String string, int errorCode);
}
