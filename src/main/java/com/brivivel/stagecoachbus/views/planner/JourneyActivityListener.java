/*
 * Callbacks a journey screen uses to set its host's toolbar title and state, refresh the basket
 * button, and set whether the favourite button is visible and selected.
 */
package com.brivivel.stagecoachbus.views.planner;

import com.brivivel.stagecoachbus.views.common.ToolbarState;

import org.jetbrains.annotations.NotNull;

public interface JourneyActivityListener {
    void setToolbarTitle(@NotNull String title);
    void setToolbarState(@NotNull ToolbarState state);
    void setBasketButtonState();
    void setFavouriteButtonVisibility(boolean isVisible);
    void setFavouriteButtonState(boolean isSelected);
}
