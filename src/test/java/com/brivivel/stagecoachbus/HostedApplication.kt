package com.brivivel.stagecoachbus

import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import org.robolectric.Robolectric
import java.lang.reflect.Proxy

/**
 * The application as the device creates it. Android installs the content providers that the
 * manifest declares (Firebase's start-up among them) before Application.onCreate; Robolectric, the
 * app's host here, leaves that to the host, so this does it first. Android also creates a bound
 * service of the app's own (Firebase's session service among them) and hands its binder to the
 * connection, where Robolectric hands a null one; so does this. robolectric.properties names it.
 */
class HostedApplication : SCApplication() {
    override fun onCreate() {
        // Android names an application's process after its package when the manifest names none;
        // WorkManager runs work only in that default process.
        applicationInfo.processName = applicationInfo.processName ?: packageName
        // Each start of the app is a new process on a device, so WorkManager and the start-up
        // initializers that make it start afresh; in Robolectric their singletons would still hold
        // an earlier test's application.
        listOf(WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance", AppInitializer::class.java to "sInstance")
            .forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        // A device's Google Play services holds the maps module, which makes the map's marker
        // icons; Robolectric has no Play services, so the host makes them, each wrapping what it
        // is made from.
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(zzi::class.java.classLoader, arrayOf(zzi::class.java)) { _, method, args ->
            if (method.name == "asBinder") null else ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: method.name)
        } as zzi)
        super.onCreate()
    }

    private val boundServices = mutableMapOf<String, IBinder?>()

    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val component = service.component
        if (component == null || component.packageName != packageName) return super.bindService(service, conn, flags)
        // As on Android, the service is created and connected on the main thread, whichever thread binds.
        Handler(Looper.getMainLooper()).post {
            val binder = boundServices.getOrPut(component.className) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(component.className) as Class<Service>, service).create().get().onBind(service)
            }
            conn.onServiceConnected(component, binder)
        }
        return true
    }
}
