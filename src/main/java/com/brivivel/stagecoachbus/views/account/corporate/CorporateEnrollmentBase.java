/*
 * Empty abstract base type with no members for subclasses to inherit.
 */
package com.brivivel.stagecoachbus.views.account.corporate;

public abstract class CorporateEnrollmentBase {}
