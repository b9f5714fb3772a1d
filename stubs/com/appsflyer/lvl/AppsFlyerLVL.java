// Stand-in for com.appsflyer.lvl.AppsFlyerLVL (AppsFlyer's licence-verification module, com.appsflyer:lvl,
// served by no registry here), which af-android-sdk calls when it logs an event. It asks Google Play's
// licensing service; no Play Store is on this device, so every check fails.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Google Play licensing service not available"));
    }
}
