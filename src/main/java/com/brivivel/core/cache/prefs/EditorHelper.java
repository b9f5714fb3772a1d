/*
 * Base for typed preference editors: it opens one SharedPreferences.Editor when constructed and
 * hands out per-key field objects that all write into it. Nothing reaches the store until apply()
 * runs.
 */
package com.brivivel.core.cache.prefs;

import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.SharedPreferencesCompat;

public abstract class EditorHelper<T extends EditorHelper<T>> {

	/**
	 * Every field this helper creates writes here, and a second helper gets its own editor.
	 */
	private final SharedPreferences.Editor editor;

	public EditorHelper(final SharedPreferences sharedPreferences) {
		super();
		this.editor=sharedPreferences.edit();
	}

	@SuppressWarnings("unchecked")
	private T cast(){
		return (T) this;
	}

	public final void apply() {
		SharedPreferencesCompat.apply(editor);
	}

	protected BooleanPrefEditorField<T> booleanField(final String key) {
		return new BooleanPrefEditorField<T>(cast(), key);
	}

	protected SharedPreferences.Editor getEditor() {
		return editor;
	}

	protected IntPrefEditorField<T> intField(final String key) {
		return new IntPrefEditorField<T>(cast(), key);
	}

	protected StringPrefEditorField<T> stringField(final String key) {
		return new StringPrefEditorField<T>(cast(), key);
	}

}
