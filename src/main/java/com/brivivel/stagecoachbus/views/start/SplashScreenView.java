package com.brivivel.stagecoachbus.views.start;

import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams;
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams;

/**
 * Contract for the splash screen. Each deep-link kind has its own method and parameter type, so
 * the two are handled separately.
 */
public interface SplashScreenView
{
	void showMessage(String message);
	void showLoading();
	void hideSplashContent();
	void showSplashContent();
	void showNextScreen();
	void showErrorCode(int statusCode);
	void showTicketForYourJourneyDeepLink(TicketForYourJourneyDeepLinkParams ticketForYourJourneyDeepLinkParams);
	void showTicketDeepLink(TicketDeepLinkParams ticketDeepLinkParams);
}
