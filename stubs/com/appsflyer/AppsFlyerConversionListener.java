// Stand-in for com.appsflyer.AppsFlyerConversionListener (af-android-sdk's attribution callback, whose
// SDK can't run on this host): the four callbacks the app's listener overrides.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
