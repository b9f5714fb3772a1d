package com.brivivel.stagecoachbus.views.base;

import androidx.annotation.Nullable;

/**
 * Navigation offered by a host activity to the fragments it shows.
 */
public interface NavigationProvider {

    void navigate(int menuId, @Nullable Object params);

    void getBackPreviousOverlay();

    /**
     * Opens the given tab, passing the data on as the destination's params.
     */
    default void navigateToTab(int tab, @Nullable Object data) {
        navigate(tab, data);
    }
}
