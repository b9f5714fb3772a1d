/*
 * Callbacks a journey screen offers: show a message given by string resource id, and set the
 * favourite button's state.
 */
package com.brivivel.stagecoachbus.views.planner;

public interface JourneyView {
    void showMessage(int resId);
    void setFavouriteButtonState(boolean isFavourite);
}
