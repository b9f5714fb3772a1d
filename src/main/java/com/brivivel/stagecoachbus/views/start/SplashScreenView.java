/*
 * Declares the navigation and display callbacks the splash screen exposes: corporate enrollment by
 * scheme id, tutorial, update-required notice, splash content, next or numbered initial screen,
 * and two ticket deep-link targets.
 */
package com.brivivel.stagecoachbus.views.start;

import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams;
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams;

public interface SplashScreenView
{
	void openCorporateEnrollment(String schemeId);
	void openTutorial();
	void showAppUpdateRequired();
	void showSplashContent();
	void showNextScreen();
	void openInitialScreen(int screenId);
	void openTicketForYourJourney(TicketForYourJourneyDeepLinkParams ticketForYourJourneyDeepLinkParams);
	void openTicketDeepLink(TicketDeepLinkParams ticketDeepLinkParams);
}
