/*
 * Runs ErrorManager under Robolectric with a plain Application, so the lookups read the bundled
 * asset with none of the app's own start-up, and checks three paths: a code found in its group,
 * the default when code or group misses, and a search across an array of groups.
 */
package com.brivivel.stagecoachbus.logic

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes.ErrorGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Server error codes are turned into messages from the errorcodes.json asset, group by group;
 * codes the asset does not know give the caller's default.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorManagerTest {

    private val errorManager = ErrorManager(ApplicationProvider.getApplicationContext())

    @Test
    fun knownCodeGivesTheMessageOfItsGroup() {
        assertEquals(
            "This discount code has expired.",
            errorManager.getErrorMessage(ErrorGroup.discounts, "MBD2", "fallback")
        )
    }

    @Test
    fun unknownCodeOrGroupGivesTheDefault() {
        assertEquals("fallback", errorManager.getErrorMessage(ErrorGroup.discounts, "XYZ1", "fallback"))
        // MBD2, which the discounts group knows, gives the default under mobileBasket, so a code
        // is looked up only within the group asked for.
        assertEquals("fallback", errorManager.getErrorMessage(ErrorGroup.mobileBasket, "MBD2", "fallback"))
    }

    @Test
    fun groupsAreSearchedInOrder() {
        // mobileBasket comes first in the array; the expected text is the discounts group's
        // message for MBD9.
        assertEquals(
            "This discount code has already been used.",
            errorManager.getErrorMessageFromGroups(arrayOf(ErrorGroup.mobileBasket, ErrorGroup.discounts), "MBD9", "fallback")
        )
    }
}
