/*
 * Stages an int under one key on an EditorHelper's shared editor and returns the helper for
 * chained puts before apply().
 */
package com.brivivel.core.cache.prefs;

public final class IntPrefEditorField<T extends EditorHelper<T>> extends AbstractPrefEditorField<T> {

	IntPrefEditorField(final T finalEditorHelper, final String key) {
        super(finalEditorHelper, key);
    }

	public T put(final int newValue) {
		editorHelper.getEditor().putInt(key, newValue);
		return editorHelper;
	}
}
