/*
 * Abstract class with no members, so subclasses gain only the shared supertype.
 */
package com.brivivel.stagecoachbus.views.account.register;

public abstract class RegisterMarkerBase {
}
