/*
 * Reads and writes one long preference key, and on read also accepts a number stored as a decimal
 * string.
 */
package com.brivivel.core.cache.prefs;

import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.AbstractPrefField;

public final class LongPrefField extends AbstractPrefField<Long> {

	public LongPrefField(final SharedPreferences sharedPreferences, final String key, final Long defaultValue) {
		super(sharedPreferences, key, defaultValue);
	}

	@Override
	public Long getOr(final Long defaultValue) {
		try {
			return sharedPreferences.getLong(key, defaultValue);
		} catch (final ClassCastException e) {
			// fall back to a value stored as a string
			try {
				// Example: the string "-1" parses to -1. If parsing or getString fails, the
				// ClassCastException from getLong is thrown instead of the second error.
				return Long.parseLong(sharedPreferences.getString(key, "" + defaultValue));
			} catch (final Exception e2) {
				// rethrow the original error
				throw e;
			}
		}
	}

	@Override
	protected void putInternal(final Long value) {
		apply(edit().putLong(key, value));
	}

}
