/*
 * Stages a long under one key on an EditorHelper's shared editor and returns the helper for
 * chained puts before apply().
 */
package com.brivivel.core.cache.prefs;

public final class LongPrefEditorField<T extends EditorHelper<T>> extends AbstractPrefEditorField<T> {

	LongPrefEditorField(final T finalEditorHelper, final String key) {
		super(finalEditorHelper, key);
	}

	public T put(final long newValue) {
		editorHelper.getEditor().putLong(key, newValue);
		return editorHelper;
	}

}
