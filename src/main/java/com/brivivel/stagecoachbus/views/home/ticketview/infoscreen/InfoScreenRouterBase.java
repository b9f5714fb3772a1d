/*
 * Abstract base class without any fields or methods; it declares nothing to inherit.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.infoscreen;

public abstract class InfoScreenRouterBase {
}
