/*
 * Base for typed preference classes. It wraps one SharedPreferences and makes field objects bound
 * to it, one per key and type, each reading the store directly with its own default. Subclasses
 * expose one accessor per key, and clear() empties the whole file.
 */
package com.brivivel.core.cache.prefs;

import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.SharedPreferencesCompat;

public abstract class SharedPreferencesHelper {

	/**
	 * All fields made by this helper share this store, so writes through one field are seen by
	 * reads through another.
	 */
	private final SharedPreferences sharedPreferences;

	public SharedPreferencesHelper(final SharedPreferences sharedPreferences) {
		super();
		this.sharedPreferences = sharedPreferences;
	}

	protected BooleanPrefField booleanField(final String key, final boolean defaultValue) {
		return new BooleanPrefField(sharedPreferences, key, defaultValue);
	}

	public final void clear() {
		// Removes every key in the file in one edit, not only keys this subclass declares.
		SharedPreferencesCompat.apply(sharedPreferences.edit().clear());
	}

	public final SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}

	/**
	 * Each call builds a new field object. It holds only the key and default, never a cached
	 * value.
	 */
	protected IntPrefField intField(final String key, final int defaultValue) {
		return new IntPrefField(sharedPreferences, key, defaultValue);
	}

	protected LongPrefField longField(final String key, final long defaultValue) {
		return new LongPrefField(sharedPreferences, key, defaultValue);
	}

	protected StringPrefField stringField(final String key, final String defaultValue) {
		return new StringPrefField(sharedPreferences, key, defaultValue);
	}

}
