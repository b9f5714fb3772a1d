package com.brivivel.stagecoachbus.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.brivivel.core.utils.DateUtils;
import com.brivivel.core.utils.DensityUtils;
import com.brivivel.stagecoachbus.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Utils {

    private static final double EARTH_RADIUS_KM = 6371.0;

    public static boolean isNullOrEmptyString(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean notNullOrEmptyString(CharSequence text) {
        return !isNullOrEmptyString(text);
    }

    public static int dpToPx(int dp) {
        return DensityUtils.dp(dp);
    }

    /**
     * True when either the fine or the coarse location permission is granted.
     */
    public static boolean hasLocationStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. 2 and 1.005f give 1.01f.
     */
    public static float roundTo(int places, float value) {
        return new BigDecimal(Float.toString(value)).setScale(places, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * HMAC-SHA1 of data keyed with the UTF-8 bytes of key, as lowercase hex.
     */
    public static String getHmacsha1(String data, String key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] hash = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * Great-circle distance in kilometres between two points given in degrees.
     */
    public static double distFrom(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Cuts top pixels off the top and bottom pixels off the bottom of the bitmap.
     */
    public static Bitmap cutBitmapTop(Bitmap bitmap, int top, int bottom) {
        return Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), bitmap.getHeight() - top - bottom);
    }

    /**
     * Whole hours read as e.g. "8 hours"; anything else as e.g. "1h 30m".
     */
    public static String representIntervalAsTimeString(Context context, long intervalMillis) {
        long hours = TimeUnit.MILLISECONDS.toHours(intervalMillis);
        if (hours > 0 && intervalMillis == TimeUnit.HOURS.toMillis(hours)) {
            return context.getResources().getQuantityString(R.plurals.hours, (int) hours, (int) hours);
        }
        return DateUtils.formatDurationCompact(intervalMillis);
    }
}
