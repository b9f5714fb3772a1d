/*
 * Abstract binding declarations for view models: JourneyDetailsSlidingViewModel is exposed as a
 * ViewModel under its ViewModelKey, and ViewModelFactory is exposed as ViewModelProvider.Factory.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivivel.stagecoachbus.dagger.mapkeys.ViewModelKey;
import com.brivivel.stagecoachbus.views.core.mvvm.ViewModelFactory;
import com.brivivel.stagecoachbus.views.planner.slidingpanel.JourneyDetailsSlidingViewModel;

import org.jetbrains.annotations.NotNull;

public abstract class ViewModelModule {
    @NotNull
    @ViewModelKey(JourneyDetailsSlidingViewModel.class)
    public abstract ViewModel splashViewModel(@NotNull JourneyDetailsSlidingViewModel viewModel);

    /**
     * These methods need no body: each one only declares which concrete type stands behind the
     * type it returns.
     */
    @NotNull
    public abstract ViewModelProvider.Factory bindViewModelFactory(@NotNull ViewModelFactory factory);
}
