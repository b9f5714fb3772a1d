/*
 * Base factory that stores the application context of whatever context it is given; create ignores
 * the requested class and returns whatever createPresenter builds.
 */
package com.brivivel.stagecoachbus.logic.mvp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

public abstract class PresenterFactoryBaseContext<T extends BasePresenter> implements PresenterFactory<T> {

    protected Context appContext;

    public PresenterFactoryBaseContext(@NonNull Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public ViewModel create(Class modelClass) {
        return createPresenter();
    }
}
