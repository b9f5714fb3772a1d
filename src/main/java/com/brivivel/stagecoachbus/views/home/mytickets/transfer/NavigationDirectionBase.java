/*
 * Declares an abstract base class with no fields or methods.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer;

public abstract class NavigationDirectionBase {

}
