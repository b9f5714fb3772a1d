package com.brivivel.stagecoachbus.dagger.modules;

import android.app.Activity;

import com.brivivel.stagecoachbus.dagger.scopes.ActivityScope;
import com.brivivel.stagecoachbus.views.base.SCActivity;

public abstract class ActivityModules {
    /**
     * Declares SCActivity as the Activity within ActivityScope; the method has no body.
     */
    @ActivityScope
    abstract Activity providesActivity(SCActivity scActivity);
}
