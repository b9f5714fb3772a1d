/*
 * Implements NavigationProvider by passing every call unchanged to the provider given at
 * construction. This covers navigation by menu id with optional params and the return to the
 * previous overlay.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.views.base.NavigationProvider;

public class MyTicketsNavigationProvider implements NavigationProvider {

    private final NavigationProvider delegate;

    public MyTicketsNavigationProvider(@NonNull NavigationProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public void navigate(int menuId, @Nullable Object params) {
        delegate.navigate(menuId, params);
    }

    @Override
    public void getBackPreviousOverlay() {
        delegate.getBackPreviousOverlay();
    }
}
