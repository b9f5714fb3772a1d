package com.brivivel.stagecoachbus

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The application as the device creates it. Android installs the content providers that the
 * manifest declares (Firebase's start-up among them) before Application.onCreate; Robolectric, the
 * app's host here, leaves that to the host, so this does it first. robolectric.properties names it.
 */
class HostedApplication : SCApplication() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        super.onCreate()
    }
}
