package com.brivivel.stagecoachbus

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivityArgs
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.lang.reflect.Proxy
import java.util.UUID

/**
 * Signs a new customer up on the replacement server through the app's register screen, opened as
 * the drawer's "Log in or sign up" opens it, and returns the customer's uuid; the customer stays
 * signed in on this device.
 */
internal fun registerCustomer(app: SCApplication, email: String = "${UUID.randomUUID()}@example.com"): String {
    val device = DeviceHost()
    device.open(app, Intent(app, LoginRegisterActivity::class.java).putExtras(LoginRegisterActivityArgs.Builder("Menu", 7009).build().toBundle()))
    device.type(R.id.reFirstName, "Ann")
    device.type(R.id.reLastName, "Lee")
    device.type(R.id.reEmail, email)
    device.type(R.id.rePassword, "secret-pass-1")
    device.click(app, R.id.reRegister)
    device.click(app, R.id.confirmButton)
    device.closeAll()
    return app.secureUserInfoManager.customerUUID.also { assertTrue(device.describe(), it.isNotEmpty()) }
}

/** A bus stop as the planner's place search gives it. */
internal fun stop(label: String, name: String, lat: Double, lng: Double) = SCLocation().apply {
    fullText = name
    geocode = GeoCode(lat, lng)
    stopData = SCLocation.StopData(label)
    category = SCLocation.LocationCategory.BusStop
}

/** Sets the device up as a phone is: online, its active network reaching the internet, and with an Android ID. */
internal fun setUpDevice(app: SCApplication) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
}

/** Idles the main looper until read() gives a value. */
internal fun <T : Any> awaitValue(read: () -> T?): T {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/** A view that records every call a presenter makes on it, with its arguments. */
internal class ViewRecorder {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    inline fun <reified V> view(): V = Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, method, args ->
        synchronized(calls) { calls.add(method.name to (args?.toList() ?: emptyList())) }
        if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as V

    /** The arguments of the last call of the named method, or null when it was not called. */
    fun last(name: String): List<Any?>? = synchronized(calls) { calls.lastOrNull { it.first == name }?.second }
}
