/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.brivivel.stagecoachbus.views.alert;

public abstract class BaseAlertView {
}
