/*
 * Empty abstract class: it declares no members and cannot be instantiated.
 */
package com.brivivel.stagecoachbus.views.home;

public abstract class HomeSubscreenBase {
}
