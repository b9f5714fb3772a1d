package com.brivivel.stagecoachbus.logic.mvp;

/**
 * The state a presenter keeps for its view, saved across recreation by the presenter hosts.
 */
public interface ViewState {
}
