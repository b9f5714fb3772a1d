package com.brivivel.stagecoachbus.utils;

import android.content.Context;

import java.util.Locale;

public class TextFormatUtils {

    /**
     * Pounds with two decimals, e.g. 2.5 gives "£2.50".
     */
    public static String getPriceString(Context context, float price) {
        return "£" + getPriceStringNoCurrency(price);
    }

    /**
     * Two decimals without a currency sign, e.g. 2.5 gives "2.50".
     */
    public static String getPriceStringNoCurrency(float price) {
        return String.format(Locale.UK, "%.2f", price);
    }
}
