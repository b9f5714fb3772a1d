/*
 * Static helpers for null-or-empty text checks and dp-to-pixel conversion.
 */
package com.brivivel.core.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /**
     * Converts dp to pixels with the system display density.
     */
    public static int dp(int dp) {
        // Rounds half up: 10 dp at density 2.75 is 27.5, giving 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
