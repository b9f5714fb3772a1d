package com.brivivel.core.cache.prefs;

/**
 * Base of the fields an EditorHelper hands out: one key, staged on the helper's shared editor.
 */
public abstract class AbstractPrefEditorField<T extends EditorHelper<T>> {

	protected final T editorHelper;

	protected final String key;

	public AbstractPrefEditorField(final T editorHelper, final String key) {
		this.editorHelper = editorHelper;
		this.key = key;
	}

	/**
	 * Staged like a put; the key goes when the helper's apply() runs.
	 */
	public final T remove() {
		editorHelper.getEditor().remove(key);
		return editorHelper;
	}

}
