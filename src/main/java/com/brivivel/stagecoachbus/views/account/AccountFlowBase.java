/*
 * Empty abstract base type; it declares no members for subclasses to inherit.
 */
package com.brivivel.stagecoachbus.views.account;

public abstract class AccountFlowBase {}
