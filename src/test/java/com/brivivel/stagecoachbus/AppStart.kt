package com.brivivel.stagecoachbus

import com.brivivel.stubs.server.ReplacementServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The README's start command: the app as a device starts it, under Robolectric. Not a test (its
 * name is outside the test pattern); `-Dtest=AppStart` runs it. It starts the replacement server,
 * creates the application the manifest names, taps the launcher icon, waits until the app has gone
 * quiet and prints what the screen shows, with a PNG of it where native graphics render. The app's
 * storage is kept in `-Dappstart.dir` (default target/app-start) from one run to the next, so the
 * first run is the app's first start; deleting that folder starts afresh.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val dir = File(System.getProperty("appstart.dir", "target/app-start")).absoluteFile
        val device = DeviceHost()
        device.restoreStorage(File(dir, "data"))
        val app = RuntimeEnvironment.getApplication() as SCApplication
        setUpDevice(app)
        val server = ReplacementServer()
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root)))
        try {
            device.tap(app)
            println("\n" + device.describe())
            val png = File(dir, "screen.png")
            println(if (device.savePng(png)) "picture of the screen: $png" else "no picture: native graphics do not render here")
        } finally {
            device.keepStorage(File(dir, "data"))
            server.stop()
        }
    }
}
