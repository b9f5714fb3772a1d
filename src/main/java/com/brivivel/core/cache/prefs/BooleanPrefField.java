/*
 * Reads and writes one boolean preference key, giving the caller's default when the key is absent.
 */
package com.brivivel.core.cache.prefs;

import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.AbstractPrefField;

public final class BooleanPrefField extends AbstractPrefField<Boolean> {

	public BooleanPrefField(final SharedPreferences sharedPreferences, final String key, final Boolean defaultValue) {
		super(sharedPreferences, key, defaultValue);
	}

	@Override
	public Boolean getOr(final Boolean defaultValue) {
		// The default is unboxed for getBoolean, so a null default throws NullPointerException.
		return sharedPreferences.getBoolean(key, defaultValue);
	}

	@Override
	protected void putInternal(final Boolean value) {
		apply(edit().putBoolean(key, value));
	}

}
