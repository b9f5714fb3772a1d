/*
 * Dagger module that binds Activity to the SCActivity in the graph under ActivityScope, so
 * requests for Activity in that scope receive the SCActivity.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import android.app.Activity;

import com.brivivel.stagecoachbus.dagger.scopes.ActivityScope;
import com.brivivel.stagecoachbus.views.base.SCActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityModules {
    @Binds
    @ActivityScope
    abstract Activity providesActivity(SCActivity scActivity);
}
