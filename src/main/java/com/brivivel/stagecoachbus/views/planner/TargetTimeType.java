package com.brivivel.stagecoachbus.views.planner;

/**
 * Whether a journey search time is the time to leave at or the time to arrive by.
 */
public enum TargetTimeType {
    Leave,
    Arrive
}
