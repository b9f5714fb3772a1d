/*
 * Holds one value through a soft reference with a lifetime in milliseconds, counted from
 * construction; getValue returns it only while the reference is still set and the lifetime has not
 * run out.
 */
package com.brivivel.stagecoachbus.utils.cache;

import com.brivivel.core.Constants;

import java.lang.ref.SoftReference;

public class CachedValueWithExpiration<T> {

    private SoftReference<T> value;

    private long cachedTimestamp;

    private final long cachedValueValidity;

    public CachedValueWithExpiration(final T value) {
        this(value, Constants.timeoutMillis);
    }

    /**
     * Example: created at time 1000 with a validity of 500, the value is valid up to 1499 and
     * expired from 1500 on.
     */
    public CachedValueWithExpiration(final T value, final long cachedValueValidity) {
        this.value = new SoftReference<T>(value);
        this.cachedValueValidity = cachedValueValidity;
        this.cachedTimestamp = System.currentTimeMillis();
    }


    public T getValue() {
        if (isValid()) {
            return value.get();
        } else {
            if (value != null) {
                // Once cleared, the reference stays null, so every later call returns null and
                // isValid stays false.
                value.clear();
                value = null;
            }
            return null;
        }
    }

    public boolean isValid() {
        final long currentTimeMs = System.currentTimeMillis();
        return value != null && value.get() != null && currentTimeMs - cachedTimestamp < cachedValueValidity;
    }
}
