// Stand-in for com.appsflyer.AppsFlyerLib (af-android-sdk, whose SDK can't run on this host and whose
// attribution server, an ad service, can't be had here). Attribution is answered from the link itself:
// once started, each activity resumed with an ACTION_VIEW link hands the listener that link's query
// parameters plus "link" (the whole link) through onAppOpenAttribution. Events and the uninstall token
// go nowhere, as no attribution server is here.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;
    private Application started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (application == started) {
            return;
        }
        started = application;
        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityResumed(Activity activity) {
                        attribute(activity.getIntent());
                    }
                    @Override public void onActivityCreated(Activity activity, Bundle state) {}
                    @Override public void onActivityStarted(Activity activity) {}
                    @Override public void onActivityPaused(Activity activity) {}
                    @Override public void onActivityStopped(Activity activity) {}
                    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
                    @Override public void onActivityDestroyed(Activity activity) {}
                });
    }

    public void start(Context context, String devKey) {
        start(context);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {}

    public void updateServerUninstallToken(Context context, String token) {}

    private void attribute(Intent intent) {
        Uri link = intent == null ? null : intent.getData();
        if (listener == null || !Intent.ACTION_VIEW.equals(intent.getAction()) || link == null
                || !link.isHierarchical()) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        for (String name : link.getQueryParameterNames()) {
            data.put(name, link.getQueryParameter(name));
        }
        data.put("link", link.toString());
        listener.onAppOpenAttribution(data);
    }
}
