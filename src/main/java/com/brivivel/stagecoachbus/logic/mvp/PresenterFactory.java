/*
 * Gives ViewModelProvider a class key and a presenter to build when none exists.
 */
package com.brivivel.stagecoachbus.logic.mvp;

import androidx.lifecycle.ViewModelProvider;

public interface PresenterFactory<T extends BasePresenter> extends ViewModelProvider.Factory {

    BasePresenter createPresenter();

    Class<T> getPresenterClass();
}
