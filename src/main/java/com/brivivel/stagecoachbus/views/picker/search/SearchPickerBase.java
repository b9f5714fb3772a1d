/*
 * Abstract base type that declares no members or behaviour of its own.
 */
package com.brivivel.stagecoachbus.views.picker.search;

public abstract class SearchPickerBase {
}
