package com.brivivel.stagecoachbus

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivityArgs
import com.brivivel.stubs.server.ReplacementServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowNetworkCapabilities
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

/**
 * Taps the launcher icon on a device where the tutorial, the location prompt and the notice after
 * an update were seen before, and opens the drawer with a finger on the map's menu button.
 */
internal fun launchToDrawer(app: SCApplication, device: DeviceHost) {
    app.uiPrefs.showTutorial().put(false)
    app.uiPrefs.edit().setShowPermissionsDialog(false)
    app.uiPrefs.isUpdatedApp().put(false)
    device.tap(app)
    device.touch(app, device.find("Menu"))
    assertTrue(device.describe(), "drawer (open)" in device.describe())
}

/** Sets the device up as a phone is: online, its active network reaching the internet, and with an Android ID. */
internal fun setUpDevice(app: SCApplication) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
}

/**
 * Each test's phone and replacement server: before the test the device is set up as [setUpDevice]
 * does and [server] started on sc_root's port; after it, the screens of [device] are closed and the
 * server stopped.
 */
class ServedDevice(
    private val app: SCApplication,
    val server: ReplacementServer,
    private val device: () -> DeviceHost
) : ExternalResource() {
    override fun before() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root)))
    }

    override fun after() {
        device().closeAll()
        server.stop()
    }
}

/** Whether [a] and [b] draw the same pixels, each at its own size; only native graphics (@GraphicsMode(NATIVE)) draw pixels. */
internal fun drawAlike(a: Drawable, b: Drawable): Boolean {
    check(ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) { "legacy graphics draw no pixels" }
    fun pixels(shown: Drawable) = (shown.constantState?.newDrawable() ?: shown).let { d ->
        Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888).also { d.setBounds(0, 0, it.width, it.height); d.draw(Canvas(it)) }
    }
    return pixels(a).sameAs(pixels(b))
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
