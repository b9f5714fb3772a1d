/*
 * Reads and writes one int preference key, and on read also accepts a number stored as a decimal
 * string.
 */
package com.brivivel.core.cache.prefs;

import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.AbstractPrefField;

public final class IntPrefField extends AbstractPrefField<Integer> {

	IntPrefField(final SharedPreferences sharedPreferences, final String key, final Integer defaultValue) {
		super(sharedPreferences, key, defaultValue);
	}
	
	@Override
	public Integer getOr(final Integer defaultValue) {
	    // getInt takes a primitive, so a null defaultValue throws NullPointerException here.
	    try {
			return sharedPreferences.getInt(key, defaultValue);
        }
        catch (ClassCastException e) {
            // fall back to a value stored as a string
            try {
            	// Example: the key holds the string "42", getInt throws, and this returns 42. If
            	// it holds "abc" or a boolean, the parse or getString fails and the first
            	// ClassCastException is rethrown.
            	return Integer.parseInt(sharedPreferences.getString(key, "" + defaultValue));
            }
            catch (Exception e2) {
                // rethrow the original error
                throw e;
            }
        }
	}
	
	@Override
	protected void putInternal(final Integer value) {
		apply(edit().putInt(key, value));
	}
	
}
