/*
 * Abstract class with no members, so subclasses inherit nothing beyond Object.
 */
package com.brivivel.stagecoachbus.views.ratemyride;

public abstract class RateMyRideBase {
}
