/*
 * Reads and writes one string preference key. Unlike the int and long fields, it does no fallback
 * when the key holds another type.
 */
package com.brivivel.core.cache.prefs;

import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.AbstractPrefField;

public class StringPrefField extends AbstractPrefField<String> {

	public StringPrefField(final SharedPreferences sharedPreferences, final String key, final String defaultValue) {
		super(sharedPreferences, key, defaultValue);
	}

	@Override
	public String getOr(final String defaultValue) {
		// The default is passed through as given, so a null default makes this return null for an
		// absent key.
		return sharedPreferences.getString(key, defaultValue);
	}

	@Override
	protected void putInternal(final String value) {
		apply(edit().putString(key, value));
	}

}
