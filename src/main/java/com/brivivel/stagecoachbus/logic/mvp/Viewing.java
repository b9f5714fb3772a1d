package com.brivivel.stagecoachbus.logic.mvp;

/**
 * An action on the view, run once a view is bound.
 */
public interface Viewing<V> {

    void apply(V view);
}
