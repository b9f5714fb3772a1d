/*
 * Abstract class that declares nothing, so subclasses inherit no state or behavior.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards;

public abstract class ContactlessJourneysCardsTemplate {
}
