/*
 * Declares an abstract base type that has no members and no behavior.
 */
package com.brivivel.stagecoachbus.views.toolbar;

public abstract class ToolbarBase {
}
