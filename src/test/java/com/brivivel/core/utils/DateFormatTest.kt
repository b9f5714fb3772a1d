/*
 * Unit tests for String extensions that add English ordinal suffixes to day numbers and parse ISO
 * dates.
 */
package com.brivivel.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateFormatTest {

    @Test
    fun dayNumbersGetTheirOrdinalSuffix() {
        assertEquals("1st May", "1 May".withOrdinalSuffix())
        assertEquals("3rd June", "3 June".withOrdinalSuffix())
        // 11 takes th, not st, though it ends in 1.
        assertEquals("11th May", "11 May".withOrdinalSuffix())
        assertEquals("22nd July", "22 July".withOrdinalSuffix())
        assertEquals("4th May", "4 May".withOrdinalSuffix())
        assertEquals("1st Mar, 11:10", "1 Mar, 11:10".withOrdinalSuffix())
    }

    @Test
    fun isoDatesParseOnlyWithAnOffset() {
        assertEquals(0L, "1970-01-01T00:00:00Z".parseIsoDate()!!.time)
        // Without Z or an offset, the text gives null rather than a local time.
        assertNull("1970-01-01T00:00:00".parseIsoDate())
        // A date-only value ending in Z gets a midnight time inserted before the Z.
        assertEquals("2024-05-01T00:00:00Z", "2024-05-01Z".withTimeIfDateOnly())
    }
}
