/*
 * An abstract class with no members, usable only as a shared supertype.
 */
package com.brivivel.stagecoachbus.views.planner;

public abstract class PlannerBase
{
}
