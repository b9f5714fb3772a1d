/*
 * Abstract type with no fields or methods; it adds only a shared supertype.
 */
package com.brivivel.stagecoachbus.views.account.register;

public abstract class RegisterPlaceholderBase {
}
