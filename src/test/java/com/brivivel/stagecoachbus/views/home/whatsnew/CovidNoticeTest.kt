package com.brivivel.stagecoachbus.views.home.whatsnew

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The COVID notice (job 55): the map shows it over itself on the first visit after the update,
 * and not again once dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class CovidNoticeTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        setUpDevice(app)
        // The tutorial and the location prompt were done on an earlier start.
        app.uiPrefs.showTutorial().put(false)
        app.uiPrefs.edit().setShowPermissionsDialog(false)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theMapShowsTheNoticeOnItsFirstVisitOnly() {
        val first = DeviceHost()
        first.tap(app)
        val notice = first.visibleFragments().filterIsInstance<CoronavirusFragment>().single()

        notice.requireView().findViewById<View>(R.id.coronavirus_fragment_dismiss_button).performClick()
        first.settle(app)
        assertTrue(first.describe(), first.visibleFragments().none { it is CoronavirusFragment })
        first.closeAll()

        val next = DeviceHost()
        next.tap(app)
        assertTrue(next.describe(), next.visibleFragments().none { it is CoronavirusFragment })
        next.closeAll()
    }
}
