/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.brivivel.stagecoachbus.views.buy.payment.newcard;

public abstract class NewCardBase {
}
