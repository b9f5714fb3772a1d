package com.brivivel.stagecoachbus

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.start.SplashScreenPresenter
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Dagger graph SCApplication builds (issue 6): a presenter and an activity get their
 * dependencies from it.
 */
@RunWith(RobolectricTestRunner::class)
class AppComponentsTest {

    @Test
    fun theApplicationsComponentInjectsAPresenterAndAnActivity() {
        val app: SCApplication = ApplicationProvider.getApplicationContext()

        val presenter = SplashScreenPresenter(app)
        assertNotNull(presenter.secureApiServiceRepository)
        assertNotNull(presenter.customerAccountManager)
        assertNotNull(presenter.uiPrefs)

        val activity = Robolectric.buildActivity(TabActivity::class.java).get()
        activity.activityComponents.inject(activity)
        assertNotNull(activity.navDestinationMapper)
        assertNotNull(activity.authenticationManager)
        assertNotNull(activity.secureUserInfoManager)
    }
}
