/*
 * Empty abstract class: adds no fields, methods or behavior to subclasses.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.list;

public abstract class ContactlessCardsListBase {
}
