/*
 * Stages a string under one key on an EditorHelper's shared editor and returns the helper so puts
 * chain before apply().
 */
package com.brivivel.core.cache.prefs;

public final class StringPrefEditorField<T extends EditorHelper<T>> extends AbstractPrefEditorField<T> {

	StringPrefEditorField(final T finalEditorHelper, final String key) {
		super(finalEditorHelper, key);
	}

	public T put(final String newValue) {
		editorHelper.getEditor().putString(key, newValue);
		return editorHelper;
	}

}
