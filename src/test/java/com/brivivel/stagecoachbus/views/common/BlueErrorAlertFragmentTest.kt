package com.brivivel.stagecoachbus.views.common

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.databinding.FragmentOneActionBtnAndImageAdvisoryBinding
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The alert shows the title, text and button label it was made with, and its button closes it.
 * Shown over the app's sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class BlueErrorAlertFragmentTest {

    @Test
    fun showsItsArgumentsAndClosesOnTheButton() {
        val intent = LoginRegisterActivity.createIntent(ApplicationProvider.getApplicationContext(), "", 7010)
        val activity = Robolectric.buildActivity(LoginRegisterActivity::class.java, intent).setup().get()

        BlueErrorAlertFragment.newInstance("Basket error", "The ticket could not be added.", "Got it")
            .show(activity.supportFragmentManager, BlueErrorAlertFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        val alert = activity.supportFragmentManager.findFragmentByTag(BlueErrorAlertFragment.TAG) as BlueErrorAlertFragment
        val binding = FragmentOneActionBtnAndImageAdvisoryBinding.bind(alert.requireView())
        assertEquals("Basket error", binding.title.text.toString())
        assertEquals(View.VISIBLE, binding.title.visibility)
        assertEquals("The ticket could not be added.", binding.description.text.toString())
        assertEquals("Got it", binding.actionButton.text.toString())

        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(BlueErrorAlertFragment.TAG))
    }
}
