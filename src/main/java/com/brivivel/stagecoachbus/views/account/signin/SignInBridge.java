/*
 * An empty abstract class with no members; only subclasses can be instantiated.
 */
package com.brivivel.stagecoachbus.views.account.signin;

public abstract class SignInBridge {
}
