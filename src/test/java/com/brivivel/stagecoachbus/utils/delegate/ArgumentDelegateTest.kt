package com.brivivel.stagecoachbus.utils.delegate

import android.app.Application
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Fragment properties backed by the arguments: kept under the property name, required ones throw
 * when unset and nullable ones read null.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArgumentDelegateTest {

    class ArgumentsFragment : Fragment() {
        var title: String by argument()
        var iconResId: Int? by argumentNullable()
    }

    @Test
    fun propertiesAreKeptInTheArguments() {
        val fragment = ArgumentsFragment()
        fragment.title = "Ticket expired"
        fragment.iconResId = 42

        assertEquals("Ticket expired", fragment.requireArguments().getString("title"))
        assertEquals(42, fragment.requireArguments().getInt("iconResId"))

        val recreated = ArgumentsFragment().apply { arguments = fragment.requireArguments() }
        assertEquals("Ticket expired", recreated.title)
        assertEquals(42, recreated.iconResId)
    }

    @Test
    fun unsetNullableArgumentReadsNull() {
        assertNull(ArgumentsFragment().iconResId)
    }

    @Test(expected = IllegalStateException::class)
    fun unsetRequiredArgumentThrows() {
        ArgumentsFragment().title
    }
}
