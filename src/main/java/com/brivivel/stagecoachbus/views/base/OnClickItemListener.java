package com.brivivel.stagecoachbus.views.base;

/**
 * Receives the item of a tapped row.
 */
public interface OnClickItemListener<T> {

    void onItemClick(T item);
}
