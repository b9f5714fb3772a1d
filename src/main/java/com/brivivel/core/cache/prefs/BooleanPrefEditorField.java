/*
 * Stages a boolean under one key on an EditorHelper's shared editor, returning the helper so
 * several puts can chain before apply().
 */
package com.brivivel.core.cache.prefs;

public final class BooleanPrefEditorField<T extends EditorHelper<T>> extends AbstractPrefEditorField<T> {

	BooleanPrefEditorField(final T finalEditorHelper, final String key) {
		super(finalEditorHelper, key);
	}

	public T put(final boolean newValue) {
		editorHelper.getEditor().putBoolean(key, newValue);
		return editorHelper;
	}

}
