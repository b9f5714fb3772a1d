package com.brivivel.stagecoachbus.views.common

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentOneActionBtnAndImageAdvisoryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The alert shows the title, text and button label it was made with, and its button closes it.
 * Hosted in a plain AppCompatActivity with the app theme.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlueErrorAlertFragmentTest {

    @Test
    fun showsItsArgumentsAndClosesOnTheButton() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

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
