/*
 * Declares an abstract class that has no fields or methods of its own.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout;

public abstract class AbstractNavigationArgs {
}
