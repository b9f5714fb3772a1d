package com.brivivel.stagecoachbus.views.picker.search;

/**
 * Action of a search row, or of a header's extra icon.
 */
public interface SearchRowCallback {
    void onSelected();
}
